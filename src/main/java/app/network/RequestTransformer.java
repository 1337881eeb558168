package app.network;

import h.a0;
import h.c0;

public abstract class RequestTransformer implements l.o.o<a0, l.e_2<c0>> {
    private final NetworkCaller networkCaller;

    public RequestTransformer(NetworkCaller networkCaller) {
        this.networkCaller = networkCaller;
    }

    public abstract a0 transformRequest(a0 in);

    @Override public l.e_2<c0> call(a0 in) {
        a0 out = transformRequest(in);
        return networkCaller.call(out);
    }
}
