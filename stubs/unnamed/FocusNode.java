// Stand-in for a Compose UI focus node and its owner (renamed): F clears focus.
package unnamed;

public class FocusNode {
    public void F() {
    }
}
