/*
 * Sets up the app process. At launch it starts the attribution, analytics, crash-handling and App
 * Check SDKs, then tracks each app session and screen visit by writing under a shared database
 * reference held by the static SessionManager. onCreate creates sessionManager and calls
 * startSession. From then on the activity lifecycle callbacks log every transition:
 * onActivityResumed starts a screen visit and onActivityPaused ends it. Started and stopped
 * activities are counted to detect backgrounding, and a new session begins after a long absence.
 * The static helpers do nothing until onCreate assigns sessionManager. trackAction and
 * endScreenVisit depend on the sessionId, currentVisitId, visitIds and visitStartTimes that
 * startSession and startScreenVisit fill in.
 */
package com.vallalor.superpuntos.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.vallalor.superpuntos.activity.LoginActivity;
import com.vallalor.superpuntos.activity.home.activity.ApptopiaOfferDetailActivity;
import com.vallalor.superpuntos.activity.home.activity.GameOfferDetailActivity;
import com.vallalor.superpuntos.activity.home.activity.InventoryOfferDetailActivity;
import com.vallalor.superpuntos.activity.home.activity.SurveyOfferDetailActivity;
import com.vallalor.superpuntos.database.SuperPuntosDatabase;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.models.SurveyBlockStatus;
import com.vallalor.superpuntos.models.User;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularConfig;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import unnamed.AppCheckProviderFactory;
import unnamed.ConfigCallback;
import unnamed.CountryAccessHandler;
import unnamed.ResponseCallback;
import unnamed.AnalyticsSetup;
import unnamed.AnalyticsClient;
import unnamed.StartupTask;
import unnamed.AppDiagnostics;
import unnamed.FailureLogger;
import unnamed.OfferRowBinding;
import unnamed.ReplayOptions;
import unnamed.DurationSavedListener;
import unnamed.AppEnvironment;
import unnamed.ProtoUtil;
import androidx.fragment.app.FragmentActivity;
import unnamed.PlayIntegrityComponent;
import unnamed.AutoEventSetupState;
import unnamed.ClassBlocklist;
import unnamed.AutoEventSetupConfig;
import androidx.lifecycle.ViewModelStore;
import unnamed.DatabaseRef;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.AnalyticsLogger;
import unnamed.NetworkStateCallback;
import unnamed.AppExecutors;
import unnamed.PopupTypes;
import unnamed.AppUtils;
import unnamed.SdkContext;
import unnamed.ComponentRegistry;
import unnamed.IdChecks;
import unnamed.CaptureHelper;
import unnamed.AppCheckManager;
import unnamed.AppRunnable;
import unnamed.OfferApi;
import unnamed.ActivityLifecycle;
import unnamed.FlushContext;
import unnamed.CrashHandler;
import unnamed.EventActivation;
import unnamed.SessionManager;
import unnamed.SharedHolder;
import unnamed.ScreenTrackerCallbacks;
import unnamed.EmptyMapHolder;

