// Stand-in for the Tink primitive Aead (renamed), listed by ClassRegistry.
package unnamed;

public class Aead {
}
