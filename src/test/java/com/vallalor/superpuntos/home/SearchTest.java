/*
 * Tests the offer search screen reached from a see-all list. openSearch signs John in with
 * optional path/value writes, opens a section's "Ver todas" and clicks the Compose search bar. It
 * returns the SearchOfferFragment that now sits in home_fragment. search types a query into that
 * Compose field and clicks the query text to submit it. Typed text alone fills suggestions in
 * rvRecentSearch. Submitted results, their count and their hearts land in rvPopularSearch.
 * Favourites are stored under favouriteOffer/uid/kind/id, with kind either Offer or Game.
 */
package com.vallalor.superpuntos.home;

import static com.vallalor.superpuntos.home.HomeTest.find;
import static com.vallalor.superpuntos.home.HomeTest.page;
import static com.vallalor.superpuntos.home.HomeTest.signIn;
import static com.vallalor.superpuntos.home.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.activity.SurveyIntroActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.DatabaseRepo;
import unnamed.RewardOfferAdapter;
import unnamed.SearchOfferFragment;
import unnamed.ViewMoreFragment;

/** The offer search, opened from the search bar of a home section's "see all" list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2400dp")
public class SearchTest {

    /** John's home (after the given path/value writes), "Ver todas" of a section, then a tap on its search bar. */
    static SearchOfferFragment openSearch(Object... writes) throws Exception {
        Activity home = signIn(HomeTest.JOHN, "5551234567", writes);
        find(page(home, 0), "Ver todas").performClick();
        Host.settle();
        ViewMoreFragment more = (ViewMoreFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        // The click's boolean result is asserted, so a search bar that cannot be clicked fails the
        // setup here instead of in a later step.
        assertTrue(((ComposeView) more.binding.searchComposeView).click("Buscar"));
        Host.settle();
        // The search replaces the see-all fragment in home_fragment, so the current fragment there
        // is the search screen.
        return (SearchOfferFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_fragment);
    }

    private static ComposeView field(SearchOfferFragment search) {
        return (ComposeView) search.binding.searchComposeView;
    }

    private static void search(SearchOfferFragment search, String query) {
        field(search).input("Buscar", query);
        // Clicking the node that shows the query submits it. input alone only updates the
        // suggestions, as the first test checks.
        field(search).click(query);
        Host.settle();
    }

    @Test
    public void typingSuggestsOffersAndSearchShowsBackendResults() throws Exception {
        SearchOfferFragment search = openSearch();
        // Before anything is typed, the popular searches heading is shown.
        assertTrue(texts(search.requireView()).contains("Búsquedas populares"));
        field(search).input("Buscar", "cuenta");
        Host.settle();
        // Typing without submitting fills the suggestion list with just the matching offer's name.
        assertEquals(List.of("Abre tu cuenta digital"), texts((View) search.binding.rvRecentSearch));

        field(search).click("cuenta");
        Host.settle();
        List<String> shown = texts(search.requireView());
        // Submitting shows the count, the offer and its value, and hides the suggestion list.
        assertTrue(shown.toString(), shown.contains("1 ofertas") && shown.contains("Abre tu cuenta digital") && shown.contains("$5.00"));
        assertFalse(((View) search.binding.rvRecentSearch).isShown());

        // The game list on the phone is empty: a game found comes from the backend's search.
        search(search, "granja");
        shown = texts((View) search.binding.rvPopularSearch);
        assertTrue(shown.toString(), shown.contains("Granja Feliz"));
        // The game found opens with its similar games, as the game feed gives them.
        ((RecyclerView) search.binding.rvPopularSearch).getChildAt(0).performClick();
        Activity game = Host.settle();
        if (game instanceof SurveyIntroActivity) game = Host.click("CONTINUAR"); // the intro of a first game
        assertTrue(game.findViewById(R.id.tvSimilarOffer).isShown());
    }

    @Test
    public void heartInResultsStoresTheFavouriteByOfferKind() throws Exception {
        SearchOfferFragment search = openSearch();
        search(search, "granja");
        RecyclerView results = (RecyclerView) search.binding.rvPopularSearch;
        View heart = results.getChildAt(0).findViewById(R.id.favouriteIcon);
        // The first tap stores true under the Game kind for game_farm, and the second tap removes
        // the key.
        heart.performClick();
        Host.settle();
        String game = "favouriteOffer/" + HomeTest.JOHN + "/Game/game_farm";
        assertEquals(true, DatabaseRepo.INSTANCE.read(game));
        heart.performClick();
        Host.settle();
        assertNull(DatabaseRepo.INSTANCE.read(game));

        // results is still the same RecyclerView, now bound to the bank offer, so its heart is
        // stored under the Offer kind.
        search(search, "cuenta");
        results.getChildAt(0).findViewById(R.id.favouriteIcon).performClick();
        Host.settle();
        assertEquals(true, DatabaseRepo.INSTANCE.read("favouriteOffer/" + HomeTest.JOHN + "/Offer/inv_bank"));
    }

    @Test
    public void heartToggledInResultsShowsInTheNextSearch() throws Exception {
        SearchOfferFragment search = openSearch();
        // The host activity is kept so the see-all fragment can be found again after the search
        // screen goes away.
        FragmentActivity home = search.requireActivity();
        search(search, "cuenta");
        ((RecyclerView) search.binding.rvPopularSearch).getChildAt(0).findViewById(R.id.favouriteIcon).performClick();
        Host.settle();
        // Back to the list, and a new search there.
        ((View) search.binding.ivBack).performClick();
        Host.settle();
        ((ComposeView) ((ViewMoreFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_fragment)).binding.searchComposeView).click("Buscar");
        Host.settle();
        // Going back and tapping the bar again makes a new search fragment, so the reference is
        // taken afresh before searching.
        search = (SearchOfferFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        search(search, "cuenta");
        ImageView heart = ((RecyclerView) search.binding.rvPopularSearch).getChildAt(0).findViewById(R.id.favouriteIcon);
        // The heart set in the earlier search is green in a fresh fragment, so its state comes
        // from the stored favourite and not from the old screen.
        assertEquals(new PorterDuffColorFilter(home.getColor(R.color.green_new), PorterDuff.Mode.SRC_IN), heart.getColorFilter());
    }

    @Test
    public void resultRowsShowWhatTheirOwnOfferHas() throws Exception {
        // The usage-data offer, a stored favourite, keeps its heart.
        SearchOfferFragment search = openSearch("favouriteOffer/" + HomeTest.JOHN + "/Offer/apptopia_usage", true);
        // "datos" finds the usage-data offer, whose favourite was seeded before start; it is row 0
        // of the results.
        search(search, "datos");
        RecyclerView results = (RecyclerView) search.binding.rvPopularSearch;
        ImageView heart = results.getChildAt(0).findViewById(R.id.favouriteIcon);
        assertEquals(new PorterDuffColorFilter(search.requireContext().getColor(R.color.green_new), PorterDuff.Mode.SRC_IN), heart.getColorFilter());

        // A row that showed a locked survey, bound again to a game: no lock, the game's goals.
        RewardOffer survey = new RewardOffer(), game = new RewardOffer();
        // The same holder is bound twice: first a locked profile survey, then a game with two max
        // events. The later bind must reset what the earlier one set, leaving the lock hidden and
        // the events shown.
        survey.setProfileSurvey(true);
        survey.setSurveyLock(true);
        game.setType(Constants.OFFER_TYPE_GAME);
        game.setMaxEvents(2);
        // The adapter is built directly on a mutable list. The results list serves only as the
        // parent for inflation, with view type 0.
        RewardOfferAdapter adapter = new RewardOfferAdapter(new ArrayList<>(List.of(survey, game)));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(results, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.lockLayout).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.events).getVisibility());
    }

    @Test
    public void searchWithoutMatchesShowsTheEmptyState() throws Exception {
        SearchOfferFragment search = openSearch();
        // "zzzz" matches nothing, so the no-data layout with its message is shown and the results
        // list is hidden.
        search(search, "zzzz");
        assertTrue(((View) search.binding.llNoData).isShown());
        assertTrue(texts((View) search.binding.llNoData).contains("No encontramos resultados"));
        assertFalse(((View) search.binding.rvPopularSearch).isShown());
    }
}
