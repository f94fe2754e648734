/*
 * Runs the main tabbed screen: a ViewPager2 of root pages kept in step with a bottom navigation
 * bar, plus start-up work such as the push-topic subscription, the token fetch, the notification
 * permission, and database listeners on the signed-in user. onCreate builds the views, wires the
 * pager and bar, and attaches the user listener when a uid is already known. The first onResume
 * after creation runs a one-time block, gated by initPending, that picks a phone-keyed lookup or
 * uid-based activity and referral queries. onStart and onStop pair the fraud-limit listener. Tab
 * changes go through popBackThenSelect, which empties the fragment back stack before selecting a
 * page.
 */
package com.vallalor.superpuntos.nonusa;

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
import com.google.firebase.messaging.FirebaseMessaging;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.ScrollToTop;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BackgroundTask;
import unnamed.BaseActivity;
import unnamed.DatabaseQuery;
import unnamed.OffsetTransformer;
import unnamed.PaddingState;
import unnamed.DialogUtils;
import unnamed.EmojiMetadataHolder;
import unnamed.FraudChecker;
import unnamed.FraudRuleListener;
import unnamed.HomeHost;
import unnamed.RootPagerAdapter;
import unnamed.HomeRunnable;
import unnamed.InAppReviewListener;
import unnamed.ItemsLoadListener;
import unnamed.ItemsUpdateListener;
import unnamed.LayoutChangeListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavItemListener;
import unnamed.NavigationTarget;
import unnamed.OfferApi;
import unnamed.PageChangeListener;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import unnamed.PendingSelect;
import unnamed.ProtoUtil;
import unnamed.ReferralListener;
import unnamed.ReviewClient;
import unnamed.ReviewManager;
import unnamed.ScreenTracker;
import unnamed.SurveysUpdateObserver;
import unnamed.TokenCompleteListener;
import unnamed.UserLookupListener;
import unnamed.ViewFinder;

public class NonUSAHomeActivity extends BaseActivity implements HomeHost, NavigationTarget {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Handed to AppUtils.fetchUserActivity in the one-time resume block; being final, the same
     * list instance is passed on every call.
     */
    public final ArrayList userActivities = new ArrayList<>();
    /**
     * True only while selectNavItem moves the bar programmatically, and reset to false right after
     * setSelectedItemId returns.
     */
    public boolean suppressNavCallback;
    /**
     * Starts true so the first onResume runs its one-time block, which then clears it; onCreate
     * also sets it when requesting the notification permission.
     */
    public boolean initPending = true;
    /** Persistent database listeners and their locations: the fraud limit's is removed in onStop, the user's in onDestroy. */
    public DatabaseQuery userRef;
    public UserLookupListener userListener;
    public DatabaseQuery phoneRef;
    public UserLookupListener phoneListener;
    public DatabaseQuery fraudRef;
    public FraudRuleListener fraudListener;
    /**
     * Login preferences, read in onCreate for the stored "phone" and "uid".
     */
    public SharedPreferences prefs;
    public EmojiMetadataHolder binding;
    public RootPagerAdapter pagerAdapter;
    /**
     * Captured when the activity object is constructed; back handling and popBackThenSelect both
     * use it.
     */
    public final FragmentManager fragmentManager = getSupportFragmentManager();

