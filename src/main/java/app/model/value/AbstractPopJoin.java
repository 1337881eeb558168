/*
 * Holds the immutable fields behind PopJoin, namely pop, ping and serverCount, with value-based
 * equals, hashCode and toString. A nested builder gathers the three values and creates the
 * concrete PopJoinValue. Pop and ping are rejected when null, both in the constructor and in the
 * builder setters. build refuses to run until all three properties have been set.
 */
package app.model.value;

import app.model.Pop;
import app.model.Ping;

abstract class AbstractPopJoin extends PopJoin {

    private final Pop pop;

    private final Ping ping;

    private final int serverCount;

    /**
     * A null pop or ping fails at once with NullPointerException. serverCount is a primitive, so
     * it needs no check.
     */
    AbstractPopJoin(Pop pop, Ping ping, int serverCount) {
        if (pop == null) {
            throw new NullPointerException("Null pop");
        }
        this.pop = pop;
        if (ping == null) {
            throw new NullPointerException("Null ping");
        }
        this.ping = ping;
        this.serverCount = serverCount;
    }

    @Override
    public Ping getPing() {
        return ping;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison accepts any PopJoin, not only this class, by reading the other side
        // through its getters.
        if (o instanceof PopJoin) {
            PopJoin that = (PopJoin) o;
            return pop.equals(that.getPop())
                    && ping.equals(that.getPing())
                    && serverCount == that.getServerCount();
        }
        return false;
    }

    @Override
    public Pop getPop() {
        return pop;
    }

    @Override
    public int getServerCount() {
        return serverCount;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, then for each field it multiplies by 1000003 and XORs in that
        // field's hash. It uses the same three fields as equals, so equal objects get equal
        // hashes. Multiplication overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= pop.hashCode();
        h *= 1000003;
        h ^= ping.hashCode();
        h *= 1000003;
        h ^= serverCount;
        return h;
    }

    @Override
    public String toString() {
        return "PopJoin{pop=" + pop + ", ping=" + ping + ", serverCount=" + serverCount + "}";
    }

    /**
     * serverCount is a boxed Integer so that "never set" (null) can be told apart from an explicit
     * 0.
     */
    static final class PopJoinImplBuilder extends PopJoin.PopJoinBuilder {

        private Pop pop;

        private Ping ping;

        private Integer serverCount;

        @Override
        public PopJoin.PopJoinBuilder setServerCount(int value) {
            serverCount = value;
            return this;
        }

        @Override
        public PopJoin.PopJoinBuilder setPing(Ping value) {
            if (value == null) {
                throw new NullPointerException("Null ping");
            }
            ping = value;
            return this;
        }

        @Override
        public PopJoin.PopJoinBuilder setPop(Pop value) {
            if (value == null) {
                throw new NullPointerException("Null pop");
            }
            pop = value;
            return this;
        }

        @Override
        public PopJoin build() {
            // Collect every required property that was never set.
            String missing = "";
            // Example: if only setPop was called, the exception message is "Missing required
            // properties: ping serverCount".
            if (pop == null) {
                missing += " pop";
            }
            if (ping == null) {
                missing += " ping";
            }
            if (serverCount == null) {
                missing += " serverCount";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // All three fields are non-null here, so unboxing serverCount cannot throw.
            return new PopJoinValue(pop, ping, serverCount);
        }
    }
}
