/*
 * Hosts the app's main tabs: a ViewPager2 of five pages kept in step with a BottomNavigationView,
 * with fragments that can be pushed over the pager on a back stack. onCreate restores the phone
 * and uid from login prefs, wires the pager and navigation, picks the first tab from an intent
 * extra, registers for FCM, requests notification permission on newer Android versions, attaches a
 * live user listener, and can start the in-app review flow. Database listeners follow the
 * lifecycle: the fraud-limit listener is added in onStart and removed in onStop, and the user and
 * phone listeners are removed in onDestroy. onResume runs a one-shot refresh gated by
 * resumeCheckPending. Page changes go through navigateToPage, which clears the back stack before
 * calling selectPage.
 */
package com.vallalor.superpuntos.activity.home;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.ScrollToTop;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BackgroundTask;
import unnamed.BaseActivity;
import unnamed.TokenCompleteListener;
import unnamed.DialogUtils;
import unnamed.FraudChecker;
import unnamed.DatabaseQuery;
import unnamed.FraudRuleListener;
import unnamed.ItemsLoadListener;
import unnamed.ItemsUpdateListener;
import unnamed.HomeBinding;
import unnamed.HomeRunnable;
import unnamed.InAppReviewClient;
import unnamed.InAppReviewListener;
import unnamed.LayoutChangeListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavHost;
import unnamed.NavItemListener;
import unnamed.OfferApi;
import unnamed.OffsetTransformer;
import unnamed.PageChangeListener;
import unnamed.PaddingState;
import unnamed.PendingSelect;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import unnamed.ProtoUtil;
import unnamed.ReferralListener;
import unnamed.ReferralRef;
import unnamed.ReviewService;
import unnamed.RootPagerAdapter;
import unnamed.ScreenTracker;
import unnamed.SurveysUpdateObserver;
import unnamed.TabNavigator;
import unnamed.UserLookupListener;
import unnamed.ViewFinder;

public class HomeActivity extends BaseActivity implements TabNavigator, NavHost, unnamed.CategoryFilterListener {
    /**
     * Index of the home page in the pager, the page the back button returns to.
     */
    public static final int DEFAULT_TAB = 0;
    public RootPagerAdapter pagerAdapter;
    /**
     * True only while selectNavItem changes the bottom-navigation selection, so code reading it
     * can tell that change from a tap.
     */
    public boolean suppressNavCallback;
    public HomeBinding binding;
    public SharedPreferences prefs;
    /**
     * Raw list that AppUtils.fetchUserActivity fills during the onResume refresh.
     */
    public final ArrayList userActivities = new ArrayList<>();

    /**
     * Starts true so the first onResume runs the user refresh; onResume sets it back to false,
     * making it one-shot per instance unless set again.
     */
    public boolean resumeCheckPending = true;

    public final FragmentManager fragmentManager = getSupportFragmentManager();

