// Stand-in for Compose Foundation Indication, an argument of clickable.
package unnamed;

public class Indication {
}
