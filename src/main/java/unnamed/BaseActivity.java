/*
 * Base for the app's screens that ties each activity to shared app state. On create it observes
 * the country-access and offer-list live data, and home activities also attach to one
 * InAppPopupViewModel kept in the application's ViewModelStore. Lifecycle callbacks keep
 * currentActivity pointing at this activity while it is created or resumed, and they cancel any
 * queued popup on pause or destroy. scheduleInAppPopup picks a popup type from the user's country,
 * the activity list and the game offers, allows one popup per calendar day, and posts the popup
 * task on the main-thread handler. The static flags are shared by every activity instance, so
 * their values carry over from one screen to the next.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.vallalor.superpuntos.activity.SplashActivity;
import com.vallalor.superpuntos.activity.home.HomeActivity;
import com.vallalor.superpuntos.activity.home.activity.ApptopiaOfferDetailActivity;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.CountryAccessDecision;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.newSignup.NewSignupActivity;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class BaseActivity extends BaseComponent {
    private static final String TAG = "BaseActivity";
    /**
     * Static, so one activity sets it and all of them see it. It becomes true when a popup is
     * scheduled and blocks further scheduling until it is reset.
     */
    public static boolean inAppPopupShown = false;
    /**
     * While this is true, cancelInAppPopup leaves inAppPopupShown set.
     */
    public static boolean inAppPopupPending = false;
    /**
     * Set once the consent-revoked event has been sent, so later checks in any activity do not
     * send it again.
     */
    public static boolean consentRevokedShown = false;
    /**
     * Points to this activity from onCreate or onResume and becomes null after onPause.
     * scheduleInAppPopup checks its type.
     */
    public BaseActivity currentActivity;
    /**
     * Bound to the main looper, so delayed popup tasks run on the UI thread.
     */
    public final Handler handler;
    public InAppPopupTask inAppPopupTask;

    public BaseActivity() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the first non-null entry of Constants.GAME_OFFER_LIST. It returns null when the list
     * is null, empty or holds only nulls, and scheduleInAppPopup then suppresses some popup types.
     */
    public static RewardOffer findFirstRewardOffer() {
        if (Constants.GAME_OFFER_LIST != null && !Constants.GAME_OFFER_LIST.isEmpty()) {
            for (RewardOffer rewardOffer : Constants.GAME_OFFER_LIST) {
                if (rewardOffer != null) {
                    return rewardOffer;
                }
            }
        }
        return null;
    }

    /**
     * Removes the queued popup task from the handler and forgets it, and does nothing when no task
     * is queued. inAppPopupShown is cleared only when no popup is pending, which lets a later call
     * schedule again.
     */
    public final void cancelInAppPopup() {
        InAppPopupTask inAppPopupTask = this.inAppPopupTask;
        if (inAppPopupTask == null) {
            return;
        }
        this.handler.removeCallbacks(inAppPopupTask);
        this.inAppPopupTask = null;
        if (!inAppPopupPending) {
            inAppPopupShown = false;
        }
        Log.d(TAG, "In-app popup timer cancelled");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.currentActivity = this;
        // Both observers are bound to this activity's lifecycle, so LiveData drops them when the
        // activity is destroyed.
        Constants.countryAccessLiveData.observe(this, new ActivityLiveObserver(this, 0));
        Constants.APPTOPIA_OFFER_LIST_LIVE_DATA.observe(this, new ActivityLiveObserver(this, 1));
        // Only home screens join the popup view model; every other activity ends onCreate here.
        if (this.currentActivity instanceof HomeActivity || this.currentActivity instanceof NonUSAHomeActivity) {
            App app = (App) getApplication();
            ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(app);
            // The store comes from App, not from this activity, so the model is not tied to this
            // activity's lifecycle. Each home activity asking with the same key gets the same
            // instance.
            ViewModelStore store = app.viewModelStore;
            CreationExtras creationExtras = app instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) app).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModelProvider provider = new ViewModelProvider(store, factory, creationExtras);
            KClass modelClass = JvmClassMappingKt.getKotlinClass(InAppPopupViewModel.class);
            String canonical = modelClass.getQualifiedName();
            if (canonical != null) {
                // The key follows ViewModelProvider's default-key format, so it matches the
                // instance that provider.get(InAppPopupViewModel.class) would return from this
                // store.
                InAppPopupViewModel viewModel = (InAppPopupViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonical), InAppPopupViewModel.class);
                viewModel.popupState.observe(this, new ViewModelObserver(0, this, viewModel));
                viewModel.winBackData.observe(this, new ViewModelObserver(1, this, viewModel));
                return;
            }
            // Reached only when the view model class has no qualified name.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled before super, so no delayed popup task runs against a destroyed activity.
        cancelInAppPopup();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing currentActivity makes scheduleInAppPopup return early while this screen is
        // paused.
        cancelInAppPopup();
        if (this.currentActivity == this) {
            this.currentActivity = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.currentActivity = this;
        // The referral check runs on every resume except on the splash and signup screens.
        if (!(this instanceof SplashActivity) && !(this instanceof NewSignupActivity)) {
            AppUtils.checkReferralCode();
        }
    }

    /**
     * Acts only when usage access is missing and the list is non-null. It stops at the first offer
     * whose status is anything other than "not started".
     */
    public final void checkConsentRevoked(List<RewardOffer> list) {
        if (!UsageCollector.hasUsageAccess(this)) {
            if (list == null) {
                return;
            }
            for (RewardOffer rewardOffer : list) {
                if (!Objects.equals(rewardOffer.getStatus(), "not started")) {
                    boolean isApptopiaDetail = this instanceof ApptopiaOfferDetailActivity;
                    // After the event has been sent once, a repeat only shows a progress dialog on
                    // an ApptopiaOfferDetailActivity that is not finishing, and only when no
                    // dialog is already showing.
                    if (consentRevokedShown) {
                        if (isApptopiaDetail && !isFinishing()) {
                            Dialog dialog = DialogUtils.progressDialog;
                            if (dialog == null || !dialog.isShowing()) {
                                DialogUtils.showProgressDialog(this, "");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // The flag is set before the event is sent, so any later call takes the branch
                    // above.
                    consentRevokedShown = true;
                    AppUtils.sendApptopiaConsentEvent(this, "CONSENT_REVOKED", rewardOffer, isApptopiaDetail, new ConsentRevokedCallback(this));
                    return;
                }
            }
        }
    }

    /**
     * Three guards run in order: no popup already scheduled, the current screen is a home
     * activity, and the stored second-session flag is set.
     */
    public final void scheduleInAppPopup() {
        if (inAppPopupShown) {
            return;
        }
        if (!(this.currentActivity instanceof HomeActivity) && !(this.currentActivity instanceof NonUSAHomeActivity)) {
            return;
        }
        if (!ProtoUtil.getBoolean(this, "SP_IS_SECOND_SESSION_VERIFIED", false)) {
            Log.d(TAG, "In-app popup blocked: User has not reached second session yet.");
            return;
        }
        // Popup type 1 means no popup is shown.
        int popupType;
        // Users outside the USA get type 2, unless some ACTIVITY_LIST entry passes
        // ActivityPredicate(6); then no popup is shown.
        if (!Objects.equals(Constants.USER.getCountryCode(), Constants.COUNTRY_USA)) {
            Collection activities = Constants.ACTIVITY_LIST;
            if (activities != null && activities.stream().filter(new ActivityPredicate(6)).count() != 0L) {
                popupType = 1;
            } else {
                popupType = 2;
            }
        } else {
            // USA users default to type 3. When tracking is off, or ACTIVITY_LIST is null, type 3
            // stays only if a game offer exists.
            boolean trackingEnabled = AppUtils.isActivityTrackingEnabled();
            popupType = 3;
            if (!trackingEnabled) {
                if (findFirstRewardOffer() == null) {
                    popupType = 1;
                }
            } else {
                Collection activities = Constants.ACTIVITY_LIST;
                if (activities == null) {
                    if (findFirstRewardOffer() == null) {
                        popupType = 1;
                    }
                } else {
                    boolean matchesPrimary = activities.stream().anyMatch(new ActivityPredicate(4));
                    boolean matchesSecondary = Constants.ACTIVITY_LIST.stream().anyMatch(new ActivityPredicate(5));
                    // When both predicates match there is no popup, and when only the secondary
                    // matches the type is 2. Without the secondary, type 3 stays if an offer
                    // exists. Example: matchesPrimary false and matchesSecondary true gives type
                    // 2.
                    if (matchesPrimary && matchesSecondary) {
                        popupType = 1;
                    } else if (!matchesSecondary) {
                        if (findFirstRewardOffer() == null) {
                            popupType = 1;
                        }
                    } else {
                        popupType = 2;
                    }
                }
            }
        }
        if (popupType == 1) {
            Log.d(TAG, "In-app popup decision: none");
            return;
        }
        // Limits popups to one per calendar day in the device's default time zone by comparing the
        // year and the day of the year.
        if (Constants.USER.getInAppPopUp().getLastInAppPopupTime() != null) {
            long lastPopupTime = Constants.USER.getInAppPopUp().getLastInAppPopupTime();
            long now = TimeProvider.getInstance().currentTimeMillis();
            Calendar lastCalendar = Calendar.getInstance();
            lastCalendar.setTimeInMillis(lastPopupTime);
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTimeInMillis(now);
            // Blocks when the last popup's year is later than now, or in the same year its day is
            // on or after today. Example: last popup on day 40 and now day 41 of the same year
            // passes, both on day 41 is blocked, and any earlier year passes.
            if (lastCalendar.get(Calendar.YEAR) >= nowCalendar.get(Calendar.YEAR)
                    && (lastCalendar.get(Calendar.YEAR) != nowCalendar.get(Calendar.YEAR)
                    || lastCalendar.get(Calendar.DAY_OF_YEAR) >= nowCalendar.get(Calendar.DAY_OF_YEAR))) {
                Log.d(TAG, "In-app popup blocked: already shown today, type=".concat(PopupTypes.describe(popupType)));
                return;
            }
        }
        // Set before the delay, so repeat calls during the wait return at the first guard.
        inAppPopupShown = true;
        int delayMs = 1000;
        Log.d(TAG, "In-app popup scheduled: type=" + PopupTypes.describe(popupType) + ", delayMs=" + delayMs);
        // Removes any task this activity already queued, so at most one popup task is pending per
        // activity.
        cancelInAppPopup();
        this.inAppPopupTask = new InAppPopupTask(this, popupType, 2);
        this.handler.postDelayed(this.inAppPopupTask, delayMs);
    }

    /**
     * Calls back at once when a decision is already stored; otherwise it waits through an observer
     * bound to this activity's lifecycle.
     */
    public final void observeSignupCountryAccess(CountryDecisionCallback callback) {
        CountryAccessDecision decision = (CountryAccessDecision) Constants.signupCountryAccessDecisionLiveData.getValue();
        if (decision != null) {
            callback.onDecision(decision);
        } else {
            Constants.signupCountryAccessDecisionLiveData.observe(this, new CountryDecisionObserver(this, callback));
        }
    }
}
