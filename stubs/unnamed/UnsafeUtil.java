// Stand-in for protobuf UnsafeUtil: object fields by offset.
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class UnsafeUtil {
    static final Unsafe U;

    static {
        try {
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            U = (Unsafe) f.get(null);
        } catch (ReflectiveOperationException e) {
            // A failing lookup stops class loading in this stub, unlike protobuf's UnsafeUtil,
            // which leaves its Unsafe null.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Object getObject(Object o, long offset) {
        return U.getObject(o, offset);
    }

    public static void putObject(Object o, long offset, Object v) {
        U.putObject(o, offset, v);
    }
}
