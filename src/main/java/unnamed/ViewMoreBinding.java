/*
 * Holds view references for three layouts in one type. The two public constructors fill the fields
 * of the inventory and view-more screens, and bind fills the cashback-card fields by looking them
 * up under a given card view. Fields a constructor does not take stay null, so callers should read
 * only the fields their layout set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.customview.NumberTickerView;

/**
 * Merged view binding; kind picks the layout: 3 activity_inventory_offers
 * (InventoryCategoryOffersActivity), 6 fragment_view_more (ViewMoreFragment), and from bind the
 * cashback card (layout_cashback_card) that the reward dialogs include; card, cardCashback and
 * cvCashback are that card's root under the names its users give it.
 */
public final class ViewMoreBinding {
    /**
     * The caller sets this in the two public constructors; bind always uses 0.
     */
    public final int kind;
    public final View root;
    // kinds 3 and 6
    public View composeFilters;
    public View homeFragment;
    public View ivBack;
    public View llNoItems;
    public View llNoData;
    /**
     * Typed as Object, unlike the other views, and set only by the second constructor.
     */
    public Object notificationCount;
    public View refreshLayout;
    public View rvExplorer;
    public View searchComposeView;
    public View tvSearchValue;
    public View tvTitle;
    // cashback card
    public View card;
    public View cardCashback;
    public View cvCashback;
    /**
     * tickerTotal through tvWithdrawHint are found by id in the private constructor.
     */
    public NumberTickerView tickerTotal;
    public ComposeView progressView;
    public TextView tvAvailable;
    public TextView tvInReview;
    public Group groupBonus;
    public TextView tvBonus;
    public TextView tvProgress;
    public TextView tvWithdrawHint;

    /**
     * Leaves llNoData, notificationCount, tvTitle and every cashback field null.
     */
    public ViewMoreBinding(View root, View composeFilters, View homeFragment, View ivBack, View llNoItems,
            View refreshLayout, View rvExplorer, View searchComposeView, View tvSearchValue, int kind) {
        this.kind = kind;
        this.root = root;
        this.composeFilters = composeFilters;
        this.homeFragment = homeFragment;
        this.ivBack = ivBack;
        this.llNoItems = llNoItems;
        this.refreshLayout = refreshLayout;
        this.rvExplorer = rvExplorer;
        this.searchComposeView = searchComposeView;
        this.tvSearchValue = tvSearchValue;
    }

    /**
     * Leaves homeFragment, llNoItems and every cashback field null.
     */
    public ViewMoreBinding(View root, View composeFilters, View ivBack, View llNoData, Object notificationCount,
            View refreshLayout, View rvExplorer, View searchComposeView, View tvSearchValue, View tvTitle, int kind) {
        this.kind = kind;
        this.root = root;
        this.composeFilters = composeFilters;
        this.ivBack = ivBack;
        this.llNoData = llNoData;
        this.notificationCount = notificationCount;
        this.refreshLayout = refreshLayout;
        this.rvExplorer = rvExplorer;
        this.searchComposeView = searchComposeView;
        this.tvSearchValue = tvSearchValue;
        this.tvTitle = tvTitle;
    }

    private ViewMoreBinding(View card) {
        this.kind = 0;
        this.root = card;
        this.card = card;
        // card, cardCashback and cvCashback are one object, the card itself, which is also root.
        this.cardCashback = card;
        this.cvCashback = card;
        // findViewById searches the card and its descendants; an id not found under it leaves that
        // field null.
        tickerTotal = card.findViewById(R.id.tickerTotal);
        progressView = card.findViewById(R.id.progressView);
        tvAvailable = card.findViewById(R.id.tvAvailable);
        tvInReview = card.findViewById(R.id.tvInReview);
        groupBonus = card.findViewById(R.id.groupBonus);
        tvBonus = card.findViewById(R.id.tvBonus);
        tvProgress = card.findViewById(R.id.tvProgress);
        tvWithdrawHint = card.findViewById(R.id.tvWithdrawHint);
    }

    /** Binds an included cashback card (layout_cashback_card). */
    public static ViewMoreBinding bind(View card) {
        return new ViewMoreBinding(card);
    }
}
