// Stand-in for a Kotlin Function1 in the Compose snapshot and layout code (read observer, layer block, ...).
package unnamed;

public interface ReadObserver extends sv1 {
}
