// Stand-in for Compose Foundation BorderStroke.
package unnamed;

public class BorderStroke {
}
