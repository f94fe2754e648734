/*
 * Holds two unrelated sets of views. The public constructor takes the search screen's views,
 * already found, and bind looks up an offer row's views inside its root. Each path fills only its
 * own group, so the other group's fields stay null on that instance. Three of the screen fields
 * are second names for the same views, so code can use either name.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.vallalor.superpuntos.R;

/**
 * Merged view binding: fragment_search_offer (SearchOfferFragment; resultsPanel is the
 * suggestions panel llRecentSearch, resultsRecyclerView the results list rvPopularSearch,
 * emptyView the no-results panel llNoData) or, from bind, an offer row of item_recent_search
 * (RewardOfferAdapter).
 */
public final class FragmentSearchOfferBinding {
    public final View root;
    // fragment_search_offer
    public View ivBack;
    public View llInitialSearch;
    public View llNoData;
    public View llRecentSearch;
    public View resultsPanel;
    public View emptyView;
    public View resultsRecyclerView;
    public View llSearchValue;
    public View recentSearchComposeView;
    public View rvPopularSearch;
    public View rvRecentSearch;
    public View searchComposeView;
    public View shimmerLayout;
    public View tvCancel;
    public View tvSearchCount;
    public View tvSearchValue;
    // item_recent_search
    public View favouriteIcon;
    public View viewsIcon;
    public View lockLayout;
    public SurveyRewardBinding imageLayout;
    public View points;
    public View title;
    public View viewsCount;
    public View bonusLayout;
    public TextView bonusPoints;
    public AppCompatTextView daysRemaining;
    public TextView events;

    /**
     * The views are stored as passed, with no lookup and no null check.
     */
    public FragmentSearchOfferBinding(View root, View ivBack, View llInitialSearch, View llNoData,
            View llRecentSearch, View llSearchValue, View recentSearchComposeView, View rvPopularSearch,
            View rvRecentSearch, View searchComposeView, View shimmerLayout, View tvCancel, View tvSearchCount,
            View tvSearchValue) {
        this.root = root;
        this.ivBack = ivBack;
        this.llInitialSearch = llInitialSearch;
        this.llNoData = llNoData;
        // emptyView, resultsPanel and resultsRecyclerView hold the same objects as llNoData,
        // llRecentSearch and rvPopularSearch, so a change made through one name shows through the
        // other.
        this.emptyView = llNoData;
        this.llRecentSearch = llRecentSearch;
        this.resultsPanel = llRecentSearch;
        this.llSearchValue = llSearchValue;
        this.recentSearchComposeView = recentSearchComposeView;
        this.rvPopularSearch = rvPopularSearch;
        this.resultsRecyclerView = rvPopularSearch;
        this.rvRecentSearch = rvRecentSearch;
        this.searchComposeView = searchComposeView;
        this.shimmerLayout = shimmerLayout;
        this.tvCancel = tvCancel;
        this.tvSearchCount = tvSearchCount;
        this.tvSearchValue = tvSearchValue;
    }

    /**
     * findViewById returns null for an id the row lacks, and the screen fields stay null on this
     * path.
     */
    private FragmentSearchOfferBinding(View root) {
        this.root = root;
        favouriteIcon = root.findViewById(R.id.favouriteIcon);
        viewsIcon = root.findViewById(R.id.viewsIcon);
        lockLayout = root.findViewById(R.id.lockLayout);
        // imageLayout is a nested layout, so it gets its own binding over the view found here.
        imageLayout = SurveyRewardBinding.bind(root.findViewById(R.id.imageLayout));
        points = root.findViewById(R.id.points);
        title = root.findViewById(R.id.title);
        viewsCount = root.findViewById(R.id.viewsCount);
        bonusLayout = root.findViewById(R.id.bonusLayout);
        // bonusPoints, daysRemaining and events are cast to their types at lookup, so a type
        // change in the layout fails during bind.
        bonusPoints = root.findViewById(R.id.bonusPoints);
        daysRemaining = root.findViewById(R.id.daysRemaining);
        events = root.findViewById(R.id.events);
    }

    /** Binds an offer row (item_recent_search). */
    public static FragmentSearchOfferBinding bind(View root) {
        // bind is the only way to reach the private row constructor.
        return new FragmentSearchOfferBinding(root);
    }
}
