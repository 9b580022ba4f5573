package com.cpos.pay.sdk.config;

import java.util.List;

/** Stand-in for the CPOS payment SDK's payment part of the merchant parameters: the acquirers. */
public class PaymentConfig {
    private final List<AcquirerInfo> acquirers;

    public PaymentConfig(List<AcquirerInfo> acquirers) {
        this.acquirers = acquirers;
    }

    public List<AcquirerInfo> getAcquirers() {
        return acquirers;
    }
}
