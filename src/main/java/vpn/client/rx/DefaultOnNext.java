package vpn.client.rx;

import g.k_2;
import g.o.d.i_2;

final class DefaultOnNext extends i_2 implements g.o.c.b_2 {
    public static final DefaultOnNext instance = new DefaultOnNext();

    DefaultOnNext() {
        super(1);
    }

    @Override
    public Object a(Object p1) {
        ignoreValue(p1);
        return k_2.a;
    }

    public final void ignoreValue(Object it) {
    }
}
