// Stand-in for Kotlin StringsKt (renamed): Y0 is trim, x0 contains.
package unnamed;

public final class u05 {
    public static CharSequence Y0(CharSequence s) {
        return s.toString().trim();
    }

    public static boolean x0(CharSequence s, CharSequence part, boolean ignoreCase) {
        return ignoreCase ? s.toString().toLowerCase().contains(part.toString().toLowerCase()) : s.toString().contains(part);
    }
}
