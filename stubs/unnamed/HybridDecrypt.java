// Stand-in for the Tink primitive HybridDecrypt (renamed), listed by ClassRegistry.
package unnamed;

/**
 * An empty class here, while Tink's HybridDecrypt is an interface with a decrypt method.
 */
public class HybridDecrypt {
}