/**
 * Registered as its own activity lifecycle callback in onCreate, and hands out one ViewModelStore
 * for the whole process.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks, ViewModelStoreOwner {
    /**
     * Null until onCreate assigns it near the end of startup. Every static tracking helper checks
     * it first, so calls made earlier are skipped without error.
     */
    public static SessionManager sessionManager;
    public final String basePackage = "com.vallalor.superpuntos".replace("dev", "");
    /**
     * DAO taken from SuperPuntosDatabase in onCreate; it is null before that point.
     */
    public static OfferRowBinding database;
    /**
     * Wall-clock millis at which the last started activity stopped. It stays 0 until the first
     * backgrounding, and onActivityStarted relies on that to ignore the first launch.
     */
    public long lastBackgroundTime;
    /**
     * Created in onCreate, so getViewModelStore returns null if it is called before then.
     */
    public ViewModelStore viewModelStore;
    public static App instance;
    /**
     * onCreate starts an extra startup thread only while this is still null.
     */
    public static String cachedToken;
    public boolean inForeground = false;
    /** Activities started and not yet stopped: the app is in the background when none is. */
    public int startedActivities;
    /**
     * Starts as allowed for every process.
     */
    public SurveyBlockStatus surveyBlockStatus = SurveyBlockStatus.allowed();
    public SharedPreferences preferences;
    public static boolean initialized = false;
    /** Transaction id sent as "tx" with the profile-survey completion callback; nothing in the app sets one yet. */
    public static final SharedHolder surveyTransaction = new SharedHolder(0);

    /**
     * Shared background executor: it runs the startup task once and one task on every activity
     * resume.
     */
    public static ExecutorService executor = AppExecutors.BACKGROUND;

    /**
     * Records a user action under sessions/<sessionId>/screens/<currentVisitId>/actions/<pushKey>,
     * so it attaches to whichever visit startScreenVisit opened most recently. Any Exception
     * thrown while building the path or writing is caught and printed, so the caller never sees a
     * tracking failure.
     */
    public static void trackAction(String actionName, HashMap<String, Object> additionalMetadata) {
        if (App.sessionManager != null) {
            try {
                SessionManager manager = App.sessionManager;
                DatabaseRef actionsRef = ((DatabaseRef) manager.sessionsRef).child((String) manager.sessionId).child("screens").child((String) manager.currentVisitId).child("actions");
                // If no key comes back the action is dropped rather than written under a null
                // child.
                String actionId = actionsRef.push().getKey();

                HashMap<String, Object> actionData = new HashMap<>();
                actionData.put("action_type", actionName);
                // The timestamp is the shared SERVER_TIMESTAMP value, not the device clock.
                actionData.put("timestamp", EmptyMapHolder.SERVER_TIMESTAMP);

                if (additionalMetadata != null) {
                    actionData.put("metadata", additionalMetadata);
                }

                if (actionId != null) {
                    actionsRef.child(actionId).setValue(actionData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes the latest visit recorded for screenName and writes its length in millis to that
     * visit's duration node. Example: a visit started at 10,000 ms and paused at 14,500 ms stores
     * 4,500. It returns with a warning when there is no session or the screen never started a
     * visit. The success listener receives the manager, duration, key and name.
     */
    public static void endScreenVisit(String screenName) {
        if (App.sessionManager != null) {
            SessionManager manager = App.sessionManager;
            HashMap<String, String> keyMap = (HashMap<String, String>) manager.visitIds;
            if (((String) manager.sessionId) == null || !keyMap.containsKey(screenName)) {
                Log.w("SessionManager", "No active screen visit to end or invalid screenName.");
                return;
            }

            String screenKey = keyMap.get(screenName);
            HashMap<String, Long> startTimes = (HashMap<String, Long>) manager.visitStartTimes;
            Long startTime = startTimes.get(screenKey);
            // The key itself can be null, because the map may hold a null currentVisitId from a
            // push that returned no key.
            if (startTime == null || screenKey == null) {
                Log.w("SessionManager", "No start time for screen: " + screenName);
                return;
            }

            // Both ends come from System.currentTimeMillis, so a device clock change between
            // resume and pause skews the result.
            long duration = System.currentTimeMillis() - startTime;
            ((DatabaseRef) manager.sessionsRef).child((String) manager.sessionId).child("screens").child(screenKey).child("duration")
                    .setValue(duration)
                    .addOnSuccessListener(new DurationSavedListener(manager, duration, screenKey, screenName, 1))
                    .addOnFailureListener(new FailureLogger(4));
        }
    }

    /**
     * Appends one text entry, such as "MainActivity onActivityResumed", to the session's logs
     * list. Every lifecycle callback below goes through here, and nothing is written before a
     * session exists.
     */
    public static void addLogEvent(String className, String eventName){
        if (App.sessionManager != null) {
            SessionManager manager = App.sessionManager;
            String sessionId = (String) manager.sessionId;
            if (sessionId == null) {
                Log.w("SessionManager", "No active session to add screen visit.");
                return;
            }
            DatabaseRef databaseRef = ((DatabaseRef) manager.sessionsRef).child(sessionId).child("logs");

            HashMap<String, Object> logEvent = new HashMap<>();
            logEvent.put("event", className + " " + eventName);

            // A push key orders the events by time and stays unique within one millisecond.
            databaseRef.push().setValue(logEvent);
        }
    }

    /**
     * Opens a new visit node and makes it the current visit, so trackAction calls that follow
     * attach to it. The recorded order is the manager's depth at the time of the call. After
     * startSession sets depth to 1, the first visit stores order 1 and the next stores 2. Screen
     * and parent names are mapped through screenNames for display, and raw names are kept when no
     * mapping exists.
     */
    public static void startScreenVisit(String screenName, String parentScreenName, HashMap<String, Object> additionalMetadata) {
        if (App.sessionManager != null) {
            SessionManager manager = App.sessionManager;
            HashMap<String, String> screenNameMapping = (HashMap<String, String>) manager.screenNames;
            String sessionId = (String) manager.sessionId;
            if (sessionId == null) {
                Log.w("SessionManager", "No active session to add screen visit.");
                return;
            }
            DatabaseRef databaseRef = ((DatabaseRef) manager.sessionsRef).child(sessionId).child("screens");
            // currentVisitId is replaced before the write, so it already points at the new visit
            // even if the write fails.
            manager.currentVisitId = databaseRef.push().getKey();

            String mappedScreenName = screenNameMapping.getOrDefault(screenName, screenName);

            HashMap<String, Object> screenVisit = PopupTypes.mapOf("screen_name", mappedScreenName);
            screenVisit.put("order", manager.depth);
            screenVisit.put("start_time", EmptyMapHolder.SERVER_TIMESTAMP);
            if (additionalMetadata != null) {
                screenVisit.put("metadata", additionalMetadata);
            }
            if (parentScreenName != null) {
                screenVisit.put("parent_screen", screenNameMapping.getOrDefault(parentScreenName, parentScreenName));
            }

            databaseRef.child((String) manager.currentVisitId).setValue(screenVisit);
            Log.d("SessionManager", "Screen visit added: " + mappedScreenName + " (Order: " + manager.depth + ")");

            // Incremented only after the write, so the order just stored matches the log line
            // above.
            manager.depth++;
            ((HashMap<String, Long>) manager.visitStartTimes).put((String) manager.currentVisitId, System.currentTimeMillis());
            ((HashMap<String, String>) manager.visitIds).put(screenName, (String) manager.currentVisitId);
        }
    }

    /**
     * Clears the in-memory user, phone and referral earnings; stored preferences are left alone
     * here.
     */
    public static void resetUserState() {
        Constants.referredByMeEarning = 0;
        Constants.meReferredByEarning = 0;
        Constants.USER = new User();
        Constants.PHONE = null;
    }

    // Links the signed-in user to the analytics profile.
    public static void identifyUser() {
        User user = Constants.USER;
        if (user != null && user.getUid() != null) {
            String uid = Constants.USER.getUid();
            AnalyticsClient client = AnalyticsClient.shared;
            if (client.isEnabled() && client.allowsCall("identify", false)) {
                if (IdChecks.isInvalid(uid)) {
                    FlushContext config = client.config;
                    if (config != null) {
                        AnalyticsLogger logger = config.logger;
                        if (logger != null) {
                            logger.log("identify call not allowed, distinctId is invalid: " + uid + ".");
                        }
                    }
                } else {
                    String previousId = client.getDistinctId();
                    LinkedHashMap<String, Object> properties = new LinkedHashMap<>();
                    String anonymousId = client.getAnonymousId();
                    if (!IdChecks.isInvalid(anonymousId)) {
                        // The identify event carries the anonymous id that the uid replaces, when
                        // that id is valid.
                        properties.put("$anon_distinct_id", anonymousId);
                    } else {
                        FlushContext config = client.config;
                        if (config != null) {
                            AnalyticsLogger logger = config.logger;
                            if (logger != null) {
                                logger.log("identify called with invalid anonymousId: " + anonymousId + ".");
                            }
                        }
                    }
                    // The event is sent only when the stored distinct id differs from the uid and
                    // the client is not yet identified. On a later launch where the stored id
                    // already equals the uid, only the "already identified" message is logged.
                    if (!previousId.equals(uid) && !client.isIdentified()) {
                        synchronized (client.identifyLock) {
                            // The identified flag is set before the event is captured.
                            client.setIdentified(true);
                        }
                        CaptureHelper.captureWithDefaults(client, "$identify", uid, properties, 96);
                        if (!IdChecks.isInvalid(previousId)) {
                            // The former distinct id is kept as the anonymous id, and the uid then
                            // becomes the distinct id.
                            client.getPreferences().setValue(previousId, "anonymousId");
                        } else {
                            FlushContext config = client.config;
                            if (config != null) {
                                AnalyticsLogger logger = config.logger;
                                if (logger != null) {
                                    logger.log("identify called with invalid former distinctId: " + previousId + ".");
                                }
                            }
                        }
                        client.getPreferences().setValue(uid, "distinctId");
                        // Feature flags are reloaded only when the client was configured to do
                        // that on identify.
                        if (client.reloadFlagsOnIdentify) {
                            client.reloadFeatureFlags(null);
                        }
                    } else {
                        FlushContext config = client.config;
                        if (config != null) {
                            AnalyticsLogger logger = config.logger;
                            if (logger != null) {
                                logger.log("already identified with id: " + uid + ".");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing while a sessionId exists, so logout and onActivityStarted call endSession first
     * to get a fresh session. Otherwise it resets depth to 1, takes a new push key as the
     * sessionId, and writes the device and app metadata under it.
     */
    public static void startSession() {
        if (App.sessionManager != null) {
            SessionManager manager = App.sessionManager;
            DatabaseRef sessionsRef = (DatabaseRef) manager.sessionsRef;
            if (((String) manager.sessionId) != null) {
                Log.d("SessionManager", "Session already active: " + (String) manager.sessionId);
                return;
            }

            manager.depth = 1;

            HashMap<String, Object> deviceInfo = new HashMap<>();
            deviceInfo.put("os", "Android " + Build.VERSION.RELEASE);
            deviceInfo.put("model", Build.MODEL);

            manager.sessionId = sessionsRef.push().getKey();
            HashMap<String, Object> sessionMetadata = new HashMap<>();
            // The app version is a fixed literal and is not read from the package info.
            sessionMetadata.put("app_version", "48.11");
            sessionMetadata.put("device_info", deviceInfo);
            sessionMetadata.put("start_time", EmptyMapHolder.SERVER_TIMESTAMP);
            // The logged-in uid wins. Without one the stored phone is used, and user_id is left
            // out when both are null.
            String userId = (String) manager.userId != null ? (String) manager.userId : Constants.PHONE;
            if (userId != null) {
                sessionMetadata.put("user_id", userId);
            }

            sessionsRef.child((String) manager.sessionId).setValue(sessionMetadata);
            Log.d("SessionManager", "Session started: " + (String) manager.sessionId);

        }
    }

    /**
     * Stores the uid so that later startSession calls include it, and writes it to the live
     * session at once when there is one. The attribution SDK call sits outside both checks, so it
     * runs for every uid value, blank ones included.
     */
    public static void updateUserId(String uid) {
        if (App.sessionManager != null) {
            SessionManager manager = App.sessionManager;
            if (uid == null || uid.trim().isEmpty()) {
                Log.w("SessionManager", "Skipping updateUid because uid is null/empty.");
            } else {
                manager.userId = uid;
                String sessionId = (String) manager.sessionId;
                if (sessionId == null) {
                    Log.d("SessionManager", "Session not ready. Deferring user_id update.");
                } else {
                    ((DatabaseRef) manager.sessionsRef).child(sessionId).child("user_id").setValue(uid);
                }
            }
        }

        Singular.setCustomUserId(uid);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    /**
     * Steps run in a fixed order. The instance and the store come first. Stored login data is read
     * before the SDKs that need the uid. The analytics client is set up before identifyUser. The
     * sessionManager exists before startSession, and ComponentRegistry is initialized before App
     * Check reads from it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        viewModelStore = new ViewModelStore();

        preferences = AppUtils.getLoginPrefs(this);
        // Restores the phone and uid saved by the last login; both are null after logout clears
        // these prefs.
        Constants.PHONE = preferences.getString("phone", null);
        String uid = preferences.getString("uid", null);
        boolean hasPlayStore = false;
        try {
            // getPackageInfo throws NameNotFoundException when the Play Store package is absent.
            // Any other RuntimeException is only logged, and hasPlayStore stays false in that case
            // too.
            getPackageManager().getPackageInfo("com.android.vending", 0);
            hasPlayStore = true;
        } catch (PackageManager.NameNotFoundException e) {
            hasPlayStore = false;
        } catch (RuntimeException e) {
            Log.w("AppUtils", "Unable to verify Play Store availability", e);
        }

        // The Play Store check decides both the Singular init here and the App Check setup further
        // down.
        if (!hasPlayStore) {
            Log.w("MyApp", "Skipping Singular init because Play Store is unavailable");
        } else {
            SingularConfig config = new SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_SECRET");
            // A custom user id is attached only when a non-empty uid was stored.
            if (uid != null && !uid.isEmpty()) {
                config.withCustomUserId(uid);
            }

            try {
                // A failed init is logged and startup continues without attribution.
                Singular.init(this, config);
            } catch (RuntimeException e) {
                Log.w("MyApp", "Singular init failed", e);
            }
        }

        executor.execute(new StartupTask(6));
        if (uid != null) AppDiagnostics.setUserId(uid);
        // Lifecycle callbacks are registered before sessionManager exists. Activity events that
        // arrive earlier only hit the null checks in the tracking helpers.
        registerActivityLifecycleCallbacks(this);
        new Thread(new AppRunnable(this, 3)).start();
        AppDiagnostics.initialize();
        AppDiagnostics.initialize();

        ReplayOptions captureConfig = new ReplayOptions();
        // Session replay masks text inputs and images.
        captureConfig.maskTextInputs = true;
        captureConfig.maskImages = true;
        ConfigCallback persistedProps = new ConfigCallback(2);

        AppEnvironment androidConfig = new AppEnvironment("https://us.i.posthog.com", persistedProps);
        androidConfig.captureLifecycleEvents = true;
        androidConfig.captureDeepLinks = true;
        androidConfig.captureScreenViews = true;
        androidConfig.replayOptions = captureConfig;
        androidConfig.sessionReplay = true;

        synchronized (AppDiagnostics.LOCK) {
            Context appCtx = getApplicationContext();
            // Falls back to this when getApplicationContext returns null, so configure always gets
            // a context.
            if (appCtx == null) appCtx = this;
            // Both analytics setup calls run together while AppDiagnostics.LOCK is held.
            AnalyticsSetup.configure(appCtx, androidConfig);
            AnalyticsClient.companion.setup(androidConfig);
        }
        // Must follow the setup above, because identifyUser reads AnalyticsClient.shared.
        identifyUser();
        App.database = SuperPuntosDatabase.getInstance(this).offerRowDao();
        sessionManager = new SessionManager();
        // From here on the static tracking helpers write data: the first session begins with depth
        // 1.
        startSession();

        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The crash handler receives the previous default handler along with this app.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, defaultHandler, 0));

        // Turns on automatic event setup unless that class was blocklisted after a crash.
        AutoEventSetupConfig autoEventConfig = AutoEventSetupConfig.INSTANCE;
        if (!ClassBlocklist.crashingClasses.contains(AutoEventSetupConfig.class)) {
            try {
                AutoEventSetupState setting = AutoEventSetupConfig.autoInitSetting;
                setting.value = Boolean.TRUE;
                setting.lastTimestamp = System.currentTimeMillis();
                // When the config is already initialized only the new setting is written;
                // otherwise initialize runs. Any Throwable is handed to ClassBlocklist for this
                // class.
                if (AutoEventSetupConfig.initialized.get()) {
                    autoEventConfig.writeSetting(setting);
                } else {
                    autoEventConfig.initialize();
                }
            } catch (Throwable e) {
                ClassBlocklist.handleThrowable(AutoEventSetupConfig.class, e);
            }
        }
        SdkContext.autoLogAppEventsEnabled = true;
        SdkContext.autoLogAppEventsEnabled = true;
        EventActivation.activateApp(this, null);
        if (App.cachedToken == null) {
            new Thread(new AppRunnable(this, 2)).start();
        }
        // Must run before ComponentRegistry.getInstance below.
        ComponentRegistry.initializeApp(this);
        if (hasPlayStore) {
            try {
                AppCheckManager appCheck = (AppCheckManager) ComponentRegistry.getInstance().get(AppCheckManager.class);
                // Play Integrity becomes the App Check provider, and token auto-refresh follows
                // the app's data collection flag. A RuntimeException here is logged and startup
                // goes on without it.
                boolean dataCollectionEnabled = appCheck.app.isDataCollectionEnabled();
                appCheck.providerFactory = (AppCheckProviderFactory) appCheck.app.get(PlayIntegrityComponent.class);
                appCheck.refresher.autoRefreshEnabled = dataCollectionEnabled;
            } catch (RuntimeException e) {
                Log.w("MyApp", "Play Integrity App Check unavailable on this device", e);
                AppDiagnostics.log("Play Integrity App Check unavailable: " + e.getClass().getSimpleName());
            }
        } else {
            Log.w("MyApp", "Skipping Play Integrity App Check because Play Store is unavailable");
            AppDiagnostics.log("Skipping Play Integrity App Check: Play Store unavailable");
        }
        CountryAccessHandler countryAccessHandler = new CountryAccessHandler(this, 6);

        // Asynchronous request to Constants.TEST + "admin/registration/countryAccess". The reply
        // goes to the CountryAccessHandler, so onCreate does not wait for it.
        OfferApi.getInstance().request(
                PopupTypes.join(
                        new StringBuilder(),
                        Constants.TEST,
                        "admin/registration/" + "countryAccess"
                )
            ).enqueue(new ResponseCallback(countryAccessHandler, 4));
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // This default-network callback stays registered for the life of the process.
            connectivityManager.registerDefaultNetworkCallback(new NetworkStateCallback());
        }
        // The background task starts only when the stored consent flag is true and usage access is
        // granted.
        if(ProtoUtil.getBoolean(this, "SP_APPTOPIA_CONSENT_GRANTED", false)) {
            if(ActivityLifecycle.hasUsageAccess(this)) {
                ActivityLifecycle.startBackgroundTask(this);
                // The no-argument Handler uses the calling thread's looper, which is the main
                // thread in onCreate, and the runnable runs 1,000 ms later.
                Handler handler = new Handler();

                handler.postDelayed(new AppRunnable(this, 1), 1000);
            }
        }
    }

    /** Starts the app again from its launcher screen in a fresh task (used when the stored session is unusable). */
    public void restart() {
        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * The order matters. User state and the session are cleared before the login prefs are wiped,
     * and LoginActivity opens last. NEW_TASK is needed to start an activity from the Application
     * context, and CLEAR_TASK drops the existing back stack.
     */
    public void logout() {
        // Two session steps run in this order. endSession closes the old session first, because
        // startSession would keep it while a sessionId exists.
        resetUserState();
        SharedPreferences prefs = AppUtils.getLoginPrefs(this);
        if (sessionManager != null) {
            sessionManager.endSession();
            // A new session follows, of no user until the next log-in names one (updateUserId).
            sessionManager.userId = null;
            startSession();
        }
        // Country and profile-survey caches are cleared so the next user does not inherit them.
        Constants.COUNTRY_NAME = null;
        Constants.ACTIVE_PROFILE_SURVEY_VERSION = null;
        Constants.SHOULD_SHOW_PROFILE_SURVEY_TILE = false;
        Constants.SHOULD_LOCK_SURVEYS = false;
        Constants.CACHED_PROFILE_SUBMISSIONS.clear();
        Constants.CACHED_PROFILE_QUESTION_IDS_BY_VERSION.clear();
        // Only this key is removed from the puntos prefs; their other entries survive logout.
        AppUtils.getPuntosPrefs(this).edit().remove("SP_IS_SECOND_SESSION_VERIFIED").apply();
        Singular.unsetCustomUserId();
        // All login prefs go, including the phone and uid that onCreate reads at the next launch.
        prefs.edit().clear().apply();
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Finds the first task whose base intent belongs to this package and removes it. The break
     * means at most one task is finished per call.
     */
    public void finishAppTasks() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (activityManager == null) return;

        String appPackage = getPackageName();
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info != null && info.baseIntent.getComponent() != null &&
                    appPackage.equals(info.baseIntent.getComponent().getPackageName())) {
                task.finishAndRemoveTask();
                break;
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Every created activity is logged, fragment-based or not.
        addLogEvent(activity.getClass().getSimpleName(), "onActivityCreated");
        // Only FragmentActivity instances get the fragment screen tracker. It is registered
        // once per created activity.
        if (activity instanceof FragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            ScreenTrackerCallbacks screenTrackerCallbacks = new ScreenTrackerCallbacks(activity, this);
            supportFragmentManager.registerFragmentLifecycleCallbacks(screenTrackerCallbacks, true);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        addLogEvent(activity.getClass().getSimpleName(), "onActivityDestroyed");
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        addLogEvent(activity.getClass().getSimpleName(), "onActivityPaused");
        // The activity's simple name is the same key onActivityResumed used to open the visit, so
        // each pause ends the visit of that resume.
        endScreenVisit(activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Runs a background task on every resume, before the logging below.
        executor.execute(new AppRunnable(this, 0));
        addLogEvent(activity.getClass().getSimpleName(), "onActivityResumed");
        Intent intent = activity.getIntent();
        HashMap<String, Object> metadata = new HashMap<>();
        // Only the four offer detail activities add metadata. Every other activity gets an empty
        // map, which is still written as the visit's metadata.
        RewardOffer offer = intent.getParcelableExtra("offer_key");
        if (offer != null) {
            if (activity instanceof SurveyOfferDetailActivity) {
                metadata.put("survey_id", offer.getSurveyId());
                metadata.put("survey_name", offer.getOfferName());
                // Profile surveys are always "ProfileSurvey". For other surveys the provider name
                // is turned into a camel-case prefix, and "Survey" is used when no usable provider
                // is given.
                String surveyType = offer.getProfileSurvey() ? "ProfileSurvey" : "Survey";
                if (!offer.getProfileSurvey()) {
                    String supplier = offer.getSurveyProvider();
                    if (supplier != null && !supplier.trim().isEmpty()) {
                        StringBuilder builder = new StringBuilder();
                        boolean capitalizeNext = true;
                        // Drops every non-alphanumeric character and capitalizes the character
                        // after it; other letters keep their case. For example "abc-panel" becomes
                        // "AbcPanel", giving "AbcPanelSurvey".
                        for (int index = 0; index < supplier.length(); index++) {
                            char currentChar = supplier.charAt(index);
                            if (Character.isLetterOrDigit(currentChar)) {
                                if (capitalizeNext) {
                                    builder.append(Character.toUpperCase(currentChar));
                                    capitalizeNext = false;
                                } else {
                                    builder.append(currentChar);
                                }
                            } else {
                                capitalizeNext = true;
                            }
                        }

                        // A provider made only of separators, such as "--", leaves the builder
                        // empty, so the type stays "Survey".
                        if (builder.length() != 0) {
                            surveyType = builder + "Survey";
                        }
                    }
                }
                metadata.put("surveyType", surveyType);
            }else if(activity instanceof GameOfferDetailActivity){
                metadata.put("gameId", offer.getGameId());
                metadata.put("supplier", offer.getSupplier());
            }else if(activity instanceof InventoryOfferDetailActivity || activity instanceof ApptopiaOfferDetailActivity){
                metadata.put("offerId", offer.getOfferId());
                metadata.put("supplier", offer.getSupplier());
            }

        }
        startScreenVisit(activity.getClass().getSimpleName(), null, metadata);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        addLogEvent(activity.getClass().getSimpleName(), "onActivityStarted");
        // Counts up on each start and down in onActivityStopped. Zero means no activity is
        // visible.
        startedActivities++;
        if (!inForeground) {
            inForeground = true;
            // Example: a return 31 minutes after backgrounding gives 1,860,000 ms, which is more
            // than 1,800,000, so a new session starts. After 20 minutes the old session continues.
            long inactiveDuration = System.currentTimeMillis() - lastBackgroundTime;
            // The session restarts only after a real background period of more than 30 minutes (30
            // × 60 × 1000 = 1,800,000 ms). The lastBackgroundTime > 0 check stops the first launch
            // from counting, because the elapsed time would then be measured from zero. The session
            // left in the background is ended first, so that startSession starts a new one.
            if (lastBackgroundTime > 0 && inactiveDuration > 30 * 60 * 1000L) {
                sessionManager.endSession();
                startSession();
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        addLogEvent(activity.getClass().getSimpleName(), "onActivityStopped");
        // Only stopping the last started activity marks the app as backgrounded. Moving between
        // activities inside the app therefore never resets inForeground or the background timestamp.
        if(--startedActivities == 0) {
            inForeground = false;
            // This timestamp is what the next onActivityStarted measures the absence from.
            lastBackgroundTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, so this endSession is
        // not reached on real devices.
        super.onTerminate();
        if (sessionManager != null) {
            sessionManager.endSession();
        }
    }
}
