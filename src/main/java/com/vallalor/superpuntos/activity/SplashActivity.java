/*
 * Shows a full-screen splash with a pulsing Compose progress view, then branches on the login data
 * saved in preferences. With a live session it seeds Constants.USER with the stored uid, looks the
 * user up by phone, starts several background tasks, observes user activity, and writes then reads
 * the rulesForUser node. Without a session it hides the progress UI and schedules SplashTask after
 * 2000 ms. onUserLoaded takes a loaded user, syncs App.cachedToken to the backend as its
 * advertisingId, then either clears the session and restarts the app or runs UserFetchTask.
 * Incoming referral and win-back links are read on create and on each new intent.
 */
package com.vallalor.superpuntos.activity;

import android.app.ComponentCaller;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import androidx.compose.ui.platform.ComposeView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.User;
import com.vallalor.superpuntos.models.WinBackData;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CompleteListener;
import unnamed.ComposeUtils;
import unnamed.DatabaseRef;
import unnamed.EmptyComposable;
import unnamed.FontRequestConfig;
import unnamed.InAppPopupViewModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavigationTask;
import unnamed.OfferApi;
import unnamed.PathRefs;
import unnamed.RulesCallback;
import unnamed.ServerTime;
import unnamed.SplashTask;
import unnamed.SurveyRewardBinding;
import unnamed.TaskRunnable;
import unnamed.UserCallback;
import unnamed.UserFetchTask;
import unnamed.UserObserver;
import unnamed.ViewFinder;

public class SplashActivity extends BaseActivity {
    /**
     * Built in onCreate around the inflated root, the Compose progress view and the
     * loading-message TextView; the no-session branch hides the last two.
     */
    public SurveyRewardBinding binding;

    /**
     * Assigned in onCreate after handleDeepLink; onUserLoaded uses it to clear the session, so
     * that method needs onCreate to have run.
     */
    public SharedPreferences prefs;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so both
     * delayed tasks run on that thread; onDestroy clears everything posted here.
     */
    public final Handler splashHandler = new Handler();
    public int loadingStep = 0;
    public boolean launchStarted = false;
    public boolean launchPending = false;

    public boolean dataLoaded = false;
    public boolean tokenRefreshed = false;
    /**
     * Singleton shared by the version fetch and the rulesForUser reads and writes below.
     */
    public final OfferApi database = OfferApi.getInstance();
    public volatile boolean loginInProgress = false;
    public final String[] loadingMessages = {
            "Cargando tus favoritos...",
            "Actualizando tu perfil...",
            "Buscando nuevas ofertas..."
    };

    public int messageIndex = 0;
    public final EmptyComposable pulseState = new EmptyComposable();

