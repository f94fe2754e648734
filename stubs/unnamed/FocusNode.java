// Stand-in for a Compose UI focus node and its owner: clearFocus.
package unnamed;

public class FocusNode {
    public void clearFocus() {
    }
}
