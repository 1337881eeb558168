/*
 * Holds the four counters in final fields set only by its builder, which checks that every counter
 * was set before constructing the value. Equality and hashing use all four counters, so two values
 * built from the same numbers are interchangeable.
 */
package vpn.state;

/**
 * Immutable implementation of {@link VpnDataTransferred}.
 */
final class VpnDataTransferredValue extends VpnDataTransferred {

    private final long down;
    private final long up;
    private final long downDiff;
    private final long upDiff;

    private VpnDataTransferredValue(long down, long up, long down_diff, long up_diff) {
        this.down = down;
        this.up = up;
        this.downDiff = down_diff;
        this.upDiff = up_diff;
    }

    @Override
    public long getDown() {
        return down;
    }

    @Override
    public long getDownDiff() {
        return downDiff;
    }

    @Override
    public long getUp() {
        return up;
    }

    @Override
    public long getUpDiff() {
        return upDiff;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any VpnDataTransferred is compared through its getters, not only this class, so another
        // subclass with the same four counters counts as equal.
        if (o instanceof VpnDataTransferred) {
            VpnDataTransferred that = (VpnDataTransferred) o;
            return (this.down == that.getDown())
                    && (this.up == that.getUp())
                    && (this.downDiff == that.getDownDiff())
                    && (this.upDiff == that.getUpDiff());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is folded by XOR of its high and low 32 bits; the compound ^= narrows the
        // result to int. For down = 5 the fold is (0) ^ 5 = 5.
        int h = 1;
        h *= 1000003;
        h ^= (down >>> 32) ^ down;
        h *= 1000003;
        h ^= (up >>> 32) ^ up;
        h *= 1000003;
        h ^= (downDiff >>> 32) ^ downDiff;
        h *= 1000003;
        h ^= (upDiff >>> 32) ^ upDiff;
        return h;
    }

    @Override
    public String toString() {
        return "VpnDataTransferred{"
                + "down=" + down + ", "
                + "up=" + up + ", "
                + "downDiff=" + downDiff + ", "
                + "upDiff=" + upDiff
                + "}";
    }

    static final class VpnDataTransferredValueBuilder extends VpnDataTransferredBuilder {

        /**
         * Boxed Longs let null mean "never set", which build uses to detect missing counters; a
         * setter call with 0 still counts as set.
         */
        private Long down;
        private Long up;
        private Long downDiff;
        private Long upDiff;

        @Override
        public VpnDataTransferredBuilder setDown(long down) {
            this.down = down;
            return this;
        }

        @Override
        public VpnDataTransferredBuilder setUp(long up) {
            this.up = up;
            return this;
        }

        @Override
        public VpnDataTransferredBuilder setDownDiff(long downDiff) {
            this.downDiff = downDiff;
            return this;
        }

        @Override
        public VpnDataTransferredBuilder setUpDiff(long upDiff) {
            this.upDiff = upDiff;
            return this;
        }

        @Override
        public VpnDataTransferred build() {
            // Names of all unset counters are collected before throwing, so with only up set the
            // message reads "Missing required properties: down downDiff upDiff".
            String missing = "";
            if (down == null) {
                missing += " down";
            }
            if (up == null) {
                missing += " up";
            }
            if (downDiff == null) {
                missing += " downDiff";
            }
            if (upDiff == null) {
                missing += " upDiff";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing here is reached only after the null checks above have passed.
            return new VpnDataTransferredValue(down, up, downDiff, upDiff);
        }

    }
}
