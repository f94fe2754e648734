// Stand-in for Compose Foundation BorderStroke (renamed).
package unnamed;

public class BorderStroke {
}
