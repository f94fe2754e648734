// Stand-in for Compose UI NodeCoordinator (renamed): bounds come back as the zero rect (nothing is laid out).
package unnamed;

public class rd3 {
    public o54 O(rd3 coordinates, boolean lookahead) {
        return o54.e;
    }

    public o54 n1() {
        return o54.e;
    }
}
