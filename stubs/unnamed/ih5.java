// Stand-in for Compose animation TwoWayConverter (renamed).
package unnamed;

public class ih5 {
    public final Object to, from;

    public ih5(Object to, Object from) {
        this.to = to;
        this.from = from;
    }
}
