// Stand-in for a Compose ProvidableCompositionLocal (renamed): a.a(value) is "provides value".
package unnamed;

public class gm0 {
    public static final gm0 a = new gm0();

    public Object a(Object value) {
        return value;
    }
}