    /**
     * Upper-cases the first letter of each whitespace-separated word and leaves other characters
     * unchanged; null or empty input is returned as is. Non-letters do not clear capNext, so "3d
     * phone" becomes "3D Phone": '3' is appended, 'd' is capitalised, and the space re-arms
     * capNext for 'p'.
     */
    public static String capitalize(String str) {
        if (TextUtils.isEmpty(str)) return str;
        boolean capNext = true;
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            if (capNext && Character.isLetter(c)) {
                sb.append(Character.toUpperCase(c));
                capNext = false;
            } else {
                if (Character.isWhitespace(c)) capNext = true;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Builds a display name from the build constants. Example: MANUFACTURER "samsung" and MODEL
     * "SM-G991B" give "Samsung SM-G991B". Only the manufacturer is capitalised in that branch.
     */
    public static String deviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // A model that already begins with the manufacturer is used alone so the brand is not
        // repeated; startsWith is case-sensitive.
        if (model.startsWith(manufacturer)) return capitalize(model);
        else return capitalize(manufacturer) + " " + model;
    }

    @Override
    public final void onBackPressed() {
        FragmentManager fm = this.fragmentManager;
        if (fm.getBackStackEntryCount() > 0) {
            // Passing a null name with flags 0 pops only the top entry. The pop is queued rather
            // than applied immediately, so the follow-up is posted to the pager's message queue
            // instead of being run inline.
            fm.popBackStack(null, 0);
            ((ViewPager2) this.binding.pager).post(new HomeRunnable(this, 2));
        } else {
            finishAffinity();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The lookups are chained, and missingId tracks the first id not found, so the error names
        // the exact view. For example, if home_fragment is absent, missingId is R.id.home_fragment
        // when the check below fails.
        View view = getLayoutInflater().inflate(R.layout.activity_non_usa_home, null, false);
        int missingId = R.id.bottom_navigation;
        BottomNavigationView bottomNav = ViewFinder.findChildViewById(view, R.id.bottom_navigation);
        FrameLayout homeFragment = null;
        ViewPager2 rootPager = null;
        if (bottomNav != null) {
            missingId = R.id.home_fragment;
            homeFragment = ViewFinder.findChildViewById(view, R.id.home_fragment);
            if (homeFragment != null) {
                missingId = R.id.root_pager;
                rootPager = ViewFinder.findChildViewById(view, R.id.root_pager);
            }
        }
        if (rootPager == null) {
            // Throws a NullPointerException, so the return after it is not reached.
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return;
        }
        binding = new EmojiMetadataHolder((RelativeLayout) view, bottomNav, homeFragment, rootPager, 3);

        // Clears the "firstInstall" flag each time this screen is created.
        ProtoUtil.saveBoolean(NonUSAHomeActivity.this, "firstInstall", false);
        prefs = AppUtils.getLoginPrefs(this);

        ScreenTracker.getInstance().start();

        // Constants.PHONE is read from preferences only if nothing has set it yet. With no stored
        // phone it becomes "!!!", and that value is later used as a child key in onResume when
        // there is no uid.
        if (Constants.PHONE == null) {
            Constants.PHONE = prefs.getString("phone", "!!!");
        }

        String uid = prefs.getString("uid", null);
        if (uid != null) App.updateUserId(uid);


        setContentView((RelativeLayout) binding.root);
        // Snapshots the bar's original padding and height together with the root view, then
        // installs that object as the root's window-insets listener.
        PaddingState padding = new PaddingState(binding.bottomNav, binding.bottomNav.getPaddingLeft(), binding.bottomNav.getPaddingTop(), binding.bottomNav.getPaddingRight(), binding.bottomNav.getPaddingBottom(), binding.bottomNav.getLayoutParams().height, binding.root);
        ViewCompat.setOnApplyWindowInsetsListener((RelativeLayout) binding.root, padding);
        // Both referral earnings totals are reset to zero on every creation.
        Constants.referredByMeEarning = 0;
        Constants.meReferredByEarning = 0;

        pagerAdapter = new RootPagerAdapter(this, true);
        ((ViewPager2) binding.pager).setAdapter(pagerAdapter);
        ((ViewPager2) binding.pager).setOffscreenPageLimit(5);


        ((ViewPager2) binding.pager).setPageTransformer(new OffsetTransformer(getResources().getDimensionPixelSize(R.dimen._5sdp), 3));


        ((ViewPager2) binding.pager).addOnLayoutChangeListener(new LayoutChangeListener(this, 3));

        ((ViewPager2) binding.pager).registerOnPageChangeCallback(new PageChangeListener(this, 6));


        ((BottomNavigationView) binding.bottomNav).setItemIconTintList(null);           // keep the icons' own colors
        ((BottomNavigationView) binding.bottomNav).setItemRippleColor(null);
        ((BottomNavigationView) binding.bottomNav).setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
        ((BottomNavigationView) binding.bottomNav).setOnItemSelectedListener(new NavItemListener(this));
        ((BottomNavigationView) binding.bottomNav).setOnItemReselectedListener(new NavItemListener(this));
        // Initial tab requested by the launching intent
        int start = getIntent().getIntExtra("SELECTED_NAV_ITEM", -1);
        // The intent extra numbers tabs differently from the pager: extra 4 means cashback, which
        // is pager index 3. Clearing isResume here makes the first onResume skip the activity and
        // referral queries.
        if (start == 4) { /* cashback */
            ((BottomNavigationView) binding.bottomNav).setSelectedItemId(R.id.navigation_cashback);
            Constants.isResume = false;
        } else {
            ((BottomNavigationView) binding.bottomNav).setSelectedItemId(R.id.navigation_home);
        }


        // Subscribes this install to the FCM topic "all".
        FirebaseMessaging.getInstance().subscribeToTopic("all");

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenCompleteListener(this, 2));

        new Thread(new BackgroundTask(this, 16)).start();

        // Android 13+ POST_NOTIFICATIONS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            initPending = true;
            // Request code 1. The result arrives asynchronously after onCreate returns.
            requestPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 1);
        }

