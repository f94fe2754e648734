/*
 * Returns the same drawable for any category, including null.
 */
package unnamed;

import com.vallalor.superpuntos.R;

/** Icon of the category chip of the inventory category screen (one icon for every category). */
public final class FilterIconResolver {
    public static int iconForCategory(String category) {
        return R.drawable.image_offer_activity;
    }
}