    /** Persistent database listeners and their locations: the fraud limit's is removed in onStop, the user's in onDestroy. */
    public DatabaseQuery userRef;
    public UserLookupListener userListener;
    public DatabaseQuery phoneRef;
    public UserLookupListener phoneListener;
    public DatabaseQuery fraudRef;
    public FraudRuleListener fraudListener;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_home, null, false);

        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = ViewFinder.findChildViewById(rootView, id);
        if (bottomNavigation == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return;
        }

        id = R.id.home_fragment;
        FrameLayout homeFragment = ViewFinder.findChildViewById(rootView, id);
        if (homeFragment == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return;
        }

        id = R.id.root_pager;
        ViewPager2 rootPager = ViewFinder.findChildViewById(rootView, id);
        if (rootPager == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return;
        }

        binding = new HomeBinding((RelativeLayout) rootView, bottomNavigation, homeFragment, rootPager, 2);

        // Clears the first-install flag once the home screen is reached.
        ProtoUtil.setFlag(this, "firstInstall", false);
        prefs = AppUtils.getLoginPrefs(this);
        ScreenTracker.getInstance().start();


        if (Constants.PHONE == null) {
            // With no stored phone, the placeholder "!!!" is used; onResume then uses it as a
            // child key under the users node when no user is loaded.
            Constants.PHONE = prefs.getString("phone", "!!!");
        }

        String uid = prefs.getString("uid", null);
        if (uid != null) {
            // Only a stored uid is forwarded; a null uid leaves the app's user id untouched.
            App.updateUserId(uid);
        }

        RelativeLayout root = (RelativeLayout) binding.root;
        setContentView(root);

        View navigationView = binding.bottomNavigation;
        // Captures the navigation bar's padding, height and the root as they were inflated, for
        // the insets listener attached next.
        PaddingState navigation = new PaddingState(
                navigationView,
                navigationView.getPaddingLeft(),
                navigationView.getPaddingTop(),
                navigationView.getPaddingRight(),
                navigationView.getPaddingBottom(),
                navigationView.getLayoutParams().height,
                root
        );

        ViewCompat.setOnApplyWindowInsetsListener(root, navigation);
        // Referral earnings reset to zero on each creation; the referral queries in onResume run
        // afterwards.
        Constants.referredByMeEarning = 0;
        Constants.meReferredByEarning = 0;

        pagerAdapter = new RootPagerAdapter(this, false);
        ((ViewPager2) binding.viewPager).setAdapter(pagerAdapter);
        ((ViewPager2) binding.viewPager).setOffscreenPageLimit(5);

        // The page offset is read as a scaled dimension and converted to pixels for
        // OffsetTransformer.
        int offsetPx = getResources().getDimensionPixelSize(R.dimen._5sdp);

        ((ViewPager2) binding.viewPager).setPageTransformer(new OffsetTransformer(offsetPx, 3));

        ((ViewPager2) binding.viewPager).addOnLayoutChangeListener(new LayoutChangeListener(this, 1));

        ((ViewPager2) binding.viewPager).registerOnPageChangeCallback(new PageChangeListener(this, 4));


        ((BottomNavigationView) binding.bottomNavigation).setItemIconTintList(null);
        ((BottomNavigationView) binding.bottomNavigation).setItemRippleColor(null);
        ((BottomNavigationView) binding.bottomNavigation).setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        ((BottomNavigationView) binding.bottomNavigation).setOnItemSelectedListener(new NavItemListener(this));
        ((BottomNavigationView) binding.bottomNavigation).setOnItemReselectedListener(new NavItemListener(this));

        // An extra of 4 opens the cashback item and clears isResume; a missing extra (-1) or any
        // other value opens home.
        int selectedItem = getIntent().getIntExtra("SELECTED_NAV_ITEM", -1);
        if (selectedItem == 4) {
            ((BottomNavigationView) binding.bottomNavigation).setSelectedItemId(R.id.navigation_cashback);
            // With isResume false, the next onResume skips the activity and referral fetch, then
            // sets the flag back to true.
            Constants.isResume = false;

        } else {
            ((BottomNavigationView) binding.bottomNavigation).setSelectedItemId(R.id.navigation_home);
        }


        // Subscribes this device to the "all" FCM topic on every creation.
        FirebaseMessaging.getInstance().subscribeToTopic("all");

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new TokenCompleteListener(this, 1));
        new Thread(new BackgroundTask(this, 16)).start();


        // The runtime notification permission exists only from API 33 (TIRAMISU); earlier versions
        // skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
            resumeCheckPending = true;
            // Request code 1 identifies this request in any permission result callback.
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }
        if (Constants.USER != null && Constants.USER.getUid() != null) {
            // The session check runs only when a user with a uid is already in memory.
            AppUtils.checkSessionVerified(this, new HomeRunnable(this, 1));
        } else {
            // USER not ready yet, will be checked when token arrives
            Log.d("HomeActivity", "UID not ready, bonus check will happen in token callback");
        }

        // Bound to this activity's lifecycle, so the ban dialog observer stops with it.
        Constants.showBanUserDialogLiveData.observe(this, new SurveysUpdateObserver(this, 4));

        if (Constants.USER != null && Constants.USER.getUid() != null) {

            // The listener and its reference are kept in fields so onDestroy can detach exactly
            // this pair.
            userListener = new UserLookupListener(this, 2);
            userRef = AppUtils.getUsersDatabaseRef()
                    .child(Constants.USER.getUid());
            userRef.addValueEventListener(userListener);
        }
        boolean isReviewDialog = getIntent().getBooleanExtra(Constants.KEY_SHOW_IN_APP_REVIEW_DIALOG, false);

        if (isReviewDialog) {
            // The progress dialog is shown before the asynchronous review request; its dismissal
            // is left to the completion listener.
            DialogUtils.showProgressDialog(this, "Cargando...");

            Context context = getApplicationContext();
            // Falls back to the activity when no application context is available.
            if (context == null) {
                context = this;
            }

            ReviewService reviewService = new ReviewService(context);
            InAppReviewClient reviewClient = new InAppReviewClient(reviewService);

            reviewClient.requestReviewFlow()
                    .addOnCompleteListener(new InAppReviewListener(this, reviewClient, 1));
        }

        // Runs on every creation; the intent and the false flag decide whether a streak dialog
        // appears.
        DialogUtils.showStreakDialog(getIntent(), this, false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d("HOME_LIFECYCLE", "🏠 HomeActivity onPause() called");
        // Stops screen tracking while the activity is not in the foreground.
        ScreenTracker.getInstance().stop();
    }

    /** A category picked in the home tab's filter (AppUtils.showCategoryFilter) opens its offers. */
    @Override
    public void onCategorySelected(String category) {
        startActivity(new android.content.Intent(this, com.vallalor.superpuntos.activity.home.activity.InventoryCategoryOffersActivity.class)
                .putExtra("category", category));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("HOME_LIFECYCLE", "🏠 HomeActivity onResume() called");
        ScreenTracker tracker = ScreenTracker.getInstance();
        // Clears the paused flag before start so tracking resumes from an unpaused state.
        tracker.paused = false;
        tracker.start();

        if (resumeCheckPending) {
            resumeCheckPending = false; // consume the trigger

            if (Constants.USER == null || Constants.USER.getUid() == null) {
                // Without a loaded user, listens on users/<PHONE>; the reference is kept for
                // removal in onDestroy.
                phoneListener = new UserLookupListener(13);
                phoneRef = AppUtils.getUsersDatabaseRef().child(Constants.PHONE);
                phoneRef.addValueEventListener(phoneListener);
            } else if (Constants.isResume) {
                HomeRunnable runnable = new HomeRunnable(this, 0);
                AppUtils.fetchUserActivity(userActivities, runnable);

                ReferralRef referralRef = OfferApi.getInstance().getReference(Constants.TEST).child("referral");

                referralRef.orderByChild("referredFromUID").equalTo(Constants.USER.getUid())
                        .addListenerForSingleValueEvent(new ReferralListener(13));
                referralRef.orderByChild("referredToUID").equalTo(Constants.USER.getUid())
                        .addListenerForSingleValueEvent(new ReferralListener(14));
            }

            App.identifyUser();

            // From here on, later resume checks take the fetch branch.
            if (!Constants.isResume) Constants.isResume = true;
            if (Constants.USER != null && Constants.USER.getUid() != null) {
                // Items load only for a user with a uid; an unloaded user reaches only the phone
                // listener above.
                new ItemsUpdateListener(16).loadItems(new ItemsLoadListener(15));
            }
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        // A new listener is made on each start, so the onStop that follows removes that same
        // instance.
        fraudListener = new FraudRuleListener(15);
        fraudRef = OfferApi.getInstance().getReference(Constants.TEST + "rulesForUser/FRAUD_LIMIT_TO_BAN");
        fraudRef.addValueEventListener(fraudListener);

        if (Constants.USER != null && Constants.USER.getUid() != null) {

            // The fraud check runs only when a user with a uid is in memory.
            FraudChecker.checkFraud(Constants.USER.getUid());
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Relies on onStart having set both fields, which the activity lifecycle guarantees before
        // onStop.
        fraudRef.removeEventListener(fraudListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each reference is null if its branch never ran, so the checks avoid removing a listener
        // that was never added.
        if (userRef != null) userRef.removeEventListener(userListener);
        if (phoneRef != null) phoneRef.removeEventListener(phoneListener);
    }

    /**
     * Shows the given page in the ViewPager2.
     * If it is already visible, optionally scrolls a ScrollToTop fragment to the beginning
     * and records it as AppUtils.currentFragment.
     */
    public final void selectPage(int position, boolean topIfSame) {
        // A selected page is the only case that records AppUtils.currentFragment; a new page is
        // only switched to. Example: on page 2 with topIfSame true and a ScrollToTop fragment, the
        // fragment scrolls up.
        if (((ViewPager2) binding.viewPager).getCurrentItem() == position) {
            Fragment fragment = pagerAdapter.getFragment(position);
            if (topIfSame && fragment instanceof ScrollToTop) {
                ((ScrollToTop) fragment).scrollToTop();
            }
            AppUtils.currentFragment = fragment;
            return;
        }

        // Navigate ViewPager2 without smooth animation.
        ((ViewPager2) binding.viewPager).setCurrentItem(position, /* smoothScroll = */ false);
    }

    /**
     * Any back stack is cleared first so the pager page is visible rather than a fragment drawn
     * over it.
     */
    public final void navigateToPage(int position, boolean scrollToTop) {
        // Pop the back stack first if a fragment is shown on top of the pager
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // With a null name and POP_BACK_STACK_INCLUSIVE, every entry is popped, not just the
            // top one.
            fragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
            );
            // Defer navigation until after the pop is applied
            ((ViewPager2) binding.viewPager).post(new PendingSelect(this, position, scrollToTop, 0));
        } else {
            // No backstack active — safe to navigate immediately
            selectPage(position, scrollToTop);
        }
    }

    // Sets the BottomNavigationView state while the selection callback is suppressed.
    public final void selectNavItem(int index) {
        // Index 0 and any unknown index map to home, so out-of-range values cannot leave the bar
        // without a selection.
        suppressNavCallback = true;
        int menuItemId;
        switch (index) {
            case 1: menuItemId = R.id.navigation_surveys; break;
            case 2: menuItemId = R.id.navigation_games; break;
            case 3: menuItemId = R.id.navigation_cashback; break;
            case 4: menuItemId = R.id.navigation_personal; break;
            case 0:
            default: menuItemId = R.id.navigation_home; break;
        }


        ((BottomNavigationView) binding.bottomNavigation).setSelectedItemId(menuItemId);
        // Reset right after the synchronous setSelectedItemId, so only selection callbacks fired
        // during that call see it as true.
        suppressNavCallback = false;
    }

    @Override
    public final void openSurveys() {
        // Surveys is page 1, matching selectNavItem.
        navigateToPage(1, /* scrollToTop = */ false);
    }

    @Override
    public final void openProfile() {
        // Profile is page 4, which selectNavItem maps to the personal item.
        navigateToPage(4, false);
    }

    @Override
    public final void openGames() {
        navigateToPage(2, /* scrollToTop = */ false);
    }

    @Override
    public final void onBackPressed() {

        // If there is an active fragment in the backstack, pop it and re-apply the current page.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // A null name with flags 0 pops only the top entry, so back walks through pushed
            // fragments one at a time.
            fragmentManager.popBackStack(
                    null,
                    0
            );
            ((ViewPager2) binding.viewPager).post(new HomeRunnable(this, 2));
            return;
        }
        // Any other page returns to page 0; on page 0, finishAffinity closes every activity in
        // this task.
        if (((ViewPager2) binding.viewPager).getCurrentItem() != 0) {
            navigateToPage(0, false);
        } else {
            finishAffinity();
        }
    }

    /**
     * Upper-cases the first letter after the start or any whitespace and leaves every other
     * character as it is. Digits do not use up the flag: "1st place" becomes "1St Place". Null or
     * empty input comes back unchanged.
     */
    public static String capitalizeWords(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }


        boolean capitalizeNext = true;

        StringBuilder phrase = new StringBuilder();
        for (char c : str.toCharArray()) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model        = Build.MODEL;
        // The case-sensitive prefix test avoids repeating the maker: maker "acme" with model "acme
        // X1" gives "Acme X1", while maker "acme" with model "X1" also gives "Acme X1", but by
        // joining the capitalised maker and the unchanged model.
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        }
        return capitalizeWords(manufacturer) + " " + model;
    }
}
