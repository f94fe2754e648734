// Stand-in for Compose Material Typography (renamed): j and l are the text styles text fields use.
package unnamed;

public class ci5 {
    public final kb5 j = new kb5(), l = new kb5();
}
