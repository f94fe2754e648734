// Stand-in for a Compose Foundation selection callback interface (renamed).
package unnamed;

public interface SelectionListener {
    void onSelection(SelectionState state);
}
