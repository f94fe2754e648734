// Stand-in for Compose UI Rect (renamed): e is the zero rect.
package unnamed;

public class o54 {
    public static final o54 e = new o54();
}
