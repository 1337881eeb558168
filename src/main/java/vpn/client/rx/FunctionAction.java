package vpn.client.rx;

import g.o.d.h_2;

final class FunctionAction implements l.o.b_2 {
    private final g.o.c.b_2 function;

    FunctionAction(g.o.c.b_2 function) {
        this.function = function;
    }

    @Override
    public final void call(Object obj) {
        h_2.a(this.function.a(obj), "invoke(...)");
    }
}
