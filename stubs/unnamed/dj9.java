// Stand-in for Compose runtime Updater (renamed): setting a node's modifier makes its click enclose the node's content.
package unnamed;

public final class dj9 {
    public static void n(mg setter, xx1 composer, Object value) {
        if (setter == pi0.d && value instanceof w53) {
            qv1 c = ((w53) value).click();
            if (c != null) composer.click = c;
        }
    }

    public static void m(xx1 composer, ia init) {
    }
}
