/*
 * Wraps a TransferStats with a timestamp and forwards every counter read to it. Equality and
 * hashing compare values, not identity.
 */
package vpn.stats;

import vpn.state.TransferStats;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public class TimestampedTransfer implements TransferStats {
    private final TransferStats transferred;
    private final long timestamp;

    public TimestampedTransfer(TransferStats vpnDataTransferred, long timestamp) {
        Intrinsics.checkParameterIsNotNull(vpnDataTransferred, "vpnDataTransferred");
        this.transferred = vpnDataTransferred;
        this.timestamp = timestamp;
    }

    /**
     * A default-argument constructor. If bit 2 of mask is set, the timestamp argument is ignored
     * and the current time is used; for example, mask 2 gives now and mask 0 keeps the passed
     * value. The marker is never read.
     */
    public TimestampedTransfer(TransferStats transferStats, long timestamp, int mask, DefaultConstructorMarker marker) {
        this(transferStats, (mask & 2) != 0 ? System.currentTimeMillis() : timestamp);
    }


    @Override
    public long getDown() {
        return this.transferred.getDown();

    }

    @Override
    public long getDownDiff() {
        return this.transferred.getDownDiff();

    }

    @Override
    public long getUp() {
        return this.transferred.getUp();

    }

    @Override
    public long getUpDiff() {
        return this.transferred.getUpDiff();
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other instanceof TimestampedTransfer) {
            long down = this.getDown();
            TimestampedTransfer that = (TimestampedTransfer)other;
            if (down == that.getDown() && this.getUp() == that.getUp() && this.getDownDiff() == that.getDownDiff() && this.getUpDiff() == that.getUpDiff() && this.timestamp == that.timestamp) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getDown(), this.getUp(), this.getDownDiff(), this.getUpDiff(), this.timestamp);
    }
}
