/*
 * Holds the root and four child views of one inflated layout, storing them in the field group
 * chosen by kind; the other groups stay null.
 */
package unnamed;

import android.view.View;

/**
 * Merged view binding; kind picks the layout: 3 activity_notification (NotificationActivity),
 * 12 item_cashback (a withdrawal row), 13 item_new_home_section (a home section row). lines, prefs,
 * key and separator belong to a string-set saver that no present code builds.
 */
public final class ClaimedRewardBinding {

    /**
     * Kept so readers can tell which field group the constructor filled.
     */
    public final int kind;
    public final View root;
    // kind 3
    public View backButton;
    public View recyclerView;
    public View shimmer;
    public View noActivities;
    // kind 12
    public View statusIcon;
    public View dateText;
    public View priceText;
    public View statusText;
    // kind 13
    public EmptyStateBinding emptyState;
    public View sectionList;
    public View sectionTitle;
    public View seeAll;
    // string-set saver
    public Object lines;
    public Object prefs;
    public Object key;
    public Object separator;

    /**
     * first is typed Object because the default branch casts it to EmptyStateBinding while kinds 3
     * and 12 cast it to View; passing the wrong type for the kind throws ClassCastException.
     */
    public ClaimedRewardBinding(View root, Object first, View second, View third, View fourth, int kind) {
        this.kind = kind;
        this.root = root;
        // Any kind other than 3 or 12 falls to the default branch, not only 13, so callers must
        // read only the group that matches the kind they passed.
        switch (kind) {
            case 3:
                backButton = (View) first;
                recyclerView = second;
                shimmer = third;
                noActivities = fourth;
                break;
            case 12:
                statusIcon = (View) first;
                dateText = second;
                priceText = third;
                statusText = fourth;
                break;
            default:
                emptyState = (EmptyStateBinding) first;
                sectionList = second;
                sectionTitle = third;
                seeAll = fourth;
        }
    }
}
