package com.cpos.pay.sdk.config;

/** Stand-in for the CPOS payment SDK's acquirer entry of the merchant parameters. */
public class AcquirerInfo {
    private final int acquirerId;
    private final boolean enabled;

    public AcquirerInfo(int acquirerId, boolean enabled) {
        this.acquirerId = acquirerId;
        this.enabled = enabled;
    }

    public int getAcquirerId() {
        return acquirerId;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
