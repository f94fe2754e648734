/*
 * Checks pull-to-refresh on three screens: the home sections page, a see-all list and a category
 * screen. pull feeds a RefreshLayout a synthetic down, two moves and an up, then settles. Each
 * test writes a new active offer into DatabaseRepo after its screen has loaded, then pulls. The
 * offer must appear only after a pull long enough to trigger a reload. Distances are given in dp
 * and multiplied by display density to get pixels.
 */
package com.vallalor.superpuntos.home;

import static com.vallalor.superpuntos.home.HomeTest.page;
import static com.vallalor.superpuntos.home.HomeTest.signIn;
import static com.vallalor.superpuntos.home.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.RefreshLayout;
import com.vallalor.superpuntos.offers.InventoryOfferTest;
import com.vallalor.superpuntos.start.Host;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.DatabaseRepo;
import unnamed.ViewMoreFragment;

/** The home sections, the category screen and the see-all list: pulling down far enough reloads the offers from the backend. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2400dp")
public class PullToRefreshTest {

    /** A finger pulling the list down by dy pixels and letting go. */
    static void pull(RefreshLayout layout, float dy) {
        // All four events share the down time t, and their event times step 16 ms apart.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = 100;
        // The first move goes halfway and the second the full distance, giving the layout a drag
        // to track. The up repeats the last y, so the release happens at full distance. With dy =
        // 300 the y values are 100, 250, 400, 400.
        float[] ys = {y, y + dy / 2, y + dy, y + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // Each event is obtained with metaState 0 and recycled right after dispatch, returning
            // it to MotionEvent's pool.
            MotionEvent e = MotionEvent.obtain(t, t + i * 16, actions[i], x, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        // Settling after the up lets a triggered reload finish and its results bind before the
        // caller asserts.
        Host.settle();
    }

    @Test
    public void pullDownReloadsTheSectionsOnlyPastTheTrigger() throws Exception {
        Activity home = signIn(HomeTest.JOHN, "5551234567");
        View tab = page(home, 0);
        RefreshLayout layout = tab.findViewById(R.id.refreshLayout);
        // The travel section is absent at first, so its later appearance can only come from a
        // reload.
        assertFalse(texts(tab).contains("Viajes para ti"));
        // Written after sign-in, this offer exists in the database but is not on screen until
        // something reloads.
        DatabaseRepo.INSTANCE.write("offers/inv_trip", Map.of("offerId", "inv_trip", "offerName", "Vuelo con descuento",
                "type", 9, "offerCategorySp", "Viajes", "points", 6.0, "status", "active"));

        // A short pull springs back without reloading.
        pull(layout, 60 * layout.getResources().getDisplayMetrics().density);
        // A 60 dp pull leaves the section absent while a 300 dp pull adds it, so the trigger
        // distance lies between the two.
        assertFalse(texts(tab).toString(), texts(tab).contains("Viajes para ti"));

        pull(layout, 300 * layout.getResources().getDisplayMetrics().density);
        // The reload adds a new "Viajes para ti" section, named after the offer's category,
        // holding the new offer.
        assertTrue(texts(tab).toString(), texts(tab).contains("Viajes para ti") && texts(tab).contains("Vuelo con descuento"));
        // Once the reload ends, the layout's refreshing flag is cleared and its progress bar is
        // GONE.
        assertFalse(layout.refreshing);
        assertEquals(View.GONE, layout.progressBar.getVisibility());
    }

    @Test
    public void seeAllAndCategoryPullsBringAnOfferAddedSince() throws Exception {
        Activity home = signIn(HomeTest.JOHN, "5551234567");
        ((View) HomeTest.find(page(home, 0), "Finanzas para ti").getParent()).findViewById(R.id.seeAllTextView).performClick();
        Host.settle();
        // The section title's parent is the section row, which holds its own see-all link. The
        // opened list is the ViewMoreFragment now in home_fragment.
        ViewMoreFragment more = (ViewMoreFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        DatabaseRepo.INSTANCE.write("offers/inv_card", Map.of("offerId", "inv_card", "offerName", "Tarjeta sin anualidad", "type", 9,
                "offerCategorySp", "Finanzas", "points", 3.0, "status", "active"));
        // The see-all list carries its own RefreshLayout in its binding. The card offer was
        // written after the list opened, so only a reload can show it.
        pull((RefreshLayout) more.binding.refreshLayout, 300 * home.getResources().getDisplayMetrics().density);
        assertTrue(texts(more.requireView()).toString(), texts(more.requireView()).contains("Tarjeta sin anualidad"));

        // InventoryOfferTest.category opens the Finanzas category screen as an activity, whose
        // refresh layout is found by id.
        Activity category = InventoryOfferTest.category("Finanzas");
        DatabaseRepo.INSTANCE.write("offers/inv_savings", Map.of("offerId", "inv_savings", "offerName", "Zeta ahorro programado", "type", 9,
                "offerCategorySp", "Finanzas", "points", 7.0, "status", "active"));
        pull(category.findViewById(R.id.refreshLayout), 300 * category.getResources().getDisplayMetrics().density);
        // visibleTexts of the category activity contains the savings offer only if the pull
        // reloaded its list.
        assertTrue(Host.visibleTexts(category).toString(), Host.visibleTexts(category).contains("Zeta ahorro programado"));
    }
}
