/*
 * Holds four long counters for upload and download, each as a total and a difference, taken either
 * directly or from a TimestampedTransfer record. Value equality and hashing cover all four
 * counters.
 */
package app.vpn.model;

import vpn.stats.TimestampedTransfer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataUsage {
    private final long downBytes;
    private final long downBytesDiff;
    private final long upBytes;
    private final long upBytesDiff;

    @NotNull
    public String toString() {
        return "VpnDataUsage(upBytes=" + this.upBytes + ", upBytesDiff=" + this.upBytesDiff + ", downBytes=" + this.downBytes + ", downBytesDiff=" + this.downBytesDiff + ")";
    }

    public int hashCode() {
        long upBytes = this.upBytes;
        long upBytesDiff = this.upBytesDiff;
        long downBytes = this.downBytes;
        long downBytesDiff = this.downBytesDiff;
        // Each long is folded to an int by XORing its high 32 bits into its low 32 bits, as
        // Long.hashCode does. For 4294967301 (2^32 + 5) that gives 5 XOR 1 = 4.
        return (((int)(upBytes ^ upBytes >>> 32) * 31 + (int)(upBytesDiff ^ upBytesDiff >>> 32)) * 31 + (int)(downBytes ^ downBytes >>> 32)) * 31 + (int)(downBytesDiff ^ downBytesDiff >>> 32);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof DataUsage) {
                DataUsage usage = (DataUsage)other;
                if (this.upBytes == usage.upBytes && this.upBytesDiff == usage.upBytesDiff && this.downBytes == usage.downBytes && this.downBytesDiff == usage.downBytesDiff) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public DataUsage(long upBytes, long upBytesDiff, long downBytes, long downBytesDiff) {
        this.upBytes = upBytes;
        this.upBytesDiff = upBytesDiff;
        this.downBytes = downBytes;
        this.downBytesDiff = downBytesDiff;
    }

    public DataUsage(@NotNull TimestampedTransfer dataUsageRecord) {
        // The null check sits inside the first argument because this(...) must be the first
        // statement. Java evaluates arguments left to right, so the other getter calls run only
        // after the check passes.
        this(requireRecord(dataUsageRecord).getUp(), dataUsageRecord.getUpDiff(), dataUsageRecord.getDown(), dataUsageRecord.getDownDiff());
    }

    // Checks the record before any of its values are read.
    private static TimestampedTransfer requireRecord(TimestampedTransfer dataUsageRecord) {
        Intrinsics.checkParameterIsNotNull(dataUsageRecord, "dataUsageRecord");
        return dataUsageRecord;
    }
}
