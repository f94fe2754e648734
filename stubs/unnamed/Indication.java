// Stand-in for a Compose modifier argument (renamed).
package unnamed;

public class Indication {
}
