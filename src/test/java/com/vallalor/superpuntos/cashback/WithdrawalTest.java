/*
 * Checks cash withdrawal through the real screens. cashbackTab signs MARIA in and opens the
 * Retiros tab, and redeemScreen goes on to the redeem activity and types an amount. The tests then
 * click through the confirmation dialogs. Results are read back from the DatabaseRepo singleton,
 * through coins() for the stored balance and claims() for the claimedreward records, and from
 * Constants.USER for the app's in-memory copy.
 */
package com.vallalor.superpuntos.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.newdesign.CashbackRedeemActivity;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;
import com.vallalor.superpuntos.start.Host;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtils;
import unnamed.DatabaseRepo;
import unnamed.DateFormatter;

/** Cash withdrawal from the cashback tab: the backend debits covered amounts; the app's and the backend's limits refuse the rest. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WithdrawalTest {
    static final String MARIA = "91e296c972c986bfd3469ba3cb87";
    final DatabaseRepo db = DatabaseRepo.INSTANCE;

    @Before
    public void setUp() {
        Host.bringUp();
        Constants.USER = null;
        // Reset so a limit loaded in an earlier test cannot carry over; the last test writes its
        // own limit to the database before launching.
        Constants.CASHBACK_REQUEST_AMT_LIMIT = 0;
    }

    /** Maria's stored session, the launcher, then the "Retiros" tab. */
    static Activity cashbackTab() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        AppUtils.getLoginPrefs(ctx).edit().clear().putBoolean("session", true).putString("uid", MARIA).putString("phone", "5512345678").commit();
        Activity home = Host.launch(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()));
        // Guards the text-based click below: on another home screen the Retiros label lookup would
        // fail with a less clear error.
        assertEquals(NonUSAHomeActivity.class, home.getClass());
        return Host.click("Retiros");
    }

    /**
     * Returns the redeem activity with the amount typed but not submitted, so each test clicks
     * Solicitar retiro itself.
     */
    static Activity redeemScreen(String amount) throws Exception {
        cashbackTab();
        // The same label opens this screen from the tab and submits the amount on it, which is why
        // tests click it again afterwards.
        Activity redeem = Host.click("Solicitar retiro");
        assertEquals(CashbackRedeemActivity.class, redeem.getClass());
        ((EditText) redeem.findViewById(R.id.etAmount)).setText(amount);
        return redeem;
    }

    double coins() {
        // Reads the whole stored user map and converts coins through Number, so an integer or a
        // double stored value both work.
        return ((Number) ((Map<?, ?>) db.read("usersEncrypted/" + MARIA)).get("coins")).doubleValue();
    }

    int claims() {
        // Counts every claim record, not only this user's; the seed already holds one, so one new
        // withdrawal makes 2.
        return ((Map<?, ?>) db.read("claimedreward")).size();
    }

    @Test
    public void coveredAmountIsDebitedRecordedAndConfirmed() throws Exception {
        redeemScreen("6.00");
        Host.click("Solicitar retiro");
        String confirmation = String.join("|", Host.dialogTexts());
        // The remaining balance is the current balance minus the request: 12.50 − 6.00 = 6.50.
        assertTrue(confirmation, confirmation.contains("Balance actual:|$12.50|Recibirás:|$6.00|Balance restante:|$6.50|Transferencia a:|maria@example.com"));
        Host.click("Confirmar retiro de $6.00");

        assertEquals(6.5, coins(), 1e-9);
        // Both the stored balance and the in-memory user drop to 6.5, so the app refreshes its own
        // copy as well.
        assertEquals(6.5, Constants.USER.getCoins(), 1e-9);
        assertEquals(2, claims());
        Map<?, ?> claim = null;
        // The seeded claim has a known claimingDate; the loop keeps the record whose date differs,
        // which with exactly two claims is the new one.
        for (Object o : ((Map<?, ?>) db.read("claimedreward")).values()) if (!"15/12/2025".equals(((Map<?, ?>) o).get("claimingDate"))) claim = (Map<?, ?>) o;
        assertEquals(MARIA, claim.get("userId"));
        assertEquals(6.0, ((Number) claim.get("claimedAmount")).doubleValue(), 1e-9);
        assertEquals("Paypal", claim.get("paymentMethod"));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains(Constants.CASHBACK_REQUEST_MESSAGE));
    }

    @Test
    public void newWithdrawalShowsTheServerDateInTheHistory() throws Exception {
        Activity home = cashbackTab();
        // Kept before the clicks below move Host.controller to the redeem screen, so the home
        // screen can still be paused and resumed afterwards.
        org.robolectric.android.controller.ActivityController<? extends Activity> shown = Host.controller;
        Host.click("Solicitar retiro");
        Host.click("Solicitar retiro");
        Host.click("Confirmar retiro de $12.50");
        // Dismisses the success dialog so the redeem screen can close and the home screen comes
        // back.
        Host.click(RuntimeEnvironment.getApplication().getString(R.string.ok));
        shown.pause().resume(); // back on the home screen, the tab reloads the history
        Host.settle();
        // The day of the server time the splash wrote, as the history shows dates.
        long time = ((Number) db.read("rulesForUser/currentTime/timestamp")).longValue();
        // Formats with the app's own pattern and locale so the string matches the row; the
        // expected day comes from the server time in the data, not from the device clock.
        String day = new SimpleDateFormat(DateFormatter.DISPLAY_FORMAT, DateFormatter.locale).format(new Date(time));
        assertTrue(Host.visibleTexts(home).toString(), Host.visibleTexts(home).containsAll(java.util.List.of("$12.50 Puntos", day, "15 dic 2025")));
    }

    @Test
    public void amountsTheRulesDoNotAllowAreRefused() throws Exception {
        Activity redeem = redeemScreen("");
        Host.click("Solicitar retiro");
        // An empty field and a lone "." both fail as amounts and give the same field error, with
        // no dialog or toast.
        assertEquals("Ingresa un cantidad", ((EditText) redeem.findViewById(R.id.etAmount)).getError().toString());
        ((EditText) redeem.findViewById(R.id.etAmount)).setText(".");
        Host.click("Solicitar retiro");
        assertEquals("Ingresa un cantidad", ((EditText) redeem.findViewById(R.id.etAmount)).getError().toString());

        ((EditText) redeem.findViewById(R.id.etAmount)).setText("4.99");
        Host.click("Solicitar retiro");
        // 4.99 is one cent below the minimum of 5, so a toast refuses it before any dialog.
        assertEquals("¡Oops! El monto mínimo por retiro es $5", ShadowToast.getTextOfLatestToast());

        ((EditText) redeem.findViewById(R.id.etAmount)).setText("12.51");
        Host.click("Solicitar retiro");
        // 12.51 is one cent above the 12.50 balance the screen loaded, so the app refuses it with
        // a dialog.
        assertTrue(Host.dialogTexts().contains("Amount is should not greater than reward points"));
        Host.click(RuntimeEnvironment.getApplication().getString(R.string.ok));

        // The coins were spent elsewhere after the screen opened: the backend refuses, nothing is recorded.
        db.write("usersEncrypted/" + MARIA + "/coins", 3.0);
        ((EditText) redeem.findViewById(R.id.etAmount)).setText("6");
        Host.click("Solicitar retiro");
        Host.click("Confirmar retiro de $6.00");
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("No pudimos procesar\ntu solicitud"));
        assertEquals(3.0, coins(), 1e-9);
        // Coins are untouched and only the seeded claim remains, so a refused request writes
        // nothing.
        assertEquals(1, claims());
    }

    @Test
    public void balanceBelowTheAdminLimitDoesNotOpenTheWithdrawal() throws Exception {
        // Written before launch so the home screen reads the limit of 20 when it loads, above the
        // 12.50 balance.
        db.write("admin/cashbackRequestAmtLimit", 20);
        Activity tab = cashbackTab();
        assertTrue(Host.visibleTexts(tab).contains("Acumula $20.00 para solicitar tu retiro."));
        // The button is hidden; the balance chip leads to redeeming instead.
        ((NonUSAHomeActivity) tab).pagerAdapter.getFragment(3).requireView().findViewById(R.id.llCoin).performClick();
        Host.settle();
        // The click leaves the home screen in front and explains the limit in a dialog instead of
        // opening the redeem screen.
        assertEquals(NonUSAHomeActivity.class, Host.controller.get().getClass());
        assertTrue(Host.dialogTexts().contains("Necesitas al menos $20.00 para solicitar un retiro."));
    }
}