    /**
     * Stores the user globally, pushes the cached token when it differs, and then checks the uid.
     * Example: stored id null or blank, cached "t1" means a POST; stored "t1", cached "t1" means
     * none; cached null never sends anything.
     */
    public static void onUserLoaded(SplashActivity activity, User user) {
        Constants.USER = user;
        String advertId = App.cachedToken;
        String storedAdvertId = Constants.USER.getAdvertisingId();
        // Push the advertising id to the backend when it is missing or changed
        if (advertId != null && (storedAdvertId == null || storedAdvertId.trim().isEmpty() || !storedAdvertId.equals(advertId))) {
            // Set in memory before the request, so the local user holds the new value even if the
            // call fails.
            Constants.USER.setAdvertisingId(advertId);
            String uid = Constants.USER.getUid();
            try {
                OkHttpClient httpClient = AppUtils.httpClient;
                JSONObject jsonBody = new JSONObject();
                jsonBody.put("hashed_uid", uid);
                jsonBody.put("advertisingId", advertId);
                jsonBody.put("is_dev", false);
                jsonBody.put("return_encrypted", false);

                RequestBody body = RequestBody.create(
                        jsonBody.toString(),
                        MediaType.get("application/json; charset=utf-8")
                );

                Request.Builder builder = new Request.Builder();
                builder.url(Constants.URL_UPDATE_USER);
                builder.method("POST", body);
                builder.addHeader("Content-Type", "application/json");
                Request request = builder.build();

                // enqueue is asynchronous, so the uid check below runs without waiting for the
                // response.
                httpClient.newCall(request).enqueue(new FontRequestConfig(7));
            } catch (Exception e) {
                // Covers errors while building the JSON or request; they are only logged and the
                // uid check still runs.
                Log.e("UPDATE_USER_API", "Error in updateAdvertisingIdAPI", e);
            }
        }
        // An empty uid drops the session and uid keys so the next launch takes the no-session
        // branch, then restarts the app and closes this screen.
        if (TextUtils.isEmpty(Constants.USER.getUid())) {
            Log.e("PROFILE_SURVEY", "User uid missing during splash login flow");
            activity.prefs.edit().remove("session").remove("uid").apply();
            ((App) activity.getApplicationContext()).restart();
            activity.finish();
        } else {
            activity.runTask(new UserFetchTask(activity, 0));
            Log.d("ROK", "onDataChange: user fetch successfully");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before any content is set so the layout is drawn behind the system bars.
        EdgeToEdge.enable(this);

        // requestWindowFeature has to come before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View rootView = getLayoutInflater().inflate(R.layout.activity_splash, null, false);

        int id = R.id.progressBarSplash;
        ComposeView progressBarSplash = ViewFinder.findChildViewById(rootView, id);
        // A missing view ends onCreate with an NPE naming the resource, so the layout must contain
        // both ids.
        if (progressBarSplash == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return;
        }

        id = R.id.txtLoadingMessage;
        TextView txtLoadingMessage = ViewFinder.findChildViewById(rootView, id);
        if (txtLoadingMessage == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return;
        }

        RelativeLayout root = (RelativeLayout) rootView;
        binding = new SurveyRewardBinding(4, root, progressBarSplash, txtLoadingMessage);

        setContentView(root);

        AppUtils.setInsetsListener((RelativeLayout) binding.root, false);

        // Starts the pulse animation on the progress view using the shared pulseState and a factor
        // of 5.0f.
        ComposeUtils.applyPulse((ComposeView) binding.progress, pulseState, 5.0f);

        // Posted on splashHandler so onDestroy can cancel it. It fires 1500 ms after creation on both
        // branches.
        splashHandler.postDelayed(new NavigationTask(this, 16), 1500);


        // Takes a fresh Calendar snapshot into the global on each splash creation.
        Constants.calendar = Calendar.getInstance();

        handleDeepLink(getIntent());
        prefs = AppUtils.getLoginPrefs(SplashActivity.this);
        // Either value may be null when nobody has logged in; the session check below handles
        // that.
        Constants.PHONE = prefs.getString("phone", null);
        String uid = prefs.getString("uid", null);
        boolean session = prefs.getBoolean("session", false);


        // A session needs the flag set and a non-empty uid; a true flag with a missing uid still
        // takes the no-session branch.
        if (session && uid != null && (!uid.isEmpty())) {
            prefs.getBoolean("firsttime", true);
            // The user lookup and its helper tasks run only when a phone is stored; the database
            // work after this block runs for every session.
            if (Constants.PHONE != null && (!Constants.PHONE.isEmpty())) {
                // Reuses a user already held in memory in this process and only overwrites its
                // uid.
                if (Constants.USER == null) {
                    Constants.USER = new User();
                }
                Constants.USER.setUid(uid);

                App.executor.execute(new TaskRunnable(24));

                // A new User has no phone, so the stored phone is used; a user kept from an
                // earlier screen is looked up by countryCode + phone.
                String lookupPhone;
                if (Constants.USER.getPhone() == null) {
                    lookupPhone = Constants.PHONE;
                } else {
                    lookupPhone = Constants.USER.getCountryCode() + Constants.USER.getPhone();
                }

                AppUtils.lookupUser(this, lookupPhone, new UserCallback(this), null);

                App.executor.execute(new TaskRunnable(25));
                App.executor.execute(new TaskRunnable(26));
                App.executor.execute(new TaskRunnable(27));
            }

            // LiveData observer tied to this activity's lifecycle, so it detaches when the splash
            // is destroyed.
            App.database.observeUserActivity(uid).observe(this, new UserObserver());

            AppUtils.fetchLatestVersion(database, null);


            // Writes the server timestamp to rulesForUser/currentTime/timestamp;
            // ServerTime.TIMESTAMP lets the server fill in its own clock.
            DatabaseRef rulesRef = database.getReference(Constants.TEST).child("rulesForUser");

            Map<String, Object> updates = new HashMap<>();
            updates.put("timestamp", ServerTime.TIMESTAMP);
            rulesRef.child("currentTime").updateChildren(updates)
                    .addOnCompleteListener(new CompleteListener(this, 4));

            // A single read of the whole rulesForUser node; it does not wait for the timestamp
            // write above.
            PathRefs.reference(new StringBuilder(), Constants.TEST, "rulesForUser", database)
                    .addListenerForSingleValueEvent(new RulesCallback(18));

            new Thread(new SplashTask(this, 6)).start();

        }
        else {
            ((TextView) binding.message).setVisibility(View.INVISIBLE);
            ((ComposeView) binding.progress).setVisibility(View.INVISIBLE);
            // Only this branch waits 2000 ms; it lands after the 1500 ms task, and both go through
            // splashHandler.
            splashHandler.postDelayed(new SplashTask(this, 0), 2000);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so the delayed tasks never run
        // against a destroyed activity.
        splashHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onNewIntent(Intent intent, ComponentCaller caller) {
        super.onNewIntent(intent, caller);
        // Intents delivered to a running instance go through the same link parsing as the launch
        // intent.
        handleDeepLink(intent);
    }

    public final void handleDeepLink(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            String lastPathSegment = data.getLastPathSegment();

            // Only the last path segment is checked, ignoring case, so any path that ends in
            // "referral" matches.
            if ("referral".equalsIgnoreCase(lastPathSegment)) {
                String id = data.getQueryParameter("id");
                String uid = data.getQueryParameter("uid");

                // Normalises the uid to a leading plus, e.g. "4155550100" becomes "+4155550100";
                // the values are only logged.
                if (uid != null && !uid.startsWith("+")) {
                    uid = "+" + uid;
                }

                Log.d("AppLink", "Referral ID = " + id);
                Log.d("AppLink", "UID = " + uid);

            } else if ("winBackOffer".equalsIgnoreCase(lastPathSegment)) {
                // The uid is percent-decoded; offerId is used as returned by getQueryParameter.
                String uid = Uri.decode(data.getQueryParameter("uid"));
                String offerId = data.getQueryParameter("offerId");
                Log.d("AppLink", "WinBack UID = " + uid);
                Log.d("AppLink", "Offer ID = " + offerId);
                App app = (App) getApplication();

                // Resolve the application-scoped view model and hand it the offer
                ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(app);
                ViewModelStore store = app.viewModelStore;
                CreationExtras extras;
                if (app instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) app).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                KClass modelClass = JvmClassMappingKt.getKotlinClass(InAppPopupViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key repeats ViewModelProvider's default key format, so this returns the same
                // instance as a plain get(InAppPopupViewModel.class) on that store.
                InAppPopupViewModel viewModel = provider.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), InAppPopupViewModel.class);

                WinBackData winBackData = new WinBackData(uid, offerId);
                // setValue must run on the main thread, which holds here because handleDeepLink is
                // reached only from onCreate and onNewIntent.
                viewModel.winBackData.setValue(winBackData);
            }
        }
    }
}
