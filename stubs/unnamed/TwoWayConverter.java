// Stand-in for Compose animation TwoWayConverter.
package unnamed;

public class TwoWayConverter {
    public final Object to, from;

    public TwoWayConverter(Object to, Object from) {
        this.to = to;
        this.from = from;
    }
}
