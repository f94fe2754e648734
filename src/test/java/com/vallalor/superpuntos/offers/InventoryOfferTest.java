/*
 * Checks the offer inventory's category screens for the JOHN user. category() signs the user in
 * through stored login preferences, launches the app to HomeActivity and clicks a chip in the
 * home's Compose filter row. It then returns the activity in front, and ApptopiaOfferTest reuses
 * it. The test filters a category list by typed text and opens a row's detail.
 */
package com.vallalor.superpuntos.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.HomeActivity;
import com.vallalor.superpuntos.activity.home.activity.InventoryCategoryOffersActivity;
import com.vallalor.superpuntos.activity.home.activity.InventoryOfferDetailActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.home.HomeTest;
import com.vallalor.superpuntos.start.Host;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.AppUtils;

/** A category of the offer inventory (USA users), picked on the home: its offers listed, a row opening the offer's detail. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InventoryOfferTest {
    /**
     * Shared with ApptopiaOfferTest, which builds its user path from it.
     */
    static final String JOHN = "8a59780bb8cd2ba022bfa5ba2ea3";

    @Before
    public void setUp() {
        Host.bringUp();
        Constants.USER = null;
    }

    /** John's stored session through the launcher to the USA home, which loads the inventory; then a category picked in its filter. */
    public static Activity category(String category) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Preferences are cleared first so that no key from an earlier user survives; a true
        // session with a uid lets the launch reach the home without signing in.
        AppUtils.getLoginPrefs(ctx).edit().clear().putBoolean("session", true).putString("uid", JOHN).putString("phone", "5551234567").commit();
        Activity home = Host.launch(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()));
        assertEquals(HomeActivity.class, home.getClass());
        // page(home, 0) is the home's first page; click returns false when no filter with that
        // text exists, which fails here rather than later.
        assertTrue(((ComposeView) HomeTest.page(home, 0).findViewById(R.id.composeFilters)).click(category));
        // Returns whatever activity is in front once pending work settles: the category list for
        // Finanzas.
        return Host.settle();
    }

    @Test
    public void categoryPickedOnHomeListsItsOffersAndARowOpensTheDetail() throws Exception {
        Activity list = category("Finanzas");
        assertEquals(InventoryCategoryOffersActivity.class, list.getClass());
        List<String> texts = Host.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("Abre tu cuenta digital"));
        // An offer from another category must be absent, which shows the list is filtered by
        // category.
        assertFalse(texts.contains("Primer pedido a domicilio"));
        // Typed text filters the rows, and the count follows them.
        ComposeView search = list.findViewById(R.id.searchComposeView);
        // input returns true once it finds the field labelled Buscar; zzz matches no offer, so the
        // count reads 0.
        assertTrue(search.input("Buscar", "zzz"));
        assertTrue(Host.visibleTexts(list).contains("0 ofertas"));
        search.input("Buscar", "cuenta");
        // Only the bank account offer contains cuenta, giving one row; the label keeps its plural
        // form.
        assertTrue(Host.visibleTexts(list).contains("1 ofertas"));

        Activity detail = Host.click("Abre tu cuenta digital");
        assertEquals(InventoryOfferDetailActivity.class, detail.getClass());
        texts = Host.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("Abre tu cuenta digital"));
        assertTrue(texts.contains("$5.00"));
    }
}
