// Stand-in for the Tink primitive PublicKeyVerify (renamed), listed by ClassRegistry.
package unnamed;

public class PublicKeyVerify {
}
