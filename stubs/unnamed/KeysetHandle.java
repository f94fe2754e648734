// Stand-in for Tink KeysetHandle (renamed).
package unnamed;

public class KeysetHandle {
}
