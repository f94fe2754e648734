/*
 * Lists the inventory offers for the category passed in the "category" intent extra, taken from
 * Constants.INVENTORY_OFFER_LIST. onCreate binds the views, wires back navigation, search,
 * pull-to-refresh and the filter chips, then calls updateOffers. updateOffers filters and sorts
 * the offers, creates the adapter on the first call or replaces its items later, and updates the
 * count label and the empty state. toggleEmptyState reads the adapter, so it must only run after
 * updateOffers has created it.
 */
package com.vallalor.superpuntos.activity.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.helper.RefreshLayout;
import com.vallalor.superpuntos.models.FilterItem;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.ComposeSearchBinder;
import unnamed.FilterChipsComposer;
import unnamed.FilterIconResolver;
import unnamed.HorizontalSpacingDecoration;
import unnamed.InventoryCategoryListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OfferCardAdapter;
import unnamed.OfferCardClickListener;
import unnamed.ViewFinder;
import unnamed.ViewCompositionStrategies;
import unnamed.ViewMoreBinding;

/**
 * adapter stays null until the first updateOffers call; category is null when the intent carries
 * no such extra.
 */
public class InventoryCategoryOffersActivity extends BaseActivity {
    public ViewMoreBinding binding;
    public static final int DEFAULT_INDEX = 0;
    public static final int CLASS_INIT = 0;
    public OfferCardAdapter adapter;
    public String category;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_inventory_offers, null, false);
        // Look up every view of the layout; the first missing one is reported by its id
        int id;
        // Each break leaves binding null with id naming the missing view, which the check below
        // reports.
        views:
        {
            id = R.id.app_bar;
            if (ViewFinder.findChildViewById(root, id) == null) break views;
            id = R.id.composeFilters;
            ComposeView composeFilters = ViewFinder.findChildViewById(root, id);
            if (composeFilters == null) break views;
            id = R.id.home_fragment;
            FrameLayout homeFragment = ViewFinder.findChildViewById(root, id);
            if (homeFragment == null) break views;
            id = R.id.ivBack;
            ImageView ivBack = ViewFinder.findChildViewById(root, id);
            if (ivBack == null) break views;
            id = R.id.ivIcon;
            if (ViewFinder.findChildViewById(root, id) == null) break views;
            id = R.id.llNoItems;
            LinearLayout llNoItems = ViewFinder.findChildViewById(root, id);
            if (llNoItems == null) break views;
            id = R.id.refreshLayout;
            RefreshLayout refreshLayout = ViewFinder.findChildViewById(root, id);
            if (refreshLayout == null) break views;
            id = R.id.rvExplorer;
            RecyclerView rvExplorer = ViewFinder.findChildViewById(root, id);
            if (rvExplorer == null) break views;
            id = R.id.searchComposeView;
            ComposeView searchComposeView = ViewFinder.findChildViewById(root, id);
            if (searchComposeView == null) break views;
            id = R.id.tvSearchValue;
            TextView tvSearchValue = ViewFinder.findChildViewById(root, id);
            if (tvSearchValue == null) break views;
            id = R.id.tv_sub_title;
            if (ViewFinder.findChildViewById(root, id) == null) break views;
            id = R.id.tv_title;
            if (ViewFinder.findChildViewById(root, id) == null) break views;
            binding = new ViewMoreBinding((FrameLayout) root, composeFilters, homeFragment, ivBack, llNoItems,
                    refreshLayout, rvExplorer, searchComposeView, tvSearchValue, 3);
        }
        if (binding == null) {
            // throwJavaNpe throws a NullPointerException with this message, so onCreate stops
            // before setContentView.
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return;
        }
        setContentView(root);
        AppUtils.setInsetsListener((FrameLayout) binding.root, true);
        // getStringExtra returns null when the extra is absent, and filterOffers then keeps every
        // offer.
        category = getIntent().getStringExtra("category");

        // Back navigation
        ((ImageView) binding.ivBack).setOnClickListener(new ClickDispatcher(this, 8));

        ComposeSearchBinder.bindSearch((ComposeView) binding.searchComposeView,new InventoryCategoryListener(this));

        ((RefreshLayout) binding.refreshLayout).setScrollableView((RecyclerView) binding.rvExplorer);
        ((RefreshLayout) binding.refreshLayout).setOnRefreshListener(new InventoryCategoryListener(this));

        // Offers are loaded before the filter chips are composed, so the list and its count exist
        // when the chips appear.
        updateOffers();
        // The first chip shows the current category with an icon resolved from it. The second chip
        // is the high-to-low sort label.
        List<FilterItem> filters = Arrays.asList(
                new FilterItem(FilterIconResolver.iconForCategory(category), category),
                new FilterItem(R.drawable.big_to_small_icon, getString(R.string.filter_high_to_low))
        );
        ((ComposeView) binding.composeFilters).setViewCompositionStrategy(ViewCompositionStrategies.STRATEGY_DEFAULT);
        FilterChipsComposer.setFilterChips((ComposeView) binding.composeFilters,filters,-1,new InventoryCategoryListener(this));
    }

    /**
     * Returns a sorted copy of the matching offers. A null shared list yields an empty result.
     */
    public final ArrayList<RewardOffer> filterOffers() {
        ArrayList<RewardOffer> filteredList = new ArrayList<>();

        List<RewardOffer> inventoryOffers = Constants.INVENTORY_OFFER_LIST;
        if (inventoryOffers != null) {
            for (RewardOffer item : inventoryOffers) {
                if (category == null || category.isEmpty() || category.equalsIgnoreCase("Todo") || category.equalsIgnoreCase(item.getOfferCategorySp())) {
                    filteredList.add(item);
                }
            }
        }
        return AppUtils.sortedCopy(filteredList);
    }

    public final void updateOffers() {
        ArrayList<RewardOffer> offers = filterOffers();
        // The first call sets the layout manager, adapter, click listener and spacing. Later calls
        // only swap the items, so the decoration is added once.
        if (adapter == null){
            ((RecyclerView) binding.rvExplorer).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new OfferCardAdapter(this,offers);
            adapter.clickListener = new OfferCardClickListener(this, DEFAULT_INDEX);
            ((RecyclerView) binding.rvExplorer).setAdapter(adapter);
            int spacing = getResources().getDimensionPixelSize(R.dimen.item_horizontal_spacing);
            ((RecyclerView) binding.rvExplorer).addItemDecoration(new HorizontalSpacingDecoration(spacing,true));
        }else {
            adapter.updateItems(offers);
        }

        ((TextView) binding.tvSearchValue)
                .setText(String.format(Locale.getDefault(),"%d ofertas",adapter.getItemCount()));

        toggleEmptyState();
    }

    public final void toggleEmptyState() {
        // With no items, the list is hidden and llNoItems is shown in its place.
        if (adapter.getItemCount() > 0) {
            ((RecyclerView) binding.rvExplorer).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.llNoItems).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.rvExplorer).setVisibility(View.GONE);
            ((LinearLayout) binding.llNoItems).setVisibility(View.VISIBLE);
        }
    }
}
