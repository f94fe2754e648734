// Stand-in for Realtime Database ChildKey.fromString (renamed): keys are their strings here.
package unnamed;

public final class ChildKey {
    public static String fromString(String key) {
        return key;
    }
}
