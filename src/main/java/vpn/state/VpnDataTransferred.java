/*
 * Abstract value type for transfer counters, created only through newBuilder, whose concrete
 * builder and immutable value live in VpnDataTransferredValue.
 */
package vpn.state;

/**
 * Value type of {@link TransferStats} with a builder.
 */
public abstract class VpnDataTransferred implements TransferStats {

    /**
     * Each call returns a new builder, so separate builds share no state.
     */
    public static VpnDataTransferredBuilder newBuilder() {
        return new VpnDataTransferredValue.VpnDataTransferredValueBuilder();
    }


    public abstract static class VpnDataTransferredBuilder {

        public abstract VpnDataTransferredBuilder setDown(long value);
        public abstract VpnDataTransferredBuilder setUp(long value);
        public abstract VpnDataTransferredBuilder setDownDiff(long value);
        public abstract VpnDataTransferredBuilder setUpDiff(long value);

        public abstract VpnDataTransferred build();

    }




}
