/*
 * Wraps a one-argument callback so that each value it gets is cast to a String and passed on
 * unchanged, returning Unit.
 */
package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ConnectivityForwarder implements Function1 {
    final Function1 callback;

    ConnectivityForwarder(Function1 callback) {
        this.callback = callback;
    }

    public final void forward(String status) {
        this.callback.invoke(status);
    }

    public Object invoke(Object p1) {
        forward((String) p1);
        return Unit.INSTANCE;
    }
}
