// Stand-in for an error-code companion (renamed).
package unnamed;

public class dz8 {
}
