// Stand-in for Kotlin Intrinsics (areEqual) merged with Compose's TextUnit sp (getSp).
package unnamed;

import java.util.Objects;

public final class Intrinsics {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static long getSp(int sp) {
        return 4294967296L | Float.floatToRawIntBits((float) sp) & 0xffffffffL;
    }
}
