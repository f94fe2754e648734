// Stand-in for the Tink primitive Prf (renamed), listed by ClassRegistry.
package unnamed;

public class Prf {
}
