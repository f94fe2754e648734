// Stand-in for the Tink primitive PublicKeySign (renamed), listed by ClassRegistry.
package unnamed;

public class PublicKeySign {
}
