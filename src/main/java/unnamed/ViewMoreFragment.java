/*
 * Shows one section of reward offers, chosen by the fromView code together with the region flag,
 * as a searchable, sortable list with an empty-state panel. newInstance passes the list by
 * reference and the rest through arguments, which onCreate reads back; onCreateView binds every
 * required child view or throws. onViewCreated sets title and count, builds the adapter over
 * offers, sorts or narrows it per section, and wires search, refresh, back, filter chips and a
 * survey-update observer. populateOffers later refills offers from the shared Constants lists and
 * refreshes count, empty state and filters.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.helper.RefreshLayout;
import com.vallalor.superpuntos.models.FilterItem;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public class ViewMoreFragment extends Fragment {
    /**
     * Section code whose meaning depends on isNonUsa, so 5 is a game list outside the USA but a
     * survey list inside it (USA surveys are 1, 5, 9; elsewhere 1, 4, 7).
     */
    public int fromView;
    /**
     * Category name from the arguments; inventory sections keep only offers whose category matches
     * it ignoring case, and USA code 3 puts it in the title.
     */
    public String category;
    public ViewMoreBinding binding;
    public OfferListAdapter adapter;
    /**
     * Search text handed to adapter.filter whenever populateOffers reloads the list; it may be
     * null.
     */
    public String searchQuery;
    /** This instance's list, handed over by newInstance. */
    public ArrayList offers;
    /**
     * Chooses which code table applies; stays false unless the arguments say otherwise.
     */
    public boolean isNonUsa = false;

    /**
     * Only fromView, the region flag and the category go into the arguments. The offer list
     * travels through the offers field instead.
     */
    public static ViewMoreFragment newInstance(ArrayList<RewardOffer> list,
                                               int fromView,
                                               Boolean isNonUsa,
                                               String category) {
        ViewMoreFragment fragment = new ViewMoreFragment();
        Bundle args = new Bundle();
        // Only the reference is stored, so populateOffers' clear and addAll also change the
        // caller's list. A fragment the system recreates gets no list this way and starts with
        // offers null, which onViewCreated turns into an empty list.
        fragment.offers = list;
        args.putInt("fromView", fromView);
        // isNonUsa is a Boolean unboxed here, so passing null throws NullPointerException.
        args.putBoolean("is_non_usa", isNonUsa);
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds offers for the current section from the matching shared list, reapplies the search
     * query through the adapter, scrolls to the top, then refreshes the count, empty panel and
     * filter chips. updateEmptyState reads the adapter without a check, so this must run after
     * onViewCreated.
     */
    public final void populateOffers() {
        ArrayList<RewardOffer> newOffers = new ArrayList<>();
        boolean isSurveyList = (isNonUsa && (fromView == 1 || fromView == 4 || fromView == 7)) ||
                (!isNonUsa && (fromView == 1 || fromView == 9 || fromView == 5));
        boolean isGameList = (isNonUsa && (fromView == 2 || fromView == 5 || fromView == 8)) ||
                (!isNonUsa && (fromView == 2 || fromView == 10 || fromView == 6));
        // Inventory sections exist only for USA users; for non-USA users this is always false.
        boolean isInventoryList = !isNonUsa &&
                (fromView == 3 ||
                        fromView == 7 ||
                        fromView == 11 ||
                        fromView == 14 ||
                        fromView == 15 ||
                        fromView == 18 ||
                        fromView == 19);

        // Both halves test fromView == 20, so this is true for code 20 in either region.
        boolean isApptopiaList = (isNonUsa && fromView == 20) || (!isNonUsa && fromView == 20);

        if (isSurveyList) {
            // Type 11 entries are removed from the shared list before the profile tile is added
            // again, so repeated reloads never stack several tiles.
            Constants.OFFER_SURVEY_LIST.removeIf(rewardOffer -> rewardOffer.getType() == 11);
            if (AppUtils.shouldShowProfileSurveyTile()) {
                RewardOffer profileOffer = AppUtils.createProfileSurveyOffer();
                profileOffer.setSurveyLock(false);
                // Index 0 keeps the tile first in the shared list; the copy below is reordered by
                // rank anyway.
                Constants.OFFER_SURVEY_LIST.add(0, profileOffer);
            }
            newOffers.addAll(Constants.OFFER_SURVEY_LIST);
            // Only the copy is sorted, leaving the shared list's order as it was; the sort is
            // stable, so equal ranks keep their order.
            newOffers.sort(Comparator.comparingInt(RewardOffer::getRank));
        } else if (isGameList) {
            newOffers.addAll(Constants.GAME_OFFER_LIST);
        } else if (isInventoryList) {
            for (RewardOffer offer : Constants.INVENTORY_OFFER_LIST) {
                String category = offer.getOfferCategorySp();
                if (category == null || category.trim().isEmpty()) {
                    // Blank or missing categories count as "Ofertas", so they show only when the
                    // fragment's category is "Ofertas" in any letter case, e.g. "ofertas".
                    category = "Ofertas";
                }
                // With a null category nothing matches and the section ends up empty.
                if (this.category != null && this.category.equalsIgnoreCase(category)) {
                    newOffers.add(offer);
                }
            }
        } else if (isApptopiaList) {
            newOffers.addAll(Constants.APPTOPIA_OFFER_LIST);
        }


        // Offers are only collected inside the four branches, so in effect the flags decide: a
        // matched section replaces offers even with an empty result, and an unmatched code returns
        // without touching the list or the UI.
        if (!newOffers.isEmpty() || isSurveyList || isGameList || isInventoryList || isApptopiaList) {
            // Clearing first means the list is replaced rather than appended to; offers must be
            // non-null here.
            offers.clear();
            offers.addAll(newOffers);
        } else {
            return;
        }
        // Defaults to the full size; when an adapter exists, the count adapter.filter returns for
        // the query replaces it.
        int resultCount = offers.size();
        if (adapter != null) {
            resultCount = adapter.filter(searchQuery, offers);
            ((RecyclerView) binding.rvExplorer).scrollToPosition(0);
        }
        // The count is shown first, then updateEmptyState reads the adapter's item count, and
        // setupFilters rebuilds the chips.
        updateCount(resultCount);
        updateEmptyState();
        setupFilters();
    }

    /**
     * Builds the two sort chips from string resources and renders them in the compose filter view,
     * with a listener that also knows whether category filtering applies to this section.
     */
    public final void setupFilters() {
        // Category filter applies to the inventory lists and easy money
        boolean showCategoryFilter =
                (!isNonUsa && (fromView == 3 ||
                        fromView == 7 ||
                        fromView == 11 ||
                        fromView == 14 ||
                        fromView == 15 ||
                        fromView == 18 ||
                        fromView == 19 ||
                        fromView == 20));

        // 2. PREPARE ITEMS FROM RESOURCES
        ArrayList<FilterItem> items = new ArrayList<>();

        // Use getString() to fetch from R.string
        items.add(new FilterItem(R.drawable.big_to_small_icon, getString(R.string.filter_high_to_low)));
        items.add(new FilterItem(R.drawable.a_to_z_icon, getString(R.string.filter_alphabetical)));

        // Category Logic
        List<String> categoryList = new ArrayList<>();
        if (showCategoryFilter && offers != null) {
            for (RewardOffer offer : (ArrayList<RewardOffer>) offers) {
                String rawCategory = offer.getOfferCategorySp();
                if (rawCategory != null && !rawCategory.isEmpty() && !categoryList.contains(rawCategory)) {
                    categoryList.add(rawCategory);
                }
            }
            Collections.sort(categoryList);
        }

        // 3. COMPOSE
        ((ComposeView) binding.composeFilters).setViewCompositionStrategy(
                CompositionStrategies.strategy
        );
        // Called on every reload, so the chips are recomposed each time; the listener keeps a
        // reference to this fragment.
        FilterChipsComposer.compose(
                ((ComposeView) binding.composeFilters),
                items,
                -1,
                new FilterSelectionListener(this, showCategoryFilter)
        );
    }

    /**
     * Shows the list when the adapter has at least one item and the no-data panel otherwise;
     * adapter must already be set.
     */
    public final void updateEmptyState() {
        if (adapter.getItemCount() > 0) {
            ((RecyclerView) this.binding.rvExplorer).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.llNoData).setVisibility(View.GONE);
        } else {
            ((RecyclerView) this.binding.rvExplorer).setVisibility(View.GONE);
            ((LinearLayout) this.binding.llNoData).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes "N encuestas" for the survey codes of the current region and "N ofertas" for every
     * other code, e.g. count 3 with code 5 gives "3 encuestas" for USA users and "3 ofertas"
     * elsewhere. The number is formatted with the default locale.
     */
    public final void updateCount(int count) {
        String conteo = "";
        if (isNonUsa) {
            switch (fromView) {
                case 1: // surveys for you
                case 4: // quick surveys
                case 7: // most valuable surveys
                    conteo = String.format(Locale.getDefault(), "%d encuestas", count);
                    break;
                case 20: // Easy money
                    conteo = String.format(Locale.getDefault(), "%d ofertas", count);
                    break;
                case 2: // Games for you
                case 5: // Popular games
                case 8: // Most valuable games
                default:
                    conteo = String.format(Locale.getDefault(), "%d ofertas", count);
                    break;
            }
        } else {
            switch (fromView) {
                case 1: // surveys for you
                case 5: // quick surveys
                case 9: // most valuable surveys
                    conteo = String.format(Locale.getDefault(), "%d encuestas", count);
                    break;
                case 20: // Easy money
                    conteo = String.format(Locale.getDefault(), "%d ofertas", count);
                    break;
                case 2: // Games for you
                case 6: // Popular games
                case 10: // Most valuable games
                default:
                    conteo = String.format(Locale.getDefault(), "%d ofertas", count);
                    break;
            }
        }
        ((TextView) this.binding.tvSearchValue).setText(conteo);
    }

    /**
     * Restores fromView, region and category from the arguments; without arguments, or with a key
     * absent, fromView stays 0, which matches no section, isNonUsa stays false and category stays
     * null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromView = getArguments().getInt("fromView");
            isNonUsa = getArguments().getBoolean("is_non_usa", false);
            category = getArguments().getString("category");
        }
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order; id always holds the
     * view being looked up, so the thrown message names the first one missing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_view_more, container, false);
        int id = R.id.app_bar;
        // app_bar is only checked for presence and is not kept in the binding.
        if (ViewFinder.findChildViewById(view, R.id.app_bar) != null) {
            id = R.id.composeFilters;
            ComposeView composeFilters = ViewFinder.findChildViewById(view, R.id.composeFilters);
            if (composeFilters != null) {
                id = R.id.ivBack;
                ImageView ivBack = ViewFinder.findChildViewById(view, R.id.ivBack);
                if (ivBack != null) {
                    id = R.id.llNoData;
                    LinearLayout llNoData = ViewFinder.findChildViewById(view, R.id.llNoData);
                    if (llNoData != null) {
                        id = R.id.mainLayout;
                        LinearLayout mainLayout = ViewFinder.findChildViewById(view, R.id.mainLayout);
                        if (mainLayout != null) {
                            id = R.id.notification_count_tv_layout;
                            View notificationView = ViewFinder.findChildViewById(view, R.id.notification_count_tv_layout);
                            if (notificationView != null) {
                                // The notification bar include gets its own binding, which
                                // supplies the badge text and back icon used in onViewCreated.
                                NotificationCountBinding notificationCount = NotificationCountBinding.bind(notificationView);
                                id = R.id.refreshLayout;
                                RefreshLayout refreshLayout = ViewFinder.findChildViewById(view, R.id.refreshLayout);
                                if (refreshLayout != null) {
                                    id = R.id.rvExplorer;
                                    RecyclerView rvExplorer = ViewFinder.findChildViewById(view, R.id.rvExplorer);
                                    if (rvExplorer != null) {
                                        id = R.id.searchComposeView;
                                        ComposeView searchComposeView = ViewFinder.findChildViewById(view, R.id.searchComposeView);
                                        if (searchComposeView != null) {
                                            id = R.id.tvSearchValue;
                                            TextView tvSearchValue = ViewFinder.findChildViewById(view, R.id.tvSearchValue);
                                            if (tvSearchValue != null) {
                                                id = R.id.tvTitle;
                                                TextView tvTitle = ViewFinder.findChildViewById(view, R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    // The inflated root must be a ConstraintLayout or
                                                    // this cast throws ClassCastException.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    this.binding = new ViewMoreBinding(
                                                            root,
                                                            composeFilters,
                                                            ivBack,
                                                            llNoData,
                                                            notificationCount,
                                                            refreshLayout,
                                                            rvExplorer,
                                                            searchComposeView,
                                                            tvSearchValue,
                                                            tvTitle,
                                                            6
                                                    );
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // throwJavaNpe throws a NullPointerException, so the return below is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;

    }

    /**
     * Fills the view: badge and back actions, title and count per section, then the adapter and
     * its ordering, then search, refresh, back button, filter chips and the survey observer.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // offers is null when the fragment was recreated or given a null list; an empty list lets
        // the adapter and counts work.
        if (offers == null) offers = new ArrayList<>();
        // Badge shows the shared unread count at the time the view is created.
        AppUtils.setBadgeCount((TextView) ((NotificationCountBinding) binding.notificationCount).countText, Constants.UNREAD_COUNT);
        ((ImageView) ((NotificationCountBinding) binding.notificationCount).backIcon).setOnClickListener(new ClickListener(
                ViewMoreFragment.this,
                0
        ));

        ((TextView) this.binding.tvSearchValue).setText(String.format(Locale.getDefault(),
                "%d ofertas",
                offers.size()
        ));
        // The count line was preset to "ofertas"; survey codes overwrite it with "encuestas".
        // Non-USA codes 3 and 6 get titles although populateOffers matches no list for them.
        if (isNonUsa) {
            switch (fromView) {

                case 1: // surveys for you
                    ((TextView) binding.tvTitle).setText("Encuestas para ti");
                    ((TextView) binding.tvSearchValue).setText(String.format(Locale.getDefault(),
                            "%d encuestas",
                            offers.size()
                    ));
                    break;
                case 4: // Quick surveys
                    ((TextView) binding.tvTitle).setText("Encuestas rapidas");
                    ((TextView) binding.tvSearchValue).setText(String.format(Locale.getDefault(),
                            "%d encuestas",
                            offers.size()
                    ));
                    break;
                case 7: // Most valuable surveys
                    ((TextView) binding.tvTitle).setText("Encuestas mas valiosas");
                    ((TextView) binding.tvSearchValue).setText(String.format(Locale.getDefault(),
                            "%d encuestas",
                            offers.size()
                    ));
                    break;
                case 2: // Games for you
                    ((TextView) binding.tvTitle).setText("Juegos para ti");
                    break;
                case 5: // Popular games
                    ((TextView) binding.tvTitle).setText("Juegos populares");
                    break;
                case 8: // Most valuable games
                    ((TextView) binding.tvTitle).setText("Juegos mas valiosos");
                    break;
                case 3: // Offers for you
                    ((TextView) binding.tvTitle).setText("Ofertas para ti");
                    break;
                case 6: // Easy offers
                    ((TextView) binding.tvTitle).setText("Ofertas faciles");
                    break;
                case 20: // easy money
                    ((TextView) binding.tvTitle).setText("Dinero fácil");
                    break;
            }
        } else {
            // USA code 3 builds its title from category, so a null category shows "null para ti";
            // codes without a case keep the layout's title.
            switch (fromView) {
                case 1: // surveys for you
                    ((TextView) binding.tvTitle).setText("Encuestas para ti");
                    ((TextView) binding.tvSearchValue).setText(String.format(Locale.getDefault(),
                            "%d encuestas",
                            offers.size()
                    ));
                    break;
                case 2: // Games for you
                    ((TextView) binding.tvTitle).setText("Juegos para ti");
                    break;
                case 3: // Offers for you
                    ((TextView) binding.tvTitle).setText(category + " para ti");
                    break;
                case 5: // Quick surveys
                    ((TextView) binding.tvTitle).setText("Encuestas rapidas");
                    ((TextView) binding.tvSearchValue).setText(String.format(Locale.getDefault(),
                            "%d encuestas",
                            offers.size()
                    ));
                    break;
                case 6: // Popular games
                    ((TextView) binding.tvTitle).setText("Juegos populares");
                    break;
                case 7: // Easy offers
                    ((TextView) binding.tvTitle).setText("Ofertas faciles");
                    break;
                case 9: // Most valuable surveys
                    ((TextView) binding.tvTitle).setText("Encuestas mas valiosas");
                    ((TextView) binding.tvSearchValue).setText(String.format(Locale.getDefault(),
                            "%d encuestas",
                            offers.size()
                    ));
                    break;
                case 10: // Most valuable games
                    ((TextView) binding.tvTitle).setText("Juegos mas valiosos");
                    break;
                case 11: // Most valuable offers
                    ((TextView) binding.tvTitle).setText("Ofertas mas valiosas");
                    break;
                case 14: // Beverage offers
                    ((TextView) binding.tvTitle).setText("Ofertas de Bebidas");
                    break;
                case 15: // Snack offers
                    ((TextView) binding.tvTitle).setText("Ofertas de Snacks");
                    break;
                case 18: // Walmart offers
                    ((TextView) binding.tvTitle).setText("Ofertas de Walmart");
                    break;
                case 19: // Target offers
                    ((TextView) binding.tvTitle).setText("Ofertas de Target");
                    break;
                case 20: // easy money
                    ((TextView) binding.tvTitle).setText("Dinero fácil");
                    break;
                default:
                    break;
            }
        }

        ((RecyclerView) binding.rvExplorer).setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter is built from this fragment's offers list; updateEmptyState below needs it to
        // exist.
        this.adapter = new OfferListAdapter(getActivity(), offers);
        // The click listener is set before the adapter is attached and is reused by updateList for
        // code 20.
        adapter.itemClickListener = new ItemClickListener(ViewMoreFragment.this, 1);

        ((RecyclerView) binding.rvExplorer).setAdapter(adapter);
        // Reflects the initial list; code 20 and the unsorted sections check again after their own
        // step.
        updateEmptyState();

        // Item spacing comes from a dimension resource already converted to pixels.
        int spacingPx = getResources().getDimensionPixelSize(R.dimen.item_horizontal_spacing);
        ((RecyclerView) binding.rvExplorer).addItemDecoration(new HorizontalSpacingDecoration(spacingPx,
                true
        ));

        // Same tests as populateOffers but without the inventory one, so inventory codes fall
        // through to the final else and keep the adapter's order.
        boolean isSurveyList = (isNonUsa && (fromView == 1 || fromView == 4 || fromView == 7)) ||
                (!isNonUsa && (fromView == 1 || fromView == 9 || fromView == 5));
        boolean isGameList = (isNonUsa && (fromView == 2 || fromView == 5 || fromView == 8)) ||
                (!isNonUsa && (fromView == 2 || fromView == 10 || fromView == 6));

        boolean isApptopiaList = (isNonUsa && fromView == 20) || (!isNonUsa && fromView == 20);

        // Survey sections sort by value, game sections alphabetically, and code 20 is narrowed to
        // one offer type.
        if (isSurveyList) {
            adapter.sortByValue();
        } else if (isGameList) {
            adapter.sortAlphabetically();
        } else if (isApptopiaList) {
            // Show only the offers of type 10
            ArrayList<RewardOffer> typedOffers = new ArrayList<>();
            for (RewardOffer offer : (ArrayList<RewardOffer>) adapter.items) {
                // Offers of any other type are dropped from what the adapter shows.
                if (offer.getType() == Constants.OFFER_TYPE_APPTOPIA) {
                    typedOffers.add(offer);
                }
            }
            // Passing the existing click listener keeps taps working on the narrowed list.
            adapter.updateList(typedOffers, adapter.itemClickListener);
            updateEmptyState();

        } else {
            updateEmptyState();
        }
        // The search view and the pull-to-refresh below each get their own RefreshListener bound
        // to this fragment.
        ComposeSearchBinder.bind((ComposeView) binding.searchComposeView, new RefreshListener(this));
        ((ImageView) binding.ivBack).setOnClickListener(new ClickListener(
                ViewMoreFragment.this,
                1
        ));
        ((RefreshLayout) this.binding.refreshLayout).setScrollableView(((RecyclerView) this.binding.rvExplorer));
        ((RefreshLayout) this.binding.refreshLayout).setOnRefreshListener(new RefreshListener(ViewMoreFragment.this));
        // Chips are built once here and again on each populateOffers call.
        setupFilters();
        // The observer is tied to the view's lifecycle owner, not the fragment's, so its life
        // follows this view.
        Constants.onSurveysUpdated.observe(getViewLifecycleOwner(), new SurveysUpdateObserver(
                this,
                9
        ));
    }
}
