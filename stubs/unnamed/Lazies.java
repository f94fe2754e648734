// Stand-in for Kotlin's lazy(mode, initializer) (renamed): computes once, on first read.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Lazies {
    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        Object[] box = new Object[1];
        return () -> {
            synchronized (box) {
                // Mode is ignored and a null result is computed again on each read, while Kotlin's
                // lazy also keeps null.
                if (box[0] == null) box[0] = initializer.invoke();
                return box[0];
            }
        };
    }
}
