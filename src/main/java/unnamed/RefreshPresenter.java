/*
 * Home tab fragment that builds HomeSection rows from the shared offer lists in Constants and
 * shows them in a RecyclerView through OfferListAdapter. onViewCreated wires the refresh layout,
 * adapter and LiveData observers, then starts an inventory load. refresh shows the spinner and
 * loads; PreferencesWriteTask then continues. showSections rebuilds the whole section list from
 * scratch each time, and isNonUsa lets the subclass drop the per-category sections and change the
 * finishing kind.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.newdesign.model.HomeSection;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.helper.RefreshLayout;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.models.ScrollToTop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

/**
 * USA home tab ("NewHomeTabScreen", page 0 of HomeActivity): the offer sections (OfferListAdapter
 * mode 7) built from the shared offer lists, numbered and titled as the "see all" screen
 * (ViewMoreFragment) knows them. Pull to refresh reloads the offer inventory; PreferencesWriteTask
 * kind 11 then stops the spinner and redraws. The sections are redrawn when the survey lists or
 * the easy-money offers change, and on resume. The USA tab shows the category filter above them.
 */
public class RefreshPresenter extends Fragment implements ScrollToTop {
    /** The tab's binding (its refreshLayout); null while the tab has no view. */
    public ByteWriter view;
    public RecyclerView list;
    public OfferListAdapter adapter;
    public RefreshListener refreshListener;
    /** The category filter (USA tab only; null on the non-USA layout). */
    public ComposeView filters;

    /**
     * The default uses the USA layout; the subclass passes its own layout id.
     */
    public RefreshPresenter() {
        this(R.layout.fragment_new_home_tab);
    }

    public RefreshPresenter(int layoutRes) {
        super(layoutRes);
    }

    /** Section numbers and lists differ per region (see ViewMoreFragment). */
    public boolean isNonUsa() {
        return false;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        RefreshLayout refreshLayout = root.findViewById(R.id.refreshLayout);
        // ByteWriter only carries the refresh layout here; refresh checks it, and onDestroyView
        // clears it, to mark whether a view exists.
        view = new ByteWriter();
        view.refreshLayout = refreshLayout;
        list = root.findViewById(R.id.rvHomeSections);
        filters = root.findViewById(R.id.composeFilters);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Sections are built at once from whatever the lists hold now, possibly nothing; the
        // observers, refresh and onResume redraw them later.
        adapter = new OfferListAdapter(requireActivity(), buildSections(), new SectionSorter());
        list.setAdapter(adapter);
        refreshListener = new RefreshListener(this);
        refreshLayout.setScrollableView(list);
        refreshLayout.setOnRefreshListener(refreshListener);
        // Observers are tied to the view lifecycle, so they stop with this view and are added
        // again with the next one; survey and Apptopia updates both use kind 9.
        Constants.onSurveysUpdated.observe(getViewLifecycleOwner(), new SurveysUpdateObserver(this, 9));
        Constants.APPTOPIA_OFFER_LIST_LIVE_DATA.observe(getViewLifecycleOwner(), new SurveysUpdateObserver(this, 9));
        // A heart toggled anywhere: the stored favourites are read again, so every list marks them.
        Constants.isFavouriteListUpdatedLiveData.observe(getViewLifecycleOwner(), new SurveysUpdateObserver(this, 6));
        // The splash starts its load before the user's country is known, so the tab loads the
        // inventory for the signed-in user itself.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume, so lists changed while the tab was away are shown.
        showSections();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late calls to refresh and showSections find null and skip their work.
        view = null;
        adapter = null;
        filters = null;
    }

    /** Reloads the offer inventory; kind 11 (12 on the non-USA tab) then stops the spinner. */
    public void refresh() {
        // Without a view there is no refresh layout to show the spinner on, so nothing is loaded.
        if (view == null) return;
        ((RefreshLayout) view.refreshLayout).setRefreshing(true);
        // isNonUsa is asked only when the load ends, and it picks the finishing kind for the task.
        AppUtils.loadInventoryOffers(() -> new PreferencesWriteTask(this, isNonUsa() ? 12 : 11).run());
    }

    /** After a refresh: redraw the sections from the reloaded lists. */
    public void onRefreshFinished(boolean reload) {
        // With reload false, the current sections stay as they are.
        if (reload) showSections();
    }

