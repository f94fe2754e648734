/*
 * Implemented by screens that react when a category is chosen.
 */
package unnamed;

/** A screen that takes the category picked in AppUtils.showCategoryFilter. */
public interface CategoryFilterListener {
    void onCategorySelected(String category);
}
