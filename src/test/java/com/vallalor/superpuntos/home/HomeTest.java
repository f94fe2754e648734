/*
 * Shared helpers and tests for the home screens. signIn resets the host, writes path/value pairs,
 * clears static user state, stores a login session and launches the splash, which routes JOHN to
 * HomeActivity and MARIA to NonUSAHomeActivity. The other home tests reuse signIn, texts, find,
 * page and tab. page reaches a tab's fragment view through the activity's RootPagerAdapter, and
 * tab clicks a bottom navigation item and settles. The tests check pager positions, section texts,
 * session records, the end of the user listener and the review trigger.
 */
package com.vallalor.superpuntos.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.account.LoginTest;
import com.vallalor.superpuntos.activity.LoginActivity;
import com.vallalor.superpuntos.activity.SplashActivity;
import com.vallalor.superpuntos.activity.home.HomeActivity;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;
import com.vallalor.superpuntos.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.DatabaseRepo;
import unnamed.InAppReviewClient;
import unnamed.RootPagerAdapter;

/** The home screens as the splash opens them: tabs, home sections, unread badge, logout, review. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2400dp")
public class HomeTest {
    /**
     * User ids shared by the other home tests, used under usersEncrypted and as the stored uid.
     */
    public static final String MARIA = "91e296c972c986bfd3469ba3cb87", JOHN = "8a59780bb8cd2ba022bfa5ba2ea3", CARLOS = "5b181b132cc2c1b40eb94df758a7";

    /**
     * Seeds the data tree, applies the given path/value writes, stores a session for the user and
     * starts the app from the splash; returns the screen in front.
     */
    public static Activity signIn(String uid, String phone, Object... writes) throws Exception {
        Host.bringUp();
        // writes must come in path, value pairs: index i holds the path and i + 1 its value; they
        // land before launch so the splash reads them.
        for (int i = 0; i < writes.length; i += 2) DatabaseRepo.INSTANCE.write((String) writes[i], writes[i + 1]);
        Constants.USER = null; // a new process: no user or ban request from an earlier test
        Constants.showBanUserDialogLiveData = new androidx.lifecycle.MutableLiveData();
        Context ctx = RuntimeEnvironment.getApplication();
        AppUtils.getLoginPrefs(ctx).edit().clear().putBoolean("session", true).putString("uid", uid).putString("phone", phone).commit();
        // Starts at the splash rather than the launcher so routing to the right home screen runs
        // as on a cold start.
        return Host.launch(new Intent(ctx, SplashActivity.class));
    }

    public static List<String> texts(View root) {
        return Host.visibleTexts(root);
    }

    /** The shown TextView under root whose text starts with the given text, or null. */
    public static TextView find(View root, String text) {
        // Hidden views and their children are skipped, so the search returns the first shown match
        // in depth-first order; startsWith also matches labels with text appended.
        if (!root.isShown()) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view of a home page (0 home ... 4 personal). */
    public static View page(Activity home, int index) {
        // Both home activities expose a pagerAdapter; any other activity fails the cast.
        RootPagerAdapter adapter = home instanceof HomeActivity ? ((HomeActivity) home).pagerAdapter : ((NonUSAHomeActivity) home).pagerAdapter;
        return adapter.getFragment(index).requireView();
    }

    public static Activity tab(Activity home, int menuId) {
        home.findViewById(menuId).performClick();
        // Returns whatever activity settle leaves in front, which may differ from the home passed
        // in.
        return Host.settle();
    }

    @Test
    public void usaHomeShowsSeedSectionsAndTabsMoveThePager() throws Exception {
        Activity home = signIn(JOHN, "5551234567");
        assertTrue(home instanceof HomeActivity);
        List<String> shown = texts(page(home, 0));
        assertTrue(shown.toString(), shown.contains("Finanzas para ti") && shown.contains("Abre tu cuenta digital"));
        assertTrue(shown.toString(), shown.contains("Compras para ti") && shown.contains("Primer pedido a domicilio"));
        assertTrue(shown.toString(), shown.contains("Dinero fácil") && shown.contains("Comparte tus datos de uso"));

        ViewPager2 pager = home.findViewById(R.id.root_pager);
        tab(home, R.id.navigation_games);
        // The pager order is games at 2, cashback at 3 and personal at 4.
        assertEquals(2, pager.getCurrentItem());
        tab(home, R.id.navigation_cashback);
        assertEquals(3, pager.getCurrentItem());
        tab(home, R.id.navigation_personal);
        assertEquals(4, pager.getCurrentItem());
        // Back from a tab goes to the home tab first.
        home.onBackPressed();
        Host.settle();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(home.isFinishing());
        ((HomeActivity) home).openProfile();
        Host.settle();
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void nonUsaHomeShowsUnreadBadgeAndNoInventorySections() throws Exception {
        Activity home = signIn(MARIA, "5512345678");
        assertTrue(home instanceof NonUSAHomeActivity);
        View tab = page(home, 0);
        TextView badge = tab.findViewById(R.id.homeNotificationCount).findViewById(R.id.tvNotificationCount);
        assertTrue(badge.isShown());
        // The badge is shown and holds the unread count read for this user.
        assertEquals("1", badge.getText().toString());
        assertFalse(texts(tab).toString(), texts(tab).contains("Finanzas para ti"));

        tab(home, R.id.navigation_personal);
        assertEquals(4, ((ViewPager2) home.findViewById(R.id.root_pager)).getCurrentItem());
        tab(home, R.id.navigation_home);
        ((NonUSAHomeActivity) home).openPersonal();
        Host.settle();
        assertEquals(4, ((ViewPager2) home.findViewById(R.id.root_pager)).getCurrentItem());
    }

    @Test
    public void userRecordIsFollowedUntilTheHomeCloses() throws Exception {
        for (String[] user : new String[][] {{JOHN, "5551234567"}, {MARIA, "5512345678"}}) {
            signIn(user[0], user[1]);
            // Once the home is destroyed, a later coin write must not reach Constants.USER, which
            // shows the listener on the user record has stopped; both home variants are checked.
            Host.controller.pause().stop().destroy();
            DatabaseRepo.INSTANCE.write("usersEncrypted/" + user[0] + "/coins", 99.0);
            Host.settle();
            assertNotEquals(99.0, Constants.USER.getCoins(), 0);
        }
    }

    @Test
    public void feedsListTheCountrysSurveysAndTheGamesWithTheirSimilarGames() throws Exception {
        Activity home = signIn(MARIA, "5512345678");
        // Mexico's two surveys (the seed's third is for the USA) after the profile tile, and both games.
        assertTrue(texts(page(home, 0)).toString(), texts(page(home, 0)).containsAll(List.of("Ver todas (3)", "Encuesta de 15 Min", "Ver todas (2)", "Granja Feliz")));
        tab(home, R.id.navigation_surveys);
        assertEquals(List.of("Encuestas", "3 ofertas", "Encuesta de Perfil"), texts(page(home, 1)).subList(0, 3));
        tab(home, R.id.navigation_games);
        assertTrue(texts(page(home, 2)).contains("2 ofertas"));
        Host.click("Granja Feliz");
        // The game detail's continue button opens a screen whose similar-offer list holds only the
        // other game.
        RecyclerView similar = Host.click("CONTINUAR").findViewById(R.id.rvSimilarOffer);
        assertEquals(1, similar.getAdapter().getItemCount());
        assertEquals("Puzzle Maestro", Host.visibleTexts(similar).get(0));
        assertTrue(Host.visibleTexts(similar).contains("1 meta Disponible"));

        // A survey added since shows on the next open.
        DatabaseRepo.INSTANCE.write("surveys/s-3001", Map.of("survey_id", "s-3001", "survey_name", "Tu marca favorita",
                "survey_revenue", 0.6, "rank", 4, "countries", List.of("MX")));
        home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // A fresh splash launch reads the surveys again: the earlier count of 3 becomes 4 with the
        // added one.
        assertTrue(texts(page(home, 0)).toString(), texts(page(home, 0)).contains("Ver todas (4)"));
    }

    @Test
    public void logoutThenLogInAsAnotherUserKeepsOnlyTheirRecordAndSession() throws Exception {
        Activity home = signIn(MARIA, "5512345678");
        // Kept to check that logout writes an end_time on this session.
        Object marias = App.sessionManager.sessionId;
        tab(home, R.id.navigation_personal);
        find(page(home, 4), "Cerrar sesión").performClick();
        Activity shown = Host.settle();
        assertTrue(String.valueOf(shown), shown instanceof LoginActivity);
        // Logout clears both the session flag and the uid from the login prefs, so the next launch
        // has no stored user.
        assertFalse(AppUtils.getLoginPrefs(shown).getBoolean("session", false));
        assertEquals(null, AppUtils.getLoginPrefs(shown).getString("uid", null));
        assertNotNull(DatabaseRepo.INSTANCE.read("sessions/" + marias + "/end_time"));

        shown = LoginTest.logIn(shown, 57, "3001234567", "nuevo123");
        // Maria's record changes while Carlos is signed in: it stays hers.
        DatabaseRepo.INSTANCE.write("usersEncrypted/" + MARIA + "/coins", 99.0);
        Host.settle();
        assertEquals(CARLOS, Constants.USER.getUid());
        // The home must not show the changed 99.00, so the listener on the earlier user's record
        // is gone.
        assertFalse(texts(page(shown, 0)).toString(), texts(page(shown, 0)).contains("$99.00"));
        // A new session began at log-out and names Carlos once he is known.
        assertNotEquals(marias, App.sessionManager.sessionId);
        assertEquals(CARLOS, DatabaseRepo.INSTANCE.read("sessions/" + App.sessionManager.sessionId + "/user_id"));
    }

    @Test
    public void aNewSessionStartsAfterHalfAnHourInTheBackground() throws Exception {
        signIn(JOHN, "5551234567");
        Object first = App.sessionManager.sessionId;
        Host.controller.pause().stop();
        // Moving the background timestamp back 31 minutes passes the half-hour gap without
        // waiting.
        App.instance.lastBackgroundTime -= Duration.ofMinutes(31).toMillis(); // the app's clock is the wall clock
        Host.controller.start().resume();
        Host.settle();
        assertNotEquals(first, App.sessionManager.sessionId);
        assertNotNull(DatabaseRepo.INSTANCE.read("sessions/" + first + "/end_time"));
        assertEquals(JOHN, DatabaseRepo.INSTANCE.read("sessions/" + App.sessionManager.sessionId + "/user_id"));
    }

    @Test
    public void reviewFlowRunsOnlyWhenHomeIsOpenedForIt() throws Exception {
        // launched is a static counter that persists across tests, so it is compared against its
        // value before this test rather than against zero.
        int launched = InAppReviewClient.launched;
        Activity home = signIn(JOHN, "5551234567");
        assertEquals(launched, InAppReviewClient.launched);
        // Only the showInAppReviewDialog extra triggers the review; a plain sign-in leaves the
        // counter unchanged.
        Activity again = Host.launch(new Intent(home, HomeActivity.class).putExtra("showInAppReviewDialog", true));
        assertNotNull(again);
        assertEquals(launched + 1, InAppReviewClient.launched);
    }
}
