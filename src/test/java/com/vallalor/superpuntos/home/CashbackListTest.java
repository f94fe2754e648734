/*
 * Checks the cashback tab of the home pager against seeded claims. Tests sign in through
 * HomeTest.signIn with extra claimedreward records built by claim(), switch to the cashback tab
 * and read page 3's visible texts. rows() filters those texts down to status, date and amount so
 * list order can be compared. Filters and sorting are driven by clicking their labels and
 * settling. The tall screen qualifier gives the list room, since texts and find see only shown
 * views.
 */
package com.vallalor.superpuntos.home;

import static com.vallalor.superpuntos.home.HomeTest.find;
import static com.vallalor.superpuntos.home.HomeTest.page;
import static com.vallalor.superpuntos.home.HomeTest.signIn;
import static com.vallalor.superpuntos.home.HomeTest.tab;
import static com.vallalor.superpuntos.home.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DatabaseRepo;

/** The cashback tab: balance against the withdrawal limit, and the history of withdrawal requests. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2400dp")
public class CashbackListTest {

    private static Map<String, Object> claim(String date, double amount, long createdAt, String status) {
        // Copied into a HashMap because Map.of is immutable and rejects null values, so an
        // optional status is added afterwards.
        Map<String, Object> claim = new java.util.HashMap<>(Map.of("userId", HomeTest.MARIA, "claimingDate", date,
                "claimedAmount", amount, "createdAt", createdAt, "paymentMethod", "Paypal"));
        // Without a status the field is absent, and the list shows such a claim as Pendiente.
        if (status != null) claim.put("status", status);
        return claim;
    }

    /** Status, date and amount of each row, in list order. */
    private static List<String> rows(View tab) {
        List<String> rows = new ArrayList<>();
        for (String text : texts(tab.findViewById(R.id.rvList))) {
            // Keeps status words, day–month–year dates and "$… Puntos" amounts; every other text
            // in the list is dropped.
            if (text.matches("Enviada|Pendiente|Rechazada|\\d\\d \\w+ \\d{4}|\\$.* Puntos")) rows.add(text);
        }
        return rows;
    }

    @Test
    public void tabShowsBalanceAndRequestHistoryWithStatusFilters() throws Exception {
        Activity home = signIn(HomeTest.MARIA, "5512345678",
                "claimedreward/-OAAAAAAAAAAAAAAAC02", claim("17/12/2025", 6.0, 1766100000000L, null),
                "claimedreward/-OAAAAAAAAAAAAAAAC03", claim("18/12/2025", 7.5, 1766200000000L, "Rechazada"));
        tab(home, R.id.navigation_cashback);
        View tab = page(home, 3);
        List<String> shown = texts(tab);
        assertTrue(shown.toString(), shown.contains("$12.50") && shown.contains("$12.50/$5.00"));
        assertTrue(shown.toString(), shown.contains("Ya puedes solicitar tu retiro. 🎉") && tab.findViewById(R.id.btnRedeem).isShown());
        // Newest createdAt comes first: the rejected claim, then the pending one, then the seeded
        // sent claim.
        assertEquals(List.of("Rechazada", "18 dic 2025", "$7.50 Puntos", "Pendiente", "17 dic 2025", "$6.00 Puntos",
                "Enviada", "15 dic 2025", "$5.00 Puntos"), rows(tab));

        find(tab, "Pendientes").performClick();
        Host.settle();
        assertEquals(List.of("Pendiente", "17 dic 2025", "$6.00 Puntos"), rows(tab));
        // The pending filter leaves one row, and the count label agrees.
        assertTrue(texts(tab).contains("1 solicitudes"));
        find(tab, "Completadas").performClick();
        Host.settle();
        List<String> done = rows(tab);
        // Dates and amounts both contain a space, so removing them leaves only statuses; compared
        // as a set because this filter's order is not asserted.
        done.removeIf(t -> t.contains(" "));
        assertEquals(java.util.Set.of("Rechazada", "Enviada"), new java.util.HashSet<>(done));
        assertEquals(2, done.size());
        find(tab, "Mayor a menor").performClick();
        Host.settle();
        List<String> byValue = rows(tab);
        byValue.removeIf(t -> !t.endsWith("Puntos"));
        // Sorting from highest to lowest orders the amounts 7.50, 6.00, 5.00.
        assertEquals(List.of("$7.50 Puntos", "$6.00 Puntos", "$5.00 Puntos"), byValue);
    }

    @Test
    public void balanceBelowTheLimitHidesWithdrawalUntilCoinsGrow() throws Exception {
        Activity home = signIn(HomeTest.JOHN, "5551234567");
        tab(home, R.id.navigation_cashback);
        View tab = page(home, 3);
        List<String> shown = texts(tab);
        // 3.00 is below the 5.00 limit, so the tab asks for more and hides the redeem button.
        assertTrue(shown.toString(), shown.contains("$3.00") && shown.contains("Acumula $5.00 para solicitar tu retiro."));
        assertFalse(tab.findViewById(R.id.btnRedeem).isShown());
        assertTrue(shown.toString(), shown.contains("Aún no tienes retiros"));

        // Raising the stored coins to 6.25 updates the open tab without reopening it, since 6.25
        // passes the 5.00 limit.
        DatabaseRepo.INSTANCE.write("usersEncrypted/" + HomeTest.JOHN + "/coins", 6.25);
        Host.settle();
        shown = texts(tab);
        assertTrue(shown.toString(), shown.contains("$6.25") && shown.contains("Ya puedes solicitar tu retiro. 🎉"));
        assertTrue(tab.findViewById(R.id.btnRedeem).isShown());
    }
}
