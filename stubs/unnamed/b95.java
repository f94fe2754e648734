// Stand-in for a Compose text field label position state (renamed): a is the position.
package unnamed;

public class b95 {
    public l8 a;
}
