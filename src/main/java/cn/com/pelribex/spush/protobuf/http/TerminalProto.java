package cn.com.pelribex.spush.protobuf.http;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Message of the push server's terminal list request, as protoc makes it: a builder whose setters
 * refuse null, and the protobuf wire form from toByteArray. Fields are numbered in the order the
 * client sets them (1 sign, 2 uniqueId); empty strings are left out, as in proto3.
 */
public final class TerminalProto {
    private TerminalProto() {
    }

    public static final class TerminalGetList {
        private final String sign;
        private final String uniqueId;

        private TerminalGetList(Builder builder) {
            this.sign = builder.sign;
            this.uniqueId = builder.uniqueId;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public byte[] toByteArray() {
            try {
                // The size is computed first so the array is exact; computeStringSize(1, "abc") is
                // 5: a 1-byte tag, a 1-byte length and 3 bytes of text.
                byte[] result = new byte[size(1, sign) + size(2, uniqueId)];
                CodedOutputStream output = CodedOutputStream.newInstance(result);
                write(output, 1, sign);
                write(output, 2, uniqueId);
                // Throws if fewer bytes were written than counted, which would mean size and write
                // disagree.
                output.checkNoSpaceLeft();
                return result;
            } catch (IOException e) {
                throw new RuntimeException("Serializing TerminalGetList to a byte array threw an IOException", e);
            }
        }

        public static final class Builder {
            private String sign = "";
            private String uniqueId = "";

            private Builder() {
            }

            public Builder setSign(String value) {
                // Null is refused so that size and write never see it.
                if (value == null) {
                    throw new NullPointerException();
                }
                sign = value;
                return this;
            }

            public Builder setUniqueId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                uniqueId = value;
                return this;
            }

            public TerminalGetList build() {
                return new TerminalGetList(this);
            }
        }
    }

    static int size(int field, String value) {
        // An empty string takes no bytes, matching write; a reader sees the field as the proto3
        // default "".
        return value.isEmpty() ? 0 : CodedOutputStream.computeStringSize(field, value);
    }

    static void write(CodedOutputStream output, int field, String value) throws IOException {
        if (!value.isEmpty()) {
            output.writeString(field, value);
        }
    }
}
