// Stand-in for Compose UI TextStyle (renamed): b is its color.
package unnamed;

public class kb5 {
    public long color = ze0.i;

    public long b() {
        return color;
    }
}
