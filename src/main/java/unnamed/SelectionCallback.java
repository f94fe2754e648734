/*
 * Acts only for kind 2 with a non-null target: the selection is cast to String and passed to the
 * target as a CategoryFilterListener. Other kinds, or a null target, ignore the selection.
 */
package unnamed;

/**
 * A selection made in Compose content. Kind 2: a category chosen in the category filter goes to
 * the screen's CategoryFilterListener (when the screen is one).
 */
public class SelectionCallback {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SelectionCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public void onSelectionChanged(Object selection) {
        if (kind == 2 && target != null) {
            ((CategoryFilterListener) target).onCategorySelected((String) selection);
        }
    }
}
