/*
 * Builds the push message and writes it in protobuf wire form. The builder keeps six strings by
 * field number, build copies them into an immutable message, and toByteArray works out the exact
 * size before writing each non-empty field in field-number order. The order of setter calls does
 * not matter.
 */
package cn.com.pelribex.spush.protobuf.http;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Message of a terminal push sent through the push server, as protoc makes it: a builder whose
 * setters refuse null, and the protobuf wire form from toByteArray. Fields are numbered in the
 * order the client sets them (1 sign, 2 terminalMsgDefineName, 3 sendData, 4 uniqueId,
 * 5 terminalId, 6 mobileUuids); empty strings are left out, as in proto3.
 */
public final class TerminalSendProto {
    /**
     * Only a holder for the nested message type; it is never instantiated.
     */
    private TerminalSendProto() {
    }

    public static final class TerminalSendMobileC {
        /**
         * Index i holds the field numbered i + 1.
         */
        private final String[] fields;

        private TerminalSendMobileC(Builder builder) {
            // Cloned so that later builder calls cannot change a message that was already built.
            this.fields = builder.fields.clone();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Sizes the data first, then writes into an array of exactly that size. checkNoSpaceLeft
         * throws IllegalStateException if the two passes disagree.
         */
        public byte[] toByteArray() {
            try {
                int length = 0;
                for (int i = 0; i < fields.length; i++) {
                    // An empty field adds 0 and is not written. For example, sign "ab" as field 1
                    // takes a 1-byte tag, a 1-byte length and 2 bytes of text, so 4 bytes in all.
                    length += TerminalProto.size(i + 1, fields[i]);
                }
                byte[] result = new byte[length];
                CodedOutputStream output = CodedOutputStream.newInstance(result);
                for (int i = 0; i < fields.length; i++) {
                    TerminalProto.write(output, i + 1, fields[i]);
                }
                output.checkNoSpaceLeft();
                return result;
            } catch (IOException e) {
                throw new RuntimeException("Serializing TerminalSendMobileC to a byte array threw an IOException", e);
            }
        }

        public static final class Builder {
            /**
             * Six empty strings, one for each field, so a message with nothing set serializes to
             * zero bytes.
             */
            private final String[] fields = {"", "", "", "", "", ""};

            private Builder() {
            }

            private Builder set(int field, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Reached only through the setters below, which pass field numbers 1 to 6, so the
                // index is always in range.
                fields[field - 1] = value;
                return this;
            }

            public Builder setSign(String value) {
                return set(1, value);
            }

            public Builder setTerminalMsgDefineName(String value) {
                return set(2, value);
            }

            public Builder setSendData(String value) {
                return set(3, value);
            }

            public Builder setUniqueId(String value) {
                return set(4, value);
            }

            public Builder setTerminalId(String value) {
                return set(5, value);
            }

            public Builder setMobileUuids(String value) {
                return set(6, value);
            }

            public TerminalSendMobileC build() {
                return new TerminalSendMobileC(this);
            }
        }
    }
}
