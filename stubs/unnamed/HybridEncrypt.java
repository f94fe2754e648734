// Stand-in for the Tink primitive HybridEncrypt (renamed), listed by ClassRegistry.
package unnamed;

/**
 * An empty class here, while Tink's HybridEncrypt is an interface with an encrypt method.
 */
public class HybridEncrypt {
}
