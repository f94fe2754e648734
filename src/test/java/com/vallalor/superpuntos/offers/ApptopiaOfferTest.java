/*
 * Drives the usage-data offer of the JOHN user under Robolectric, from the "Dinero fácil" category
 * to the offer's detail screen. The system usage-stats permission is set through the shadow
 * AppOpsManager. setUp resets static flags and the app preferences, and starts every test with
 * usage access ignored, so a test that needs access granted sets MODE_ALLOWED itself before
 * opening the offer. Outcomes are read straight from DatabaseRepo: the consent events and the
 * coins balance under the user's node, and the tracked actions.
 */
package com.vallalor.superpuntos.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.activity.ApptopiaOfferDetailActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.start.Host;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.DatabaseRepo;

/** The usage-data offer: the user's consent reaches the backend (and pays), the completion shows; a lost usage access is reported as revoked. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ApptopiaOfferTest {
    final DatabaseRepo db = DatabaseRepo.INSTANCE;
    /**
     * Path prefix of the JOHN user's node; the coins and consent nodes are read beneath it.
     */
    final String john = "usersEncrypted/" + InventoryOfferTest.JOHN;

    @Before
    public void setUp() {
        Host.bringUp();
        Constants.USER = null;
        // Static, so it outlives a test; it is cleared so that no revocation from an earlier test
        // counts as already shown, since the last test expects the revocation to be reported.
        BaseActivity.consentRevokedShown = false;
        Context ctx = RuntimeEnvironment.getApplication();
        // Clearing matters because the first test asserts that SP_APPTOPIA_CONSENT_GRANTED ends
        // true, starting from its false default.
        AppUtils.getPuntosPrefs(ctx).edit().clear().commit();
        // The user has not (or no longer) granted usage access in the system settings.
        shadowOf((AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), ctx.getPackageName(), AppOpsManager.MODE_IGNORED);
    }

    /**
     * Casts the consent node to a Map and its "events" entry to a List; a missing node fails with
     * an exception rather than yielding an empty list.
     */
    List<?> consentEvents() {
        return (List<?>) ((Map<?, ?>) db.read(john + "/consent")).get("events");
    }

    String lastConsent() {
        List<?> events = consentEvents();
        // Status of the newest event, taken as the list's last; an empty list throws, and a
        // missing status becomes the string "null".
        return String.valueOf(((Map<?, ?>) events.get(events.size() - 1)).get("status"));
    }

    @Test
    public void consentIsSentPaidAndUsageAccessAsked() throws Exception {
        InventoryOfferTest.category("Dinero fácil");
        Activity detail = Host.click("Comparte tus datos de uso");
        assertEquals(ApptopiaOfferDetailActivity.class, detail.getClass());
        assertTrue(Host.visibleTexts(detail).toString(), Host.visibleTexts(detail).contains("Activa y gana $1.00"));
        // The goals start open and the arrow shows it; the first tap closes them and turns it.
        View arrow = detail.findViewById(R.id.ivDown);
        assertEquals(180f, arrow.getRotation(), 0f);
        arrow.performClick();
        Host.settle();
        assertEquals(View.GONE, detail.findViewById(R.id.rvMeta).getVisibility());
        assertEquals(0f, arrow.getRotation(), 0f);

        // With usage access still ignored from setUp, the start button opens the system
        // usage-access settings and also records the consent.
        detail.findViewById(R.id.btnStartAppTopia).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        Host.settle();
        assertEquals("CONSENT_GRANTED", lastConsent());
        // JOHN starts at 3.0 coins, as the unpaid last test shows, so 3.0 plus the $1.00 consent
        // payout gives 4.0.
        assertEquals(4.0, ((Number) db.read(john + "/coins")).doubleValue(), 1e-9);
        assertTrue(AppUtils.getPuntosPrefs(detail).getBoolean("SP_APPTOPIA_CONSENT_GRANTED", false));
        assertEquals("apptopia_usage", ((Map<?, ?>) Host.trackedActions("APPTOPIA_SDK_START").get(0)).get("offerId"));
    }

    @Test
    public void paidOfferShowsTheCompletionDialog() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), ctx.getPackageName(), AppOpsManager.MODE_ALLOWED);
        InventoryOfferTest.category("Dinero fácil");
        Host.click("Comparte tus datos de uso");
        // Opening the detail alone shows no dialog; only the start tap, with access allowed, pays
        // and shows the completion.
        assertTrue(Host.dialogTexts().isEmpty());
        Host.click("Activa y gana $1.00");
        List<String> shown = Host.dialogTexts();
        assertTrue(shown.toString(), shown.contains("¡Actividad completada!") && shown.contains("¡Felicidades! Ganaste $1.00 por completar la Actividad. 🎉"));
        assertEquals(4.0, ((Number) db.read(john + "/coins")).doubleValue(), 1e-9);
    }

    @Test
    public void usageGoalPaidAfterConsentShowsTheCompletionOnceBackOnTheScreen() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), ctx.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Two goals: the consent pays $1.25, the usage goal $2.00 later.
        db.write("offers/apptopia_usage/events", List.of(Map.of("id", "a1", "name", "Consentimiento", "payout_final", 1.25),
                Map.of("id", "a2", "name", "Uso por 7 días", "payout_final", 2.0)));
        InventoryOfferTest.category("Dinero fácil");
        Host.click("Comparte tus datos de uso");
        Activity detail = Host.click("Activa y gana $1.00");
        // 3.0 + 1.25 = 4.25: with goals written, the consent goal's payout_final is credited, not
        // the $1.00 on the button.
        assertEquals(4.25, ((Number) db.read(john + "/coins")).doubleValue(), 1e-9);
        assertTrue(Host.dialogTexts().isEmpty());
        assertTrue(Host.visibleTexts(detail).contains("Participando"));

        // The usage goal is paid while the screen is open; the user leaves it and comes back, twice.
        db.write("useractivity_new/-OZZZZZZZZZZZZZZZA01", Map.of("id", "-OZZZZZZZZZZZZZZZA01", "userId", InventoryOfferTest.JOHN,
                "merchantName", "Datos de uso", "type", "apptopia", "earning", "2.00", "state", "Confirmed", "createdAt", 1767225600000L));
        // Each pass pauses, stops, restarts and resumes the foreground activity, as leaving and
        // returning does; two passes check that the completion is not shown a second time.
        for (int i = 0; i < 2; i++) {
            Host.controller.pause().stop().restart().start().resume();
            Host.settle();
        }
        // Exactly one copy of the $1.25 completion text must be among the shown dialogs after both
        // returns.
        assertEquals(Host.dialogTexts().toString(), 1, Collections.frequency(Host.dialogTexts(), "¡Felicidades! Ganaste $1.25 por completar la Actividad. 🎉"));
    }

    @Test
    public void lostUsageAccessOfAStartedOfferIsReportedOnce() throws Exception {
        // An earlier granted consent makes the offer count as started; with access ignored,
        // opening the detail appends CONSENT_REVOKED as the second event.
        db.write(john + "/consent/events", Arrays.asList(Map.of("status", "CONSENT_GRANTED", "source", "apptopia", "timestamp", 1L)));
        InventoryOfferTest.category("Dinero fácil");
        Activity detail = Host.click("Comparte tus datos de uso");
        assertEquals("CONSENT_REVOKED", lastConsent());
        assertEquals(2, consentEvents().size());
        // Without access the started offer offers the start again.
        assertTrue(Host.visibleTexts(detail).toString(), Host.visibleTexts(detail).contains("Activa y gana $1.00"));
        // Nothing is paid on revocation: the balance stays at its starting 3.0.
        assertEquals(3.0, ((Number) db.read(john + "/coins")).doubleValue(), 1e-9);
    }
}