    public void showSections() {
        // The adapter gets a freshly built list; sections are never patched in place.
        if (adapter != null) adapter.replaceItems(buildSections());
        // The inventory's categories; a pick goes to the home activity (CategoryFilterListener).
        if (filters != null) AppUtils.showCategoryFilter(new CallbackHolder(filters, 0), requireActivity());
    }

    /**
     * Surveys for you (by rank, the profile-survey tile first while it is due), games for you
     * (A to Z), easy money (the Apptopia offers), on the USA tab one "<category> para ti" section
     * per inventory category, and the rewarded-video row (type 21).
     */
    public ArrayList<HomeSection> buildSections() {
        ArrayList<HomeSection> sections = new ArrayList<>();
        ArrayList<RewardOffer> surveys = new ArrayList<>();
        // Type 11 offers are left out of the survey section.
        for (RewardOffer offer : Constants.OFFER_SURVEY_LIST) if (offer.getType() != 11) surveys.add(offer);
        // Ascending rank, so rank 1 comes before rank 5; List.sort is stable, so equal ranks keep
        // their list order.
        surveys.sort(Comparator.comparingInt(RewardOffer::getRank));
        // The profile tile is inserted after sorting, so it stays at position 0 whatever its rank.
        if (AppUtils.shouldShowProfileSurveyTile()) surveys.add(0, AppUtils.createProfileSurveyOffer());
        addSection(sections, 1, "Encuestas para ti", surveys, null);
        ArrayList<RewardOffer> games = new ArrayList<>(Constants.GAME_OFFER_LIST);
        // Case-insensitive A to Z; a null name sorts as an empty string, so it comes first.
        games.sort(Comparator.comparing(o -> o.getGameName() == null ? "" : o.getGameName().toLowerCase()));
        addSection(sections, 2, "Juegos para ti", games, null);
        ArrayList<RewardOffer> easyMoney = new ArrayList<>();
        // Only type 10 offers from the Apptopia list go in.
        for (RewardOffer offer : Constants.APPTOPIA_OFFER_LIST) if (offer.getType() == 10) easyMoney.add(offer);
        addSection(sections, 20, "Dinero fácil", easyMoney, null);
        if (!isNonUsa()) {
            // Blank categories count as "Ofertas", as ViewMoreFragment matches them; the easy-money
            // offers (type 10) have their own section.
            TreeMap<String, ArrayList<RewardOffer>> byCategory = new TreeMap<>();
            // The TreeMap yields category sections in natural string order, for example "Apps"
            // before "Games". The order is case-sensitive, so uppercase initials come before
            // lowercase ones.
            for (RewardOffer offer : Constants.INVENTORY_OFFER_LIST) {
                if (offer.getType() == 10) continue;
                String category = offer.getOfferCategorySp();
                // trim is used only for the blank test, so "  " becomes Ofertas. Any other name is
                // kept untrimmed, so " Games" forms a separate section from "Games".
                if (category == null || category.trim().isEmpty()) category = "Ofertas";
                byCategory.computeIfAbsent(category, k -> new ArrayList<>()).add(offer);
            }
            for (String category : byCategory.keySet()) {
                // The category is passed on so the section knows which inventory category it
                // lists.
                addSection(sections, 3, category + " para ti", byCategory.get(category), category);
            }
        }
        // The video row always comes last, with its id equal to the count so far (5 after sections
        // 0–4). It holds one blank RewardOffer, so its count is 1 and its flag is false.
        sections.add(new HomeSection(sections.size(), 21, "Mira videos y gana", false, 1,
                new ArrayList<>(Collections.singletonList(new RewardOffer()))));
        return sections;
    }

    private static void addSection(ArrayList<HomeSection> sections, int type, String title, List<RewardOffer> offers, String category) {
        // The id is the section's index in the list, numbering sections 0, 1, 2… in the order they
        // are added. An empty list is added too, with a false flag and size 0.
        HomeSection section = new HomeSection(sections.size(), type, title, !offers.isEmpty(), offers.size(), offers);
        section.category = category;
        sections.add(section);
    }

    @Override
    public void scrollToTop() {
        // Does nothing before the first view exists.
        if (list != null) list.scrollToPosition(0);
    }
}