        // Only run the bonus check if the user UID is ready, else it runs from the token callback
        if (Constants.USER == null || Constants.USER.getUid() == null) {
            Log.d("NonUSAHomeActivity", "UID not ready, bonus check will happen in token callback");
        } else {
            // Runs only when Constants.USER already has a uid at creation time.
            AppUtils.checkSessionVerified(this, new HomeRunnable(this, 0));
        }


        // Observed with this activity as lifecycle owner, so updates stop when the activity is
        // destroyed.
        Constants.showBanUserDialogLiveData.observe(this, new SurveysUpdateObserver(this, 5));

        // When no uid is known at creation, userRef stays null; onDestroy checks for that.
        if (Constants.USER != null && Constants.USER.getUid() != null) {
            userListener = new UserLookupListener(this, 2);
            userRef = AppUtils.getUsersDatabaseRef().child(Constants.USER.getUid());
            userRef.listen(userListener);
        }


        boolean showDialog = getIntent().getBooleanExtra(Constants.KEY_SHOW_IN_APP_REVIEW_DIALOG, false);
        if (showDialog) {
            // The progress dialog is shown before the review flow is requested, and the
            // application context is preferred for the review client.
            DialogUtils.showProgressDialog(this, "Cargando...");

            Context context = getApplicationContext();
            if (context == null) {
                context = this;
            }
            ReviewManager reviewManager = new ReviewManager(new ReviewClient(context));
            reviewManager.requestReviewFlow().addOnCompleteListener(new InAppReviewListener(this, reviewManager, 2));

        }
        DialogUtils.showStreakDialog(getIntent(), this, Boolean.FALSE);

    }

    @Override
    public final void onPause() {
        super.onPause();
        ScreenTracker.getInstance().stop();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The tracker's paused flag is cleared before start is called again.
        ScreenTracker tracker = ScreenTracker.getInstance();
        tracker.paused = false;
        tracker.start();


        if (initPending) {
            initPending = false;


            // With no uid yet, the users node is watched under the phone key instead. This
            // listener is kept until onDestroy.
            if (Constants.USER == null || Constants.USER.getUid() == null) {
                phoneListener = new UserLookupListener(13);
                phoneRef = AppUtils.getUsersDatabaseRef().child(Constants.PHONE);
                phoneRef.listen(phoneListener);
            } else {
                // Constants.isResume is static, so a cashback launch that cleared it skips these
                // queries once; the next line sets it back to true.
                if (Constants.isResume) {

                    HomeRunnable runnable = new HomeRunnable(this, 1);
                    AppUtils.fetchUserActivity(userActivities, runnable);

                    DatabaseQuery referralQuery = OfferApi.instance().ref(Constants.TEST).child("referral");
                    // Two single reads on the referral node, one matching the user as referrer and
                    // one as referred.
                    referralQuery.whereChild("referredFromUID").equalTo(Constants.USER.getUid()).listenOnce(new ReferralListener(13));

                    referralQuery.whereChild("referredToUID").equalTo(Constants.USER.getUid()).listenOnce(new ReferralListener(14));
                }

            }


            App.identifyUser();

            // Re-arms isResume so later instances of this screen run the activity and referral
            // fetch.
            if (!Constants.isResume) {
                Constants.isResume = true;
            }


            // The uid is checked again here because the earlier branch may have had none.
            if (Constants.USER != null && Constants.USER.getUid() != null) {
                ItemsUpdateListener manager = new ItemsUpdateListener(16);
                manager.loadItems(new ItemsLoadListener(15));
            }
        }


    }

    @Override
    public final void onStart() {
        super.onStart();

        // A new listener is registered on every start (onStop removes it), and the ban check runs
        // only once a uid is known.
        fraudListener = new FraudRuleListener(15);
        // The path is the TEST prefix joined directly to "rulesForUser/FRAUD_LIMIT_TO_BAN", with
        // no child() separator step.
        fraudRef = OfferApi.instance().ref(Constants.TEST + "rulesForUser/FRAUD_LIMIT_TO_BAN");
        fraudRef.listen(fraudListener);


        if (Constants.USER != null && Constants.USER.getUid() != null) {
            // The fraud check repeats on every start while a uid is known.
            FraudChecker.checkFraud(Constants.USER.getUid());
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // fraudRef is assigned in every onStart, so here it refers to the listener from the
        // matching start.
        fraudRef.removeEventListener(fraudListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Either listener may never have been attached, depending on whether a uid existed at
        // creation or at the first resume, hence the null checks.
        if (userRef != null) userRef.removeEventListener(userListener);
        if (phoneRef != null) phoneRef.removeEventListener(phoneListener);
    }

    /**
     * Re-selecting the current page can scroll it to the top and records its fragment in
     * AppUtils.currentFragment. Any other page is shown at once, without animation, and
     * currentFragment is not updated here.
     */
    public final void selectPage(int position, boolean performScrollToTop) {
        int currentItem = ((ViewPager2) this.binding.pager).getCurrentItem();
        if (currentItem == position) {
            Fragment fragment = this.pagerAdapter.getFragment(position);
            if (performScrollToTop && fragment instanceof ScrollToTop) {
                ((ScrollToTop) fragment).scrollToTop();
            }
            AppUtils.currentFragment = fragment;
        } else {
            ((ViewPager2) this.binding.pager).setCurrentItem(position, false);
        }
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE empties the whole back stack. Because the pop is
     * queued, selection is posted to run after it; with an empty stack the page is selected
     * directly.
     */
    public final void popBackThenSelect(int position, boolean performScrollToTop) {
        FragmentManager fm = this.fragmentManager;
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ((ViewPager2) this.binding.pager).post(new PendingSelect(this, position, performScrollToTop, 1));
        } else {
            selectPage(position, performScrollToTop);
        }
    }

    /**
     * Maps a pager index to its menu item: 1 surveys, 2 games, 3 cashback, 4 personal, and any
     * other value home.
     */
    public final void selectNavItem(int pagerIndex) {
        this.suppressNavCallback = true;
        int menuId;
        switch (pagerIndex) {
            case 1:
                menuId = R.id.navigation_surveys;
                break;
            case 2:
                menuId = R.id.navigation_games;
                break;
            case 3:
                menuId = R.id.navigation_cashback;
                break;
            case 4:
                menuId = R.id.navigation_personal;
                break;
            default:
                menuId = R.id.navigation_home;
                break;
        }

        ((BottomNavigationView) binding.bottomNav).setSelectedItemId(menuId);
        this.suppressNavCallback = false;
    }

    @Override
    public final void openSurveys() {
        popBackThenSelect(1, false);
    }

    @Override
    public final void openGames() {
        popBackThenSelect(2, false);
    }

    @Override
    public final void openPersonal() {
        // Pager index 4 is the personal tab in selectNavItem's mapping; index 3 (cashback) has no
        // opener in this class.
        popBackThenSelect(4, false);
    }
}
