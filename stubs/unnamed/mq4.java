// Stand-in for Compose Foundation selection handle (renamed): composes its content.
package unnamed;

public final class mq4 {
    public static void c(long color, kb5 shape, gw1 content, xx1 composer, int changed) {
        content.invoke(composer, 0);
    }
}
