// Stand-in for a Compose ProvidableCompositionLocal: LocalColor, a color local; provides(value) is "provides value".
package unnamed;

public class ProvidableCompositionLocal {
    public static final ProvidableCompositionLocal LocalColor = new ProvidableCompositionLocal();

    /**
     * Returns value itself, not a ProvidedValue.
     */
    public Object provides(Object value) {
        return value;
    }
}
