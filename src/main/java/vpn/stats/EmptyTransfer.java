/*
 * A transfer record where every counter is zero and the timestamp is 0. All instances wrap one
 * shared zero-valued stats object.
 */
package vpn.stats;

import vpn.state.TransferStats;

public final class EmptyTransfer extends TimestampedTransfer {
    /**
     * It has no state, so one static instance serves every EmptyTransfer.
     */
    private static final EmptyTransfer.ZeroTransfer zeroTransfer;

    public EmptyTransfer() {
        super(zeroTransfer, 0L);
    }

    static {
        zeroTransfer = new EmptyTransfer.ZeroTransfer();
    }

    private static final class ZeroTransfer implements TransferStats {
        public ZeroTransfer() {
        }

        @Override
        public long getDown() {
            return 0L;
        }

        @Override
        public long getDownDiff() {
            return 0L;
        }

        @Override
        public long getUp() {
            return 0L;
        }

        @Override
        public long getUpDiff() {
            return 0L;
        }
    }
}
