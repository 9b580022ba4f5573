package com.sunmi.pay.hardware.aidl;

/** Stand-in for the Sunmi pay SDK's constants (the card reader is a device): card kinds as bit values. */
public class AidlConstants {
    public enum CardType {
        MAGNETIC(1), IC(2), NFC(4), MIFARE(8);

        private final int value;

        CardType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
