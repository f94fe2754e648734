/*
 * Checks the similar-offers section of an inventory offer's detail, on a screen configuration
 * 2400dp tall. HomeTest.signIn receives, beside the user and phone, database paths each followed
 * by the value to store: a savings offer and the similarOffers list of inv_bank. The bank offer's
 * detail lists the similar offers it can resolve, once each. A tap opens that offer in a new
 * InventoryOfferDetailActivity, whose own section stays hidden.
 */
package com.vallalor.superpuntos.offers;

import static com.vallalor.superpuntos.home.HomeTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.activity.InventoryOfferDetailActivity;
import com.vallalor.superpuntos.home.HomeTest;
import com.vallalor.superpuntos.start.Host;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** "Ofertas similares" on an offer's detail: the similar offers listed, a tap opening that offer's detail. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2400dp")
public class SimilarOffersTest {

    @Test
    public void similarOfferOpensItsOwnDetail() throws Exception {
        // points 7.0 later shows as $7.00 on the savings offer's detail.
        Map<String, Object> savings = Map.of("offerId", "inv_savings", "offerName", "Zeta ahorro programado", "type", 9,
                "offerCategorySp", "Finanzas", "points", 7.0, "status", "active");
        // One similar offer named twice and one the inventory doesn't hold: the list shows the known one once.
        signIn(HomeTest.JOHN, "5551234567", "offers/inv_savings", savings, "offers/inv_bank/similarOffers",
                List.of(Map.of("offerId", "inv_savings"), Map.of("offerId", "inv_gone"), Map.of("offerId", "inv_savings")));
        Activity bank = Host.click("Abre tu cuenta digital");
        assertEquals(InventoryOfferDetailActivity.class, bank.getClass());
        RecyclerView similar = bank.findViewById(R.id.rvSimilarOffer);
        assertTrue(HomeTest.find(bank.getWindow().getDecorView(), "Ofertas similares") != null);
        // Three entries give one row: the repeated inv_savings counts once, and inv_gone, which is
        // absent from the offers, is dropped.
        assertEquals(1, similar.getAdapter().getItemCount());
        assertTrue(Host.visibleTexts(similar).toString(), Host.visibleTexts(similar).contains("Zeta ahorro programado"));

        // Tapping the similar row opens a second detail activity for inv_savings rather than
        // reusing the bank one.
        Activity zeta = Host.click("Zeta ahorro programado");
        assertEquals(InventoryOfferDetailActivity.class, zeta.getClass());
        assertEquals("Zeta ahorro programado", ((TextView) zeta.findViewById(R.id.tvOfferName)).getText().toString());
        assertEquals("$7.00", ((TextView) zeta.findViewById(R.id.tvAmount)).getText().toString());
        // An offer without similar offers hides the header and the list.
        assertFalse(zeta.findViewById(R.id.tvSimilarOffer).isShown());
        assertEquals(View.GONE, zeta.findViewById(R.id.rvSimilarOffer).getVisibility());
    }
}
