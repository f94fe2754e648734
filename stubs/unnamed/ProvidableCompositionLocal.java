// Stand-in for a Compose ProvidableCompositionLocal (renamed): a.a(value) is "provides value".
package unnamed;

public class ProvidableCompositionLocal {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal();

    public Object a(Object value) {
        return value;
    }
}
