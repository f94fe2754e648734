// Stand-in for Compose UI painterResource (renamed).
package unnamed;

public final class oz5 {
    public static pl3 n(int id, xx1 composer, int changed) {
        return new pl3();
    }
}
