/*
 * Tests the see-all screen opened from a home section's "Ver todas" link. home signs John in with
 * a second Finanzas offer, so the section holds two offers to sort and filter. Each test finds the
 * section through its title's parent and opens its ViewMoreFragment in home_fragment. It then
 * reads the offer order through names, which keeps only the two known Finanzas names from
 * rvExplorer's texts.
 */
package com.vallalor.superpuntos.home;

import static com.vallalor.superpuntos.home.HomeTest.find;
import static com.vallalor.superpuntos.home.HomeTest.page;
import static com.vallalor.superpuntos.home.HomeTest.signIn;
import static com.vallalor.superpuntos.home.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;
import java.util.Map;

import unnamed.ViewMoreFragment;

/** "Ver todas" of a home section: the whole section, sorted by the chips, narrowed by typed text. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2400dp")
public class ViewMoreTest {

    /** John's home with a second "Finanzas" offer. */
    static Activity home() throws Exception {
        // Zeta's name sorts last, while its 7.0 points beat the $5.00 of "Abre tu cuenta digital".
        // Value order and A-Z order therefore come out opposite.
        return signIn(HomeTest.JOHN, "5551234567", "offers/inv_savings", Map.of("offerId", "inv_savings",
                "offerName", "Zeta ahorro programado", "type", 9, "offerCategorySp", "Finanzas", "points", 7.0, "status", "active"));
    }

    @Test
    public void seeAllListsTheSectionAndSortsByValueOrName() throws Exception {
        Activity home = home();
        View section = (View) find(page(home, 0), "Finanzas para ti").getParent();
        View seeAll = section.findViewById(R.id.seeAllTextView);
        // The link text carries the section's count, 2 once the extra offer is added.
        assertEquals("Ver todas (2)", ((android.widget.TextView) seeAll).getText().toString());
        seeAll.performClick();
        Host.settle();
        ViewMoreFragment more = (ViewMoreFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        View screen = more.requireView();
        List<String> shown = texts(screen);
        assertTrue(shown.toString(), shown.contains("Finanzas para ti") && shown.contains("2 ofertas"));

        // "Mayor a menor" puts the 7.0-point Zeta offer first, and A-Z then reverses that order.
        find(screen, "Mayor a menor").performClick();
        Host.settle();
        assertEquals(List.of("Zeta ahorro programado", "Abre tu cuenta digital"), names(more));
        find(screen, "A-Z").performClick();
        Host.settle();
        assertEquals(List.of("Abre tu cuenta digital", "Zeta ahorro programado"), names(more));

        ((View) more.binding.ivBack).performClick();
        Host.settle();
        // Back pops the see-all fragment, leaving home_fragment empty.
        assertNull(((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_fragment));
    }

    @Test
    public void typedTextNarrowsTheSection() throws Exception {
        Activity home = home();
        ((View) find(page(home, 0), "Finanzas para ti").getParent()).findViewById(R.id.seeAllTextView).performClick();
        Host.settle();
        ViewMoreFragment more = (ViewMoreFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        // Filtering ignores case: "ZETA" matches "Zeta ahorro programado", and the count drops to
        // 1.
        assertTrue(((ComposeView) more.binding.searchComposeView).input("Buscar", "ZETA"));
        Host.settle();
        assertEquals(List.of("Zeta ahorro programado"), names(more));
        assertTrue(texts(more.requireView()).contains("1 ofertas"));
        ((ComposeView) more.binding.searchComposeView).input("Buscar", "");
        // Clearing the text brings back both offers.
        Host.settle();
        assertEquals(2, names(more).size());
    }

    @Test
    public void aSectionOpenedOverAnotherKeepsItsOwnOffers() throws Exception {
        FragmentActivity home = (FragmentActivity) home();
        ((View) find(page(home, 0), "Finanzas para ti").getParent()).findViewById(R.id.seeAllTextView).performClick();
        Host.settle();
        ViewMoreFragment finance = (ViewMoreFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        ((View) find(page(home, 0), "Compras para ti").getParent()).findViewById(R.id.seeAllTextView).performClick();
        // Opening Compras from home page 0 while Finanzas is showing stacks a second see-all
        // fragment. Its back button returns to the Finanzas one.
        Host.settle();
        ((View) ((ViewMoreFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_fragment)).binding.ivBack).performClick();
        Host.settle();
        ((ComposeView) finance.binding.searchComposeView).input("Buscar", "");
        Host.settle();
        // After the Compras section closes, clearing the Finanzas filter must still list its two
        // offers, so each fragment keeps its own list.
        assertEquals(2, names(finance).size());
    }

    /** Offer names in the order the list shows them. */
    private static List<String> names(ViewMoreFragment more) {
        List<String> shown = texts((View) more.binding.rvExplorer);
        // removeIf drops titles, counts and every other text but keeps the order shown. It needs
        // the list returned by texts to be mutable.
        shown.removeIf(t -> !t.equals("Zeta ahorro programado") && !t.equals("Abre tu cuenta digital"));
        return shown;
    }
}
