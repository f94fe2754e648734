// Stand-in for Kotlin Intrinsics (b: areEqual) merged with Compose's TextUnit sp (i).
package unnamed;

import java.util.Objects;

public final class Intrinsics {
    public static boolean b(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static long i(int sp) {
        return 4294967296L | Float.floatToRawIntBits((float) sp) & 0xffffffffL;
    }
}
