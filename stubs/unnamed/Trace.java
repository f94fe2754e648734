// Stand-in for a named Compose animation trace (renamed).
package unnamed;

public class Trace {
    public final String name;

    public Trace(String name) {
        this.name = name;
    }
}
