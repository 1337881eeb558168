package vpn.client.rx;

import g.k_2;
import g.o.d.h_2;
import g.o.d.i_2;

final class DefaultErrorHandler extends i_2 implements g.o.c.b_2 {
    public static final DefaultErrorHandler instance = new DefaultErrorHandler();

    DefaultErrorHandler() {
        super(1);
    }

    @Override
    public Object a(Object p1) {
        ignoreError((Throwable) p1);
        return k_2.a;
    }

    public final void ignoreError(Throwable it) {
        h_2.b(it, "it");
    }
}
