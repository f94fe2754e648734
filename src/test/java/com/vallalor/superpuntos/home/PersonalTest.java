/*
 * Exercises the personal tab's records with Robolectric. history opens the "Mi actividad" list
 * from page index 4. activity builds a useractivity_new record map to seed or write, and
 * statusIcon reads which drawable a row's status image was created from. searchResults walks
 * John's home through "Ver todas", the search bar and a query, to reach result rows whose
 * favourite hearts are checked. Tests seed DatabaseRepo through extra path/value pairs passed to
 * signIn, then read the database back to check what the app stored.
 */
package com.vallalor.superpuntos.home;

import static com.vallalor.superpuntos.home.HomeTest.find;
import static com.vallalor.superpuntos.home.HomeTest.page;
import static com.vallalor.superpuntos.home.HomeTest.signIn;
import static com.vallalor.superpuntos.home.HomeTest.tab;
import static com.vallalor.superpuntos.home.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.newdesign.ActivityDetailScreen;
import com.vallalor.superpuntos.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;
import java.util.Map;

import unnamed.DatabaseRepo;
import unnamed.SearchOfferFragment;
import unnamed.ViewMoreFragment;

/** The personal tab's own records: earnings history, favourites loaded at start, the stored referral code. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2400dp")
public class PersonalTest {
    /**
     * The singleton the app itself reads and writes. A write made here is seen by the screens
     * under test, and their writes can be read back here.
     */
    final DatabaseRepo db = DatabaseRepo.INSTANCE;

    /** "Mi actividad" from the personal tab; returns the history's list. */
    static RecyclerView history(Activity home) {
        // Selects the personal tab first, so page index 4 holds the "Mi actividad" entry that is
        // clicked next.
        tab(home, R.id.navigation_personal);
        find(page(home, 4), "Mi actividad").performClick();
        Host.settle();
        // The history opens as a fragment in the home_fragment container, not as a new activity,
        // so its list is reached through the fragment manager after settle.
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_fragment).requireView().findViewById(R.id.rvActivity);
    }

    static Map<String, Object> activity(String uid, String name, String type, String earning, String state) {
        // The name doubles as id and merchant name, and every record gets the same fixed
        // createdAt, so all records seeded this way show one date.
        return Map.of("id", name, "userId", uid, "merchantName", name, "type", type, "earning", earning, "state", state, "createdAt", 1767000000000L);
    }

    static int statusIcon(RecyclerView list, int row) {
        // The shadow of the drawable exposes the resource id it was created from, so callers
        // compare against R.drawable ids instead of drawable contents.
        return shadowOf(((ImageView) list.getChildAt(row).findViewById(R.id.ivStatus)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void activityHistoryListsTheUsersEarningsAndOpensOne() throws Exception {
        Activity home = signIn(HomeTest.MARIA, "5512345678");
        RecyclerView list = history(home);
        List<String> shown = texts(list);
        // Maria gets exactly two rows. The texts cover both rows' title, date and amount. The
        // missing "Welcome", which John's history does show, proves another user's record is left
        // out.
        assertEquals(shown.toString(), 2, list.getChildCount());
        assertTrue(shown.toString(), shown.containsAll(List.of("Hábitos de compra", "31 dic 2025", "50¢ Puntos", "Granja Feliz", "$1.50 Puntos")));
        assertFalse(shown.toString(), shown.contains("Welcome"));

        // Row 1 is the Granja Feliz earning. The detail screen shows its amount as "1.50 Puntos",
        // without the dollar sign the list row uses.
        list.getChildAt(1).performClick();
        Activity detail = Host.settle();
        assertEquals(ActivityDetailScreen.class, detail.getClass());
        assertEquals(List.of("Granja Feliz", "31 dic 2025", "1.50 Puntos"), Host.visibleTexts(detail.findViewById(android.R.id.content)));
        detail.findViewById(R.id.ivBack).performClick();
        // Back finishes the detail activity instead of starting another screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void historyListsAnEarningOfThisRun() throws Exception {
        Activity home = signIn(HomeTest.CARLOS, "3001234567");
        // Earned after the home read the history, as a survey's credit records it.
        db.write("useractivity_new/-OZZZZZZZZZZZZZZZB01", activity(HomeTest.CARLOS, "Encuesta", "survey", "1.25", "Confirmed"));
        // The history is opened only after the write and must list it, so the screen cannot rely
        // only on what home loaded at sign-in.
        assertTrue(texts(history(home)).contains("Encuesta"));
    }

    @Test
    public void historyIsEmptyWithoutRecordsAndMarksEachState() throws Exception {
        Activity home = signIn(HomeTest.CARLOS, "3001234567");
        history(home);
        View screen = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_fragment).requireView();
        // With no records, the empty message is looked for in the fragment's whole view, since the
        // list itself has nothing to show.
        assertTrue(texts(screen).toString(), texts(screen).contains("Aún no tienes actividad"));

        // A second signIn replaces the home activity. John's two extra records come in as
        // path/value pairs after the phone number.
        home = signIn(HomeTest.JOHN, "5551234567",
                "useractivity_new/-OAAAAAAAAAAAAAAAB10", activity(HomeTest.JOHN, "Video", "video", "0.01", "Rejected"),
                "useractivity_new/-OAAAAAAAAAAAAAAAB11", activity(HomeTest.JOHN, "Granja", "game", "0.40", "Pending"));
        RecyclerView list = history(home);
        // Texts arrive three per row in row order. Amounts under a dollar switch to cents: 0.01
        // shows as 1¢ and 0.40 as 40¢, while the 1.00 Welcome earning keeps the "$1.00" form.
        assertEquals(List.of("Welcome", "31 dic 2025", "$1.00 Puntos", "Video", "29 dic 2025", "1¢ Puntos", "Granja", "29 dic 2025", "40¢ Puntos"), texts(list));
        // Each state maps to its own icon: row 0 gets the done circle, the Rejected row 1 the
        // yellow cancel circle, and the Pending row 2 the loader.
        assertEquals(R.drawable.ic_circle_done_new, statusIcon(list, 0));
        assertEquals(R.drawable.ic_circle_cancle_yellow_new, statusIcon(list, 1));
        assertEquals(R.drawable.ic_loader_new, statusIcon(list, 2));
    }

    /** John's home, "Ver todas" of a section, its search bar, then a search. */
    static RecyclerView searchResults(Activity home, String query) {
        find(page(home, 0), "Ver todas").performClick();
        Host.settle();
        // The see-all list replaces home content in home_fragment, and its search bar is a
        // ComposeView clicked by the text "Buscar".
        ViewMoreFragment more = (ViewMoreFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        ((ComposeView) more.binding.searchComposeView).click("Buscar");
        Host.settle();
        // The search screen replaces the see-all fragment in the same container, so the fragment
        // is looked up again after the click.
        SearchOfferFragment search = (SearchOfferFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        ((ComposeView) search.binding.searchComposeView).input("Buscar", query);
        ((ComposeView) search.binding.searchComposeView).click(query);
        Host.settle();
        // After a query runs, its results are bound into rvPopularSearch, the same list that
        // showed the popular searches before.
        return (RecyclerView) search.binding.rvPopularSearch;
    }

    @Test
    public void favouritesStoredEarlierAreMarkedAndCanBeRemoved() throws Exception {
        String favourites = "favouriteOffer/" + HomeTest.JOHN;
        // Favourites are seeded before start, grouped by kind (Offer, Game) with each id mapped to
        // true. A green heart therefore has to come from what the app loaded at sign-in.
        Activity home = signIn(HomeTest.JOHN, "5551234567", favourites, Map.of("Offer", Map.of("inv_bank", true), "Game", Map.of("game_farm", true)));
        ImageView heart = searchResults(home, "cuenta").getChildAt(0).findViewById(R.id.favouriteIcon);
        // A favourite's heart is tinted green_new with SRC_IN; the filter is compared by its
        // colour and mode.
        assertEquals(new PorterDuffColorFilter(home.getColor(R.color.green_new), PorterDuff.Mode.SRC_IN), heart.getColorFilter());
        heart.performClick();
        Host.settle();
        // Un-hearting deletes the offer's key instead of writing false, and leaves the Game
        // favourite untouched.
        assertNull(db.read(favourites + "/Offer/inv_bank"));
        assertEquals(true, db.read(favourites + "/Game/game_farm"));
    }

    @Test
    public void ownReferralCodeIsStoredBackFromTheReferralRecords() throws Exception {
        // Maria's user record lost its code and version; her referral of Carlos still names the code.
        String maria = "usersEncrypted/" + HomeTest.MARIA;
        // Before start, the referralCode field is written as null and version is set to 40.0.
        signIn(HomeTest.MARIA, "5512345678", maria + "/referralCode", null, maria + "/version", "40.0");
        // After sign-in the code is back, taken from the referral record. version reads 48.11
        // rather than the seeded 40.0, so sign-in rewrote it too.
        assertEquals("MARIA1", db.read(maria + "/referralCode"));
        assertEquals("48.11", db.read(maria + "/version"));

        // John referred nobody: nothing to store.
        signIn(HomeTest.JOHN, "5551234567", "usersEncrypted/" + HomeTest.JOHN + "/referralCode", null);
        // With no referral naming John, the empty field stays null instead of being filled with
        // some other value.
        assertNull(db.read("usersEncrypted/" + HomeTest.JOHN + "/referralCode"));
    }
}
