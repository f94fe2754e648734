// Stands in for Compose IntRect / IntBounds as the popup position provider reads it.
package unnamed;

public final class IntBounds {
    public int left, top;
}
