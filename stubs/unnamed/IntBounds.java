// Stands in for Compose IntRect / IntBounds as the popup position provider reads it.
package unnamed;

public final class IntBounds {
    public final int left, top, right, bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
