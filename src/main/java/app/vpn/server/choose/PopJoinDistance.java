/*
 * Pairs a PopJoin with a distance value, so a stream of them can be sorted by distance and then
 * unwrapped back to the PopJoin.
 */
package app.vpn.server.choose;

import app.model.value.PopJoin;

import kotlin.jvm.internal.Intrinsics;

public final class PopJoinDistance {
    private final PopJoin popJoin;
    private final double distance;

    public PopJoinDistance(PopJoin popJoin, double distance) {
        this.popJoin = popJoin;
        this.distance = distance;
    }

    public final double getDistance() {
        return distance;
    }

    public final PopJoin getPopJoin() {
        return this.popJoin;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PopJoinDistance) {
                PopJoinDistance that = (PopJoinDistance) other;
                // Intrinsics.areEqual is a null-safe equals. Double.compare treats NaN as equal to
                // itself but 0.0 and -0.0 as different.
                if (Intrinsics.areEqual(popJoin, that.popJoin) && Double.compare(distance, that.distance) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        PopJoin join = this.popJoin;
        int joinHash = join != null ? join.hashCode() : 0;
        long distanceBits = Double.doubleToLongBits(this.distance);
        // A null popJoin hashes as 0. The distance's bit pattern is folded to an int by xoring its
        // high and low 32 bits, which agrees with Double.compare equality in equals.
        return (joinHash * 31 + (int) (distanceBits ^ distanceBits >>> 32));
    }

    @Override
    public String toString() {
        return ("PopJoinDistance(popJoin=" + popJoin + ", distance=" + distance + ")");
    }
}
