// Stand-in for Realtime Database ChildKey.fromString (renamed): keys are their strings here.
package unnamed;

public final class ra0 {
    public static String b(String key) {
        return key;
    }
}
