// Stand-in for the Tink primitive StreamingAead (renamed), listed by ClassRegistry.
package unnamed;

public class StreamingAead {
}
