/*
 * Tests the popular searches list of the offer search screen. SearchTest.openSearch seeds
 * popularSearches/offers before sign-in and returns the open search fragment. tapPopular clicks
 * each row of rvPopularSearch that carries the given text, then settles. The same list later holds
 * search results, so the tests read it both before and after a tap.
 */
package com.vallalor.superpuntos.home;

import static com.vallalor.superpuntos.home.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.start.Host;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.SearchOfferFragment;

/** The popular searches of the offer search screen: listed from the data tree, a tap searches one. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2400dp")
public class SearchHistoryTest {

    /** Taps the row of the popular list that reads this text. */
    private static void tapPopular(SearchOfferFragment search, String text) {
        RecyclerView list = (RecyclerView) search.binding.rvPopularSearch;
        for (int i = 0; i < list.getChildCount(); i++) {
            // contains on the row's text list needs an exact match, so "cuenta" does not click a
            // row whose offer name merely contains it; every exactly matching row gets clicked.
            if (texts(list.getChildAt(i)).contains(text)) list.getChildAt(i).performClick();
        }
        Host.settle();
    }

    @Test
    public void popularSearchesAreListedAndATapSearchesIt() throws Exception {
        SearchOfferFragment search = SearchTest.openSearch("popularSearches/offers", List.of("cuenta", "granja", "puzzle"));
        View popular = (View) search.binding.rvPopularSearch;
        // The list shows the seeded strings in the order they were stored.
        assertEquals(List.of("cuenta", "granja", "puzzle"), texts(popular));

        tapPopular(search, "cuenta");
        List<String> shown = texts(search.requireView());
        // The tap runs the search: the count line and the matching offer take the place of the
        // popular list.
        assertTrue(shown.toString(), shown.contains("1 ofertas") && shown.contains("Abre tu cuenta digital"));
    }

    @Test
    public void cancelBringsBackThePopularSearchesAndTheyStillSearch() throws Exception {
        SearchOfferFragment search = SearchTest.openSearch("popularSearches/offers", List.of("cuenta", "granja"));
        tapPopular(search, "cuenta");
        Host.click("Cancelar");
        // Cancelar clears the search, and the popular list must come back with the same seeded
        // entries.
        assertEquals(List.of("cuenta", "granja"), texts((View) search.binding.rvPopularSearch));

        tapPopular(search, "granja");
        List<String> shown = texts((View) search.binding.rvPopularSearch);
        // After a cancel the rows still search: "granja" finds the game in the same list.
        assertTrue(shown.toString(), shown.contains("Granja Feliz"));
    }
}
