/*
 * Gathers the app's shared static helpers. One OkHttpClient, built in the static block, carries
 * every JSON POST and query-string GET to the backend. Each call hands its response to a callback
 * object, and build failures go to the UI thread. Database helpers build paths from
 * Constants.TEST, read once or write favourites, user fields, flags and referrals, mirror
 * favourite changes into the cached offer lists in Constants, and signal through its LiveData.
 * Other helpers map survey feed items to RewardOffer, gate survey opening on profile-survey state
 * and termination bans, format money, streaks and PINs, build Compose answer views, and swap home
 * fragments while remembering the shown one in currentFragment. Most helpers read Constants.USER,
 * so it must be set before they are called.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.reflect.TypeToken;
import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import androidx.core.view.ViewCompat;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.HomeActivity;
import com.vallalor.superpuntos.activity.home.activity.GameOfferDetailActivity;
import com.vallalor.superpuntos.activity.home.activity.SurveyIntroActivity;
import com.vallalor.superpuntos.activity.home.activity.SurveyOfferDetailActivity;
import com.vallalor.superpuntos.activity.home.activity.VideoDetailActivity;
import com.vallalor.superpuntos.activity.home.activity.WebViewActivity;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.ProfileSurveySubmission;
import com.vallalor.superpuntos.models.RegistrationAllowedCountry;
import com.vallalor.superpuntos.models.RegistrationCountryAccess;
import com.vallalor.superpuntos.models.RegistrationCountryAccessResponse;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.models.SupportChannelItem;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;
import com.vallalor.superpuntos.models.UnifiedSurvey;
import com.vallalor.superpuntos.models.UnifiedSurveyResponse;
import com.vallalor.superpuntos.models.User;
import com.vallalor.superpuntos.models.UserExistsApiResponse;
import com.vallalor.superpuntos.models.UserProfileApiResponse;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

/**
 * Holds only static members and, being abstract, cannot be instantiated directly. All state lives
 * in the static fields below and is shared by every screen and thread that calls in.
 */
public abstract class AppUtils {
    public static final OkHttpClient httpClient;
    /**
     * The fragment last added to the home container by showFragment or navigateWithSharedElement.
     * showFragment hides it when the next fragment goes into the same manager.
     */
    public static androidx.fragment.app.Fragment currentFragment;
    public static final AtomicBoolean isRequestInProgress = new AtomicBoolean(false);
    /** The latest app version read from the database (`{TEST}latestversion`), stored by CallbackHolder. */
    public static String latestVersion;
    public static final AtomicBoolean isSyncInProgress = new AtomicBoolean(false);
    /**
     * Collects every non-null provider name seen by toRewardOffer without duplicates. Nothing here
     * clears it, so it keeps growing across fetches.
     */
    public static final HashSet surveyProviders = new HashSet<>();
    public static String cachedText;
    public static final SharedHolder sharedHolder;
    public static final LazyCache lazyCache;
    /**
     * Used by fetchCashbackOffers and fetchSupportChannels. Most other helpers start instead from
     * OfferApi.getInstance().getReference with a Constants.TEST-prefixed path.
     */
    public static final DatabaseRef databaseRef;
    public static final Pattern phonePattern;
    public static final Pattern usaPhonePattern;
    /**
     * These three preference handles are filled lazily by getPuntosPrefs, getLoginPrefs and
     * getRewardStatePrefs from the application context, so the cached instances outlive any
     * activity.
     */
    public static SharedPreferences puntosPrefs;
    public static SharedPreferences loginPrefs;
    public static SharedPreferences profileSurveyRewardPrefs;
    static {
        // The interceptor stays attached but at level NONE, so no request line, header or body is
        // logged.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // The same 60-second limit applies to connecting, reading and writing. The blocking calls
        // in decideSignupCountryAccess and fetchUnifiedSurveys can therefore wait up to that long
        // in each phase.
        long timeout = 60L;
        TimeUnit unit = TimeUnit.SECONDS;
        httpClient = new OkHttpClient.Builder()
                .readTimeout(timeout, unit)
                .connectTimeout(timeout, unit)
                .writeTimeout(timeout, unit)
                .addInterceptor(httpLoggingInterceptor)
                .build();
        sharedHolder = new SharedHolder(7);
        lazyCache = new LazyCache();
        // Root reference of the database
        OfferApi database = OfferApi.getInstance();
        // The root reference built two lines below uses database.repo, so ensureRepo is called
        // first.
        database.ensureRepo();
        databaseRef = new DatabaseRef(database.repo, DatabasePath.EMPTY);
        // Matches plain digit strings with an optional leading plus, such as "+5491122334455" or
        // "1234". isPhoneNumber uses it to tell phone-keyed ids apart from uids.
        phonePattern = Pattern.compile("^\\+?\\d+$");
        // Matches "+1" followed by letters, digits, '@' or spaces, such as "+1 555 0100".
        usaPhonePattern = Pattern.compile("^\\+1[a-zA-Z0-9@ ]+$");
    }

    /**
     * Posts the signed-in user, serialized from Constants.USER, as user_data to the create-user
     * endpoint without blocking. OfferRowBinding receives the activity and callback and handles
     * the response.
     */
    public static void createUser(Activity ctx, UserProfileApiResponse callback) {
        try {
            OkHttpClient client = AppUtils.httpClient;

            // The round trip through Gson and then JSONObject turns the User model into a JSON
            // object, so it nests under user_data as an object rather than as a quoted string.
            JSONObject payload = new JSONObject(new Gson().toJson(Constants.USER));

            JSONObject requestBody = new JSONObject();
            requestBody.put("user_data", payload);
            requestBody.put("is_dev", false);
            requestBody.put("encrypt", true);

            String json = requestBody.toString();

            MediaType jsonType = MediaType.get("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(json, jsonType);

            Request.Builder builder = new Request.Builder();
            builder.url(Constants.URL_CREATE_USER);
            builder.method("POST", body);
            builder.addHeader("Content-Type", "application/json");
            Request request = builder.build();

            client.newCall(request).enqueue(new OfferRowBinding(5, ctx, callback));

        } catch (Exception e) {
            // A failure while building the body, from Gson or JSONObject, still reaches the
            // callback, through ApiErrorRunnable on the UI thread.
            ctx.runOnUiThread(new ApiErrorRunnable(callback, e, 0));
        }
    }

    /**
     * Tries the store app's listing first. A device with no handler for the market scheme throws
     * ActivityNotFoundException and gets the web listing instead.
     */
    public static void openPlayStoreListing(Activity context) {

        final String appPackageName = "com.vallalor.superpuntos";
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

    }

    /**
     * Reads Constants.TEST + "admin" once. CashbackCallback receives the start time that is logged
     * here.
     */
    public static void fetchCashbackOffers() {
        final long startTime = System.currentTimeMillis();
        Log.d("onCreate", "onCreate: fetchBitLabsSurveyCashbackAndReceiptCashback called " + startTime);
        String cashbackPath = (Constants.TEST + "admin");
        DatabaseRef cashbackRef = AppUtils.databaseRef.child(cashbackPath);
        cashbackRef.readOnce(new CashbackCallback(startTime));
    }

    public static void sendSupportEmail(Context context, String[] emails, String subject, String message) {
        // ACTION_SENDTO with a bare mailto: URI matches only apps that handle mail links, so
        // general share targets stay out of the chooser.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));

        emailIntent.putExtra(Intent.EXTRA_EMAIL, emails);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            context.startActivity(Intent.createChooser(emailIntent, "Elige Email App"));
        }catch (Exception e){
            // If no app can take the chooser, a toast is shown instead of the exception
            // propagating.
            AppUtils.showToastOnMain(context, "No email app");
        }

    }

    /**
     * Reads favouriteOffer/<uid>/Game once and gives onComplete to FavouriteGamesListener. Without
     * a usable uid no read happens and onComplete runs at once, so callers that chain work on it
     * still continue.
     */
    public static void fetchFavouriteGames(final Runnable onComplete) {
        String userId = Constants.USER != null ? Constants.USER.getUid() : null;
        if (userId != null && !userId.trim().isEmpty()) {
            String path = (Constants.TEST + "favouriteOffer");
            DatabaseRef ref = OfferApi.getInstance().getReference(path);
            DatabaseRef userRef = ref.child(userId);
            DatabaseRef gamesRef = userRef.child("Game");
            gamesRef.readOnce(new FavouriteGamesListener(onComplete, 3));
        } else if (onComplete != null) {
            onComplete.run();
        }

    }

    /**
     * Opens WebViewActivity for a survey. If App reports surveys blocked, only the blocked dialog
     * shows, and nothing is tracked, launched, given a result or finished.
     */
    public static void openSurvey(
            Activity context, RewardOffer surveyOffer, boolean fromInAppPopup, boolean forResult,
            boolean navigateToHome, boolean finishActivity,
            IntentConfigurer intentConfigurer, String placement
    ) {
        App app = App.instance;
        if (app.surveyBlockStatus.blocked) {
            DialogUtils.showSurveyBlockedDialog(context, app);
            return;
        }
        App.trackAction("SURVEY_START", null);

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("offer_key", surveyOffer);
        intent.putExtra("survey_placement", placement);

        if (fromInAppPopup) {
            intent.putExtra(Constants.IS_FROM_IN_APP_POP_UP, true);
        }

        // A supplied IntentConfigurer takes over launching the intent; without one the activity
        // starts directly.
        if (intentConfigurer != null) {
            intentConfigurer.launch(intent);
        } else {
            context.startActivity(intent);
        }

        // The result is set on the calling activity before the optional finish below, so whoever
        // started it receives isSurveyOpen, and navigate_to_home when asked, once it finishes.
        if (forResult) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("isSurveyOpen", true);
            if (navigateToHome) {
                resultIntent.putExtra("navigate_to_home", true);
            }
            context.setResult(Activity.RESULT_OK, resultIntent);
        }

        if (finishActivity) {
            context.finish();
        }

    }


    /**
     * Same flow as fetchFavouriteGames for the Offer child, with TypedWrapper receiving
     * onComplete.
     */
    public static void fetchFavouriteOffers(final Runnable onComplete) {
        User user = Constants.USER;
        String userId = (user != null) ? user.getUid() : null;

        if (userId != null && !userId.trim().isEmpty()) {
            String path = (Constants.TEST + "favouriteOffer");
            DatabaseRef ref = OfferApi.getInstance().getReference(path);
            ref.child(userId).child("Offer").readOnce(new TypedWrapper(onComplete, 3));
        } else {
            if (onComplete != null) onComplete.run();
        }
    }

    /**
     * Writes null at favouriteOffer/<uid>/Game/<gameId>. Without waiting for that write, it clears
     * the flag on the cached game with that id and signals isFavouriteListUpdatedLiveData for
     * observers.
     */
    public static void removeGameFromFavourites(String gameId) {
        DatabaseRef ref = OfferApi.getInstance().getReference(Constants.TEST + "favouriteOffer");
        ref.child(Constants.USER.getUid()).child("Game").child(gameId).setValue(null);

        List<RewardOffer> gameOfferList = Constants.GAME_OFFER_LIST;
        if (gameOfferList != null) {
            // The loop stops at the first match, so any later duplicate of the same gameId keeps
            // its old flag.
            for (RewardOffer offer : gameOfferList) {
                if (offer.getGameId() != null && offer.getGameId().equals(gameId)) {
                    offer.setFavourite(false);
                    break;
                }
            }
        }

        Constants.isFavouriteListUpdatedLiveData.postValue(true);
    }

    /**
     * Same flow as fetchFavouriteGames for the Survey child, with RewardItemCallback receiving
     * onComplete.
     */
    public static void fetchFavouriteSurveys(final Runnable onComplete) {
        User user = Constants.USER;
        String userId = (user != null) ? user.getUid() : null;

        if (userId != null && !userId.trim().isEmpty()) {
            String path = (Constants.TEST + "favouriteOffer");
            DatabaseRef ref = OfferApi.getInstance().getReference(path);
            ref.child(userId).child("Survey").readOnce(new RewardItemCallback(onComplete, 3));
        } else {
            if (onComplete != null) onComplete.run();
        }
    }

    /**
     * Offer counterpart of removeGameFromFavourites: writes null under Offer/<offerId>, clears the
     * first matching offer in INVENTORY_OFFER_LIST and signals observers.
     */
    public static void removeOfferFromFavourites(String offerId) {
        DatabaseRef ref = OfferApi.getInstance().getReference(Constants.TEST + "favouriteOffer");
        ref.child(Constants.USER.getUid()).child("Offer").child(offerId).setValue(null);

        List<RewardOffer> inventoryList = Constants.INVENTORY_OFFER_LIST;
        if (inventoryList != null) {
            for (RewardOffer offer : inventoryList) {
                if (offer.getOfferId() != null && offer.getOfferId().equals(offerId)) {
                    offer.setFavourite(false);
                    break;
                }
            }
        }
        Constants.isFavouriteListUpdatedLiveData.postValue(true);
    }

    /**
     * Wraps the job in JobRunnable and hands it to the shared App executor, so it runs off the
     * calling thread.
     */
    public static void runInBackground(BackgroundJob backgroundJob) {
        App.executor.execute(new JobRunnable(backgroundJob, 0));
    }

    /**
     * Guarded survey counterpart: a missing or blank uid only logs and returns, and any exception
     * goes to CrashReporter instead of propagating.
     */
    public static void removeSurveyFromFavourites(String surveyId) {
        try {
            User user = Constants.USER;
            String userId = (user != null) ? user.getUid() : null;
            if (userId == null || userId.trim().isEmpty()) {
                Log.d("removeSurveyFromFavorites", "Skipped removing from favorites because uid is null or empty");
                return;
            }
            String path = (Constants.TEST + "favouriteOffer");
            DatabaseRef ref = OfferApi.getInstance().getReference(path);
            DatabaseRef rewardItemRef = ref.child(userId).child("Survey").child(surveyId);
            rewardItemRef.setValue(null);

            List<RewardOffer> offerSurveyList = Constants.OFFER_SURVEY_LIST;
            if (offerSurveyList != null) {
                for (RewardOffer offer : offerSurveyList) {
                    if (offer.getSurveyId() != null && offer.getSurveyId().equals(surveyId)) {
                        offer.setFavourite(false);
                        break;
                    }
                }
            }

            Constants.isFavouriteListUpdatedLiveData.postValue(true);
        }catch (Exception e){
            CrashReporter.log("removeSurveyFromFavorites exception");
            CrashReporter.recordException(e);
        }
    }


    /**
     * Users outside the USA get an empty inventory, and so an empty Apptopia list, right away,
     * with InventoryLoadTask posted to the main thread. USA users run the load task on the App
     * executor instead.
     */
    public static void loadInventoryOffers(final InventoryLoadCallback callback) {
        if (!Objects.equals(Constants.USER.getCountryCode(), Constants.COUNTRY_USA)) {
            ArrayList<RewardOffer> emptyList = new ArrayList<>();
            Constants.INVENTORY_OFFER_LIST = emptyList;
            filterApptopiaOffers(emptyList);

            // Posting rather than calling directly delivers the callback after this method
            // returns, on the main thread, just as the asynchronous USA path does.
            new Handler(Looper.getMainLooper()).post(new InventoryLoadTask(callback, 0));

        } else {
            App.executor.execute(new InventoryLoadTask(callback, 1));
        }
    }

    /**
     * Stores the ids as a JSON array under the key from buildRewardableIdsKey. A blank user or
     * offer id stores nothing. apply writes in the background, so the call returns before the
     * write reaches disk.
     */
    public static void saveRewardableQuestionIds(Context context, String userId, String offerId, List<String> questionIds) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(offerId)) {
            return;
        }
        SharedPreferences prefs = getRewardStatePrefs(context);
        prefs.edit()
                .putString(buildRewardableIdsKey(userId, offerId), new Gson().toJson(new ArrayList<>(questionIds)))
                .apply();
    }

    /**
     * Reads admin/registration/countryAccess once and gives the activity and callback to
     * ActivityCallback.
     */
    public static void fetchRegistrationCountryAccess(androidx.fragment.app.FragmentActivity activity, final RegistrationCountryAccessResponse callback) {
        String path = (Constants.TEST) + "admin/registration/countryAccess";
        DatabaseRef accessRef = OfferApi.getInstance().getReference(path);
        accessRef.readOnce(new ActivityCallback(4, activity, callback));
    }

    /**
     * Sign-up's country decision, made once the registration country access is read at start: the
     * country of this device's public IP (the IP check service) and whether registration is open
     * there. Posted for sign-up, which waits on it (BaseActivity.observeSignupCountryAccess). Blocks:
     * run it off the main thread.
     */
    public static void decideSignupCountryAccess(RegistrationCountryAccess access) {
        String iso2 = null;
        // The public IP is looked up first, on this thread. It is then sent as the ip query
        // parameter of a blocking GET to the country endpoint.
        HttpUrl url = HttpUrl.get(Constants.URL_COUNTRY_FROM_IP).newBuilder().addQueryParameter("ip", MiscUtils.fetchPublicIp()).build();
        try (Response response = httpClient.newCall(new Request.Builder().url(url).get().build()).execute()) {
            // A missing body or a non-JSON answer throws into the catch below, which leaves iso2
            // null.
            JSONObject answer = new JSONObject(response.body().string());
            // An unknown IP has no country; the default policy decides for it.
            if (!answer.isNull("country")) iso2 = answer.optString("country", null);
        } catch (Exception e) {
            Log.e("CountryAccess", "IP country check failed", e);
        }
        // A failed lookup still posts a decision, with iso2 null, and then only the default policy
        // decides.
        Constants.signupCountryAccessDecisionLiveData.postValue(new com.vallalor.superpuntos.models.CountryAccessDecision(isRegistrationOpen(access, iso2), iso2));
    }

    /** Whether sign-up is open for a country (ISO-2): its own flags when it is listed, else the default policy. */
    public static boolean isRegistrationOpen(RegistrationCountryAccess access, String iso2) {
        // The first listed country whose iso2 matches case-insensitively decides, and it is open
        // only when both its access and registration flags are on. For example, "ar" against a
        // listed "AR" entry with registration off gives false even under an allow default.
        for (RegistrationAllowedCountry country : access.getAllowedCountries().values()) {
            if (country != null && iso2 != null && iso2.equalsIgnoreCase(country.getIso2())) {
                return country.isAccessEnabled() && country.isRegistrationEnabled();
            }
        }
        // Unlisted or null countries fall back to the default policy: true only when it reads
        // "allow" in any letter case. A null policy gives false.
        return "allow".equalsIgnoreCase(access.getDefaultPolicy());
    }

    /**
     * Writes referralCode and USER_VERSION to the user's record through writeUserData, which skips
     * phone-like ids.
     */
    public static void saveUserReferralInfo(String userId) {
        HashMap<String, Object> updateData = new HashMap<>();
        updateData.put("referralCode", Constants.USER.getReferralCode());
        updateData.put("version", Constants.USER_VERSION);
        writeUserData(userId, updateData, new RunnableCallback(12));
    }

    /**
     * With no ISO code for the user, answers null at once. Otherwise it reads
     * admin/supportChannels once and gives DataHolder the callback and the normalized code.
     */
    public static void fetchSupportChannels(final SupportChannelsCallback callback) {
        String userIsoCode = (Constants.USER != null) ? Constants.USER.getCountryNameCode() : null;
        if (TextUtils.isEmpty(userIsoCode)) {
            callback.onResult(null);
            return;
        }

        // Trims and upper-cases with Locale.US so the result is the same on every device language;
        // for example, " ar" becomes "AR".
        final String safeCountryCode = userIsoCode.trim().toUpperCase(Locale.US);
        String path = Constants.TEST + "admin";
        databaseRef.child(path).child("supportChannels")
                .readOnce(new DataHolder(4, callback, safeCountryCode));
    }

    /**
     * Builds a GET with the user's name and email as query parameters. HttpUrl percent-encodes
     * them, so spaces or '@' do not break the URL.
     */
    public static Request buildProfileRequest(String url) {
        HttpUrl.Builder builderHttp = HttpUrl.get(url).newBuilder();
        builderHttp.addQueryParameter("name", Constants.USER.getName());
        builderHttp.addQueryParameter("email", Constants.USER.getEmail());
        String finalUrl = builderHttp.build().toString();
        Request.Builder builder = new Request.Builder();
        builder.url(finalUrl);
        builder.get();
        return builder.build();
    }

    /**
     * Runs the task on the App executor; checkExecuting is passed on to BackgroundTaskRunnable
     * unchanged.
     */
    public static void runBackgroundTask(BackgroundTask task, boolean checkExecuting) {
        App.executor.execute(new BackgroundTaskRunnable(task, checkExecuting));
    }

    /**
     * Zero or negative counts hide the badge with GONE, so it takes no space. Positive counts show
     * the number, for example 3 shows "3".
     */
    public static void setBadgeCount(TextView badgeTextView, int count) {
        if (count > 0) {
            badgeTextView.setVisibility(View.VISIBLE);
            badgeTextView.setText(String.valueOf(count));
        } else {
            badgeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads Constants.TEST + "latestversion" once through the database passed in, not through the
     * shared root reference.
     */
    public static void fetchLatestVersion(OfferApi database, LatestVersionListener listener) {
        database.getReference(Constants.TEST + "latestversion").readOnce(new CallbackHolder(listener, 5));
    }

    /**
     * Sets both survey flags, then drops ACTIVE_PROFILE_SURVEY_VERSION if its question ids are not
     * cached, so later checks treat the config as absent. Finally it signals onSurveysUpdated.
     */
    public static void setSurveyFlags(boolean isIncomplete, boolean lockSurveys) {
        Constants.SHOULD_SHOW_PROFILE_SURVEY_TILE = isIncomplete;
        Constants.SHOULD_LOCK_SURVEYS = lockSurveys;
        if (!isActiveProfileVersionCached()) {
            Constants.ACTIVE_PROFILE_SURVEY_VERSION = null;
        }
        Constants.onSurveysUpdated.postValue(true);
    }

    /**
     * Deletes the characters '.', '#', '$', '[', ']' and '/', and upper-cases the character after
     * the first hyphen while keeping the hyphen. Trace for "a.b-c": the '.' at index 1 is deleted,
     * so removed becomes 1 and the text is "ab-c". The hyphen at original index 3 then upper-cases
     * position 3+1-1 = 3, giving "ab-C".
     */
    public static String sanitizeKey(String key) {
        StringBuilder sanitized = new StringBuilder(key);
        boolean modified = false;
        // Counts the deletions made so far; original index i maps to i - removed in the shrinking
        // builder.
        int removed = 0;
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            // Only the first hyphen upper-cases its neighbour; later hyphens leave the text as it
            // is.
            if (c == '-' && !modified) {
                sanitized.setCharAt(i + 1 - removed, Character.toUpperCase(sanitized.charAt(i + 1 - removed)));
                modified = true;
            }
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c == '/') {
                sanitized.deleteCharAt(i - removed++);
            }
        }
        return sanitized.toString();
    }

    /**
     * Sets both the shared-element transitions and the plain fade transitions on the fragment.
     * navigateWithSharedElement calls this before it builds its transaction.
     */
    public static void applySharedElementTransitions(SearchOfferFragment fragment, androidx.fragment.app.FragmentActivity context) {
        // Apply shared element transition
        Transition transition = TransitionInflater.from(context).inflateTransition(android.R.transition.move);
        fragment.setSharedElementEnterTransition(transition);
        fragment.setSharedElementReturnTransition(transition);

        // Apply a simple fade transition for normal fragment animations
        Fade normalTransition = new Fade();
        normalTransition.setDuration(150);
        fragment.setEnterTransition(normalTransition);
        fragment.setReturnTransition(normalTransition);
    }

    /**
     * Builds "rewardable_question_ids::<user>::<offer>", with null parts written as empty text.
     * For example, user "u1" and offer "o9" give "rewardable_question_ids::u1::o9".
     */
    public static String buildRewardableIdsKey(String userId, String offerId) {
        return "rewardable_question_ids::" + (userId != null ? userId : "") + "::" + (offerId != null ? offerId : "");
    }

    /**
     * Works on the absolute value and adds '-' last. The cent branch tests the rounded cent count,
     * so 0.755 becomes round(75.5) = 76 and shows "¢76". 0.999 rounds to 100 cents and so takes
     * the dollar branch as "$1.00".
     */
    public static String formatCurrency(double amount) {
        boolean isNegative = amount < 0;
        double absAmount = Math.abs(amount);

        String formatted;

        if (Math.round(absAmount * 100) < 100) {
            int cents = (int) Math.round(absAmount * 100);
            formatted = "¢" + cents; // e.g. ¢76
        } else {
            // Locale.getDefault chooses the decimal mark, so some device languages show "$1,08".
            formatted = String.format(Locale.getDefault(), "$%.2f", absAmount); // e.g. $1.08
        }

        if (isNegative) {
            formatted = "-" + formatted; // e.g. -$1.08 or -¢76
        }

        return formatted;
    }

    /**
     * Walks the view tree depth first. Each EditText gets a HintFocusListener that holds the hint
     * read at this moment.
     */
    public static void attachHintOnFocus(View root) {
        if (root instanceof EditText) {
            EditText editText = (EditText) root;
            CharSequence hint = editText.getHint();
            editText.setOnFocusChangeListener(new HintFocusListener(hint, 0));
        } else if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                attachHintOnFocus(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Picks a shorter form by magnitude. 1000 and up shows thousands with two decimals (1500 gives
     * "$1.50k"). From 100 to under 1000 the cents are dropped by flooring (250.7 gives "$250").
     * Amounts under a dollar show cents with a trailing sign (0.5 gives "50¢"), and the rest keep
     * two decimals.
     */
    public static String formatCurrencyShort(double amount) {
        boolean isNegative = amount < 0;
        try {
            double absAmount = Math.abs(amount);
            String formatted;

            if (absAmount >= 1000) {
                formatted = String.format(Locale.getDefault(), "$%.2fk", absAmount / 1000);
            } else if (absAmount >= 100) {
                formatted = String.format(Locale.getDefault(), "$%.0f", Math.floor(absAmount));
            } else if (Math.round(absAmount * 100) < 100) {
                formatted = Math.round(absAmount * 100) + "¢";
            } else {
                formatted = String.format(Locale.getDefault(), "$%.2f", absAmount);
            }

            if (isNegative) {
                return "-" + formatted;
            }
            return formatted;
        } catch (Exception e) {
            // On any formatting error, the signed raw amount is shown with two decimals.
            return String.format(Locale.getDefault(), "$%.2f", amount);
        }
    }

    /**
     * Fills the ComposeView held by composeHolder with a category filter built from the cached
     * inventory. The activity receives selections only if it implements CategoryFilterListener;
     * otherwise the listener passed on is null.
     */
    public static void showCategoryFilter(CallbackHolder composeHolder, androidx.fragment.app.FragmentActivity context) {
        ComposeView composeView = (ComposeView) composeHolder.target;

        final CategoryFilterListener listener = (context instanceof CategoryFilterListener) ? (CategoryFilterListener) context : null;

        List<String> filterOptions = new ArrayList<>();
        if (Constants.INVENTORY_OFFER_LIST != null) {
            for (RewardOffer offer : Constants.INVENTORY_OFFER_LIST) {
                String category = offer.getOfferCategorySp();
                // Keeps each non-empty category once, in first-seen order before the sort. With no
                // inventory the options list is empty.
                if (category != null && !category.isEmpty() && !filterOptions.contains(category)) {
                    filterOptions.add(category);
                }
            }
            // Sorts in natural String order, so capitalised categories come before lower-case
            // ones.
            Collections.sort(filterOptions);
        }

        boolean isUsaUser = Objects.equals(Constants.USER.getCountryCode(), Constants.COUNTRY_USA);

        SelectionCallback callback = new SelectionCallback(2, listener, context);

        CategoryFilterContent content = new CategoryFilterContent(filterOptions, isUsaUser, callback);

        ComposeThemeUtils.setContent(composeView, new ComposableContent(610819854, true, content));
    }

    public static void logCallerName() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length >= 5) {
            String fullClassName = stackTrace[4].getClassName();
            String simpleClassName = fullClassName.substring(fullClassName.lastIndexOf('.') + 1);
        }
    }

    /**
     * Hashes the input's bytes in the platform default charset. Each of the 32 digest bytes
     * becomes two lower-case hex digits, so the result is 64 characters long.
     */
    public static String sha256Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(input.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff turns a negative byte such as -1 into 255 ("ff"). A one-digit
                // result such as "a" for 10 is padded to "0a".
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            ErrorReporter.reportError("SHA-256 algorithm not available!", e);
            // Callers get null when the algorithm is missing, after the error has been reported.
            return null;
        }
    }

    /**
     * Resolves the user's country name in three steps: the in-memory Constants.COUNTRY_NAME, then
     * the country_path preference, then a derivation from the user's dialing and ISO codes. A name
     * found by the last two steps is written back to the preference.
     */
    public static String getCountryName(Context context) {
        if (Constants.COUNTRY_NAME != null && !Constants.COUNTRY_NAME.isEmpty()) {
            return Constants.COUNTRY_NAME;
        }

        SharedPreferences prefs = getLoginPrefs(context);
        Constants.COUNTRY_NAME = prefs.getString("country_path", null);

        if (Constants.COUNTRY_NAME == null) {
            String userCountryCode = Constants.USER.getCountryCode();  // "+54"
            String userCountryISO = Constants.USER.getCountryNameCode(); // "AR"
            String countryName = null;

            if (userCountryCode == null) {
                Log.e("AppUtils", "dialingCodeWithPlus is null");
            } else {
                String countryCallingCodeToParse = userCountryCode.replace("+", "");

                // Dialing code 1 is shared by several countries, so it is fixed to the United
                // States without asking the picker.
                if ("1".equals(countryCallingCodeToParse)) {
                    countryName = "United States";
                } else {
                    int countryCode = Integer.parseInt(countryCallingCodeToParse);
                    try {
                        // A context with an English locale makes the picker report English names
                        // whatever the device language.
                        Locale locale = new Locale("en");
                        Configuration config = new Configuration(context.getResources().getConfiguration());
                        config.setLocale(locale);
                        Context localeContext = context.createConfigurationContext(config);

                        CountryCodePicker picker = new CountryCodePicker(localeContext);
                        picker.setCountryForPhoneCode(countryCode);

                        // The ISO code, when known, overrides the country chosen from the dialing
                        // code, which tells apart countries that share one code.
                        if (userCountryISO != null) {
                            picker.setCountryForNameCode(userCountryISO);
                        }

                        countryName = picker.getSelectedCountryName();
                    } catch (ConcurrentModificationException e) {
                        e.printStackTrace();
                        countryName = "NA";
                    }
                }
            }

            Constants.COUNTRY_NAME = countryName;
        }

        // A null result is not stored, so the next call tries the derivation again.
        if (Constants.COUNTRY_NAME != null) {
            prefs.edit().putString("country_path", Constants.COUNTRY_NAME).apply();
        }

        return Constants.COUNTRY_NAME;
    }

    /**
     * True only when the active profile version has cached question ids and the tile flag is set.
     */
    public static boolean shouldShowProfileSurveyTile() {
        return isActiveProfileVersionCached() && Constants.SHOULD_SHOW_PROFILE_SURVEY_TILE;
    }

    /**
     * Reads answers from the view's tag. Only a List tag counts, and only its Answer items add
     * their codes, in list order. Any other tag gives an empty list.
     */
    public static ArrayList<String> getSelectedAnswerCodes(ComposeView view) {
        ArrayList<String> codes = new ArrayList<>();
        Object tag = view.getTag();
        if (tag instanceof List) {
            for (Object item : (List<?>) tag) {
                if (item instanceof SurveyProfileQuestion.Answer) {
                    SurveyProfileQuestion.Answer answer = (SurveyProfileQuestion.Answer) item;
                    codes.add(answer.getCode());
                }
            }
        }
        return codes;
    }

    /**
     * A channel is usable only when it exists, is enabled and has the contact value for the chosen
     * mode: the address when useEmail is set, the phone number otherwise.
     */
    public static boolean isChannelAvailable(SupportChannelItem channel, boolean useEmail) {
        if (channel == null || !channel.isEnabled()) {
            return false;
        }

        String primaryValue = useEmail ? channel.getAddress() : channel.getPhoneNumber();
        return !TextUtils.isEmpty(primaryValue);
    }

    /**
     * With no rewardable question ids, the flat PROFILER_SURVEY_AMT applies. Otherwise the amount
     * scales with the count; for example, 4 ids at a per-question amount of 0.05 give 0.20.
     */
    public static double getProfilerSurveyAmount() {
        if (Constants.PROFILE_SURVEY_REWARDABLE_QUESTION_IDS == null || Constants.PROFILE_SURVEY_REWARDABLE_QUESTION_IDS.isEmpty()) {
            return Constants.PROFILER_SURVEY_AMT;
        }

        return Constants.PROFILE_SURVEY_REWARDABLE_QUESTION_IDS.size() * Constants.PER_PROFILER_QUESTION_AMT;
    }

    /**
     * Chooses title, message and icon by tier and shows the ban dialog. Tier 1 counts from
     * currentTime, while tiers 2 and 3 count from banUntilTime. Any other tier returns without
     * showing anything.
     */
    public static void showSurveyBanWarning(Activity context, int tier, long currentTime, Long banUntilTime, BanDialogListener eventHandler) {
        String title;
        String message;
        int iconResId;
        long tickerStart;

        switch (tier) {
            case 1:
                title = context.getString(R.string.txt_one_moment);
                message = context.getString(R.string.txt_survey_ban_warning);
                iconResId = R.drawable.ic_warning_ban_survey;
                tickerStart = currentTime;
                break;
            case 2:
                title = context.getString(R.string.txt_short_break);
                message = context.getString(R.string.txt_30_min_ban);
                iconResId = R.drawable.ic_pause_survey;
                tickerStart = banUntilTime;
                break;
            case 3:
                title = context.getString(R.string.txt_break_today);
                message = context.getString(R.string.txt_one_day_ban);
                iconResId = R.drawable.ic_pause_survey;
                tickerStart = banUntilTime;
                break;
            default:
                return;
        }

        DialogUtils.showSurveyBanDialog(context, title, message, iconResId, tickerStart, currentTime, eventHandler);
    }

    /** True once the user's activity history is loaded, so popup choices can look at it. */
    public static boolean isActivityTrackingEnabled() {
        return Constants.ACTIVITY_LIST != null && !Constants.ACTIVITY_LIST.isEmpty();
    }

    /**
     * USA users go to HomeActivity and everyone else to NonUSAHomeActivity; Constants.USER must
     * already be set.
     */
    public static Intent getHomeIntent(Context context) {
        Class<?> targetClass = Objects.equals(Constants.USER.getCountryCode(), Constants.COUNTRY_USA)
                ? HomeActivity.class
                : NonUSAHomeActivity.class;

        return new Intent(context, targetClass);
    }

    /**
     * Posts the toast to the main looper, so network callbacks and background jobs can call this
     * from any thread.
     */
    public static void showToastOnMain(final Context context, final String message) {
        // Get a handler that can be used to post to the main thread
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new ToastRunnable(message, context, 0);
        mainHandler.post(myRunnable);
    }

    /**
     * Created once from the application context and kept in loginPrefs; later calls ignore the
     * context they pass.
     */
    public static SharedPreferences getLoginPrefs(Context context) {
        if (loginPrefs == null) {
            loginPrefs = context.getApplicationContext().getSharedPreferences("login", Context.MODE_PRIVATE);
        }
        return loginPrefs;
    }

    /**
     * Returns a sorted copy and leaves the input untouched. Null or empty input gives a new empty
     * list.
     */
    public static ArrayList sortedCopy(List list) {
        if (list != null && !list.isEmpty()) {
            ArrayList copy = new ArrayList<>(list);
            copy.sort(new SortComparator(3));
            return copy;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Keeps the order of questionCodes, skips blank codes and drops codes that appear as keys in
     * the submission's answers. For example, codes [a, "", b] with answers {a} give [b].
     */
    public static List getUnansweredQuestions(List<String> questionCodes, ProfileSurveySubmission submission) {
        if (questionCodes == null || questionCodes.isEmpty()) {
            return Collections.emptyList();
        }

        Map<String, ?> answersMap = submission.getAnswerValues();
        Set<String> answeredCodes = new HashSet<>(answersMap.keySet());

        List<String> unanswered = new ArrayList<>();
        for (String q : questionCodes) {
            if (TextUtils.isEmpty(q)) {
                continue;
            }
            if (!answeredCodes.contains(q)) {
                unanswered.add(q);
            }
        }

        return unanswered;
    }

    /**
     * First-game users who have not seen the intro go to SurveyIntroActivity with fromView 3.
     * Everyone else goes straight to GameOfferDetailActivity.
     */
    public static void openGameOffer(Context context, RewardOffer offer) {
        if (Constants.USER.getIsFirstGame() && !SharedPrefs.getBoolean(context, "FIRST_GAME_INTRO_SEEN", false)) {
            Intent intent = new Intent(context, SurveyIntroActivity.class);
            intent.putExtra("offer_key", offer);
            intent.putExtra("fromView", 3);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, GameOfferDetailActivity.class);
            intent.putExtra("offer_key", offer);
            context.startActivity(intent);
        }
    }

    /**
     * Picks usersEncrypted once the isMigratedUser preference is true, and users otherwise, so
     * every user write below follows the migration flag.
     */
    public static DatabaseRef getUsersDatabaseRef() {
        App app = App.instance;
        boolean isMigrated = app.preferences.getBoolean("isMigratedUser", false);
        String node = isMigrated ? "usersEncrypted" : "users";
        return OfferApi.getInstance().getReference(Constants.TEST + node);
    }

    /**
     * Decides whether the survey detail opens. The first-survey intro comes first, then a survey
     * ban shows the restricted dialog. After that, a termination ban blocks only when its tier is
     * set, its end time is still ahead and the count of termination times matches the tier. Every
     * other case opens SurveyOfferDetailActivity.
     */
    public static void openSurveyOffer(Context context, RewardOffer offer) {
        if (Constants.USER.getIsFirstSurvey() && !SharedPrefs.getBoolean(context, "FIRST_SURVEY_INTRO_SEEN", false)) {
            Intent intent = new Intent(context, SurveyIntroActivity.class);
            Log.d("activity_debug", "started survey intro activity");
            intent.putExtra("offer_key", offer);
            intent.putExtra("fromView", 1);
            context.startActivity(intent);
        } else {
            if (Constants.USER.getIsBanForSurveys()) {
                String title = context.getString(R.string.txt_restricted_survey);
                String messageText = context.getString(R.string.txt_restricted_survey_desc);
                int iconResId = R.drawable.ic_warning_ban_survey;

                DialogUtils.showSurveyBanDialog(context, title, messageText, iconResId, 0L, 0L, new IllegalViewTypeThrower(11));
                return;
            }
            long nowTimeMillis = TimeProvider.getInstance().currentTimeMillis();
            int tier = Constants.USER.getTerminationBanTier();
            Long banUntil = Constants.USER.getTerminationBanUntil();

            if (tier == 0 || banUntil == null) {
                Intent intent = new Intent(context, SurveyOfferDetailActivity.class);
                intent.putExtra("offer_key", offer);
                context.startActivity(intent);
                return;
            }

            // An end time at or before now means the ban has run out.
            if (banUntil - nowTimeMillis <= 0L) {
                Intent intent = new Intent(context, SurveyOfferDetailActivity.class);
                intent.putExtra("offer_key", offer);
                context.startActivity(intent);
                return;
            }

            List<Long> timestamps = Constants.USER.getTerminationBanTime();
            if (timestamps == null) {
                Intent intent = new Intent(context, SurveyOfferDetailActivity.class);
                intent.putExtra("offer_key", offer);
                context.startActivity(intent);
                return;
            }

            // Tiers 1 and 2 need exactly 3 or 5 termination times, while tier 3 accepts 10 or
            // more. For example, tier 2 with 6 times opens the survey.
            boolean isTierActive = (tier == 1 && timestamps.size() == 3) || (tier == 2 && timestamps.size() == 5) || (tier == 3 && timestamps.size() >= 10);

            if (isTierActive) {
                String title, message;
                int iconResId;
                long banStart = 0, banEnd = 0;

                switch (tier) {
                    case 1:
                        title = context.getString(R.string.txt_one_moment);
                        message = context.getString(R.string.txt_survey_ban_warning);
                        iconResId = R.drawable.ic_warning_ban_survey;
                        // Tier 1 passes now as both start and end, so the span it passes to the
                        // dialog is zero.
                        banStart = nowTimeMillis;
                        banEnd = nowTimeMillis;
                        break;
                    case 2:
                        title = context.getString(R.string.txt_short_break);
                        message = context.getString(R.string.txt_30_min_ban);
                        iconResId = R.drawable.ic_pause_survey;
                        banStart = nowTimeMillis;
                        banEnd = banUntil;
                        break;
                    case 3:
                        title = context.getString(R.string.txt_break_today);
                        message = context.getString(R.string.txt_one_day_ban);
                        iconResId = R.drawable.ic_pause_survey;
                        banStart = nowTimeMillis;
                        banEnd = banUntil;
                        break;
                    default:
                        return;
                }

                DialogUtils.showSurveyBanDialog(context, title, message, iconResId, banEnd, banStart, new IllegalViewTypeThrower(11));
            } else {
                Intent intent = new Intent(context, SurveyOfferDetailActivity.class);
                intent.putExtra("offer_key", offer);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Builds the synthetic profile-survey offer with a fixed id, a three-minute length and the
     * amount from getProfilerSurveyAmount. It is marked favourite when that id is among the
     * favourite survey ids.
     */
    public static RewardOffer createProfileSurveyOffer() {
        RewardOffer offer = new RewardOffer();
        offer.setSurveyId("PS123");
        offer.setOriginalSurveyName("Encuesta de Perfil");
        offer.setType(Constants.OFFER_TYPE_BIT_LAB_SURVEY);
        offer.setSurveyLock(false);
        offer.setProfileSurvey(true);
        offer.setLoi(3);

        double amount = getProfilerSurveyAmount();
        offer.setPoints(amount);
        offer.setOriginalPoint(amount);

        if (Constants.favouriteSurveyLiveData.getValue()!=null){
            List favoriteIdsList = (List) Constants.favouriteSurveyLiveData.getValue();
            // Filters the favourite list with FilterPredicate(3) into a set before the membership
            // test.
            Set favoriteIds = (Set) favoriteIdsList.stream()
                    .filter(new FilterPredicate(3))
                    .collect(Collectors.toSet());
            boolean isFavourite = favoriteIds.contains(offer.getSurveyId());
            offer.setFavourite(isFavourite);
        }
        return offer;
    }


    /**
     * Collects offers whose source is apptopia in any letter case, skipping null entries. It then
     * replaces APPTOPIA_OFFER_LIST and posts the same list to its LiveData.
     */
    public static void filterApptopiaOffers(ArrayList<RewardOffer> inventory) {
        ArrayList<RewardOffer> apptopia = new ArrayList<>();
        for (RewardOffer offer : inventory) {
            if (offer != null && ("apptopia".equalsIgnoreCase(offer.getSource()))) {
                apptopia.add(offer);
            }
        }
        Constants.APPTOPIA_OFFER_LIST = apptopia;
        Constants.APPTOPIA_OFFER_LIST_LIVE_DATA.postValue(apptopia);
    }

    /**
     * Created once from the application context under profile_survey_reward_state, which holds the
     * keys from buildRewardableIdsKey.
     */
    public static SharedPreferences getRewardStatePrefs(Context context) {
        if (profileSurveyRewardPrefs == null) {
            profileSurveyRewardPrefs = context.getApplicationContext().getSharedPreferences(
                    "profile_survey_reward_state",
                    Context.MODE_PRIVATE
            );
        }
        return profileSurveyRewardPrefs;
    }

    /**
     * Writes one boolean under the user's record. Nothing is written without a user or uid, or
     * when the uid looks like a phone number to isPhoneNumber.
     */
    public static void setUserFlag(String key, boolean value) {
        if (Constants.USER != null && Constants.USER.getUid() != null && !isPhoneNumber(Constants.USER.getUid())) {
            getUsersDatabaseRef().child(Constants.USER.getUid()).child(key).setValue(value);
        }
    }
    /**
     * Reverses saveRewardableQuestionIds. Blank ids, a missing entry or JSON that fails to parse
     * all give an empty list, never null.
     */
    public static ArrayList<String> loadRewardableQuestionIds(Context context, String userId, String offerId) {
        ArrayList<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(offerId)) {
            return result;
        }

        SharedPreferences prefs = getRewardStatePrefs(context);
        String json = prefs.getString(buildRewardableIdsKey(userId, offerId), null);
        if (TextUtils.isEmpty(json)) {
            return result;
        }

        try {
            Type listType = new StringListTypeToken().getType();
            Gson gson = new Gson();
            TypeToken typeDescriptor = TypeToken.get(listType);
            // Reads through the type token so Gson builds a list of strings.
            ArrayList<String> parsed = (ArrayList<String>) (json != null ? gson.fromJson(new StringReader(json), typeDescriptor) : null);
            return parsed != null ? parsed : result;
        } catch (Exception ignored) {
            return result;
        }
    }

    /**
     * Marks the record keyed by country code plus phone under the users node, whatever the
     * migration preference says. For example, "+54" and "1122334455" give "+541122334455".
     */
    public static void markUserMigrated() {
        if (Constants.USER != null && Constants.USER.getUid() != null) {
            String path = (Constants.TEST + "users");
            DatabaseRef ref = OfferApi.getInstance().getReference(path);
            String userPath = (Constants.USER.getCountryCode() + Constants.USER.getPhone());

            ref.child(userPath).child("isMigrated").setValue(true);
        }
    }

    /**
     * Points at userProfileSubmissions/<userId>/coreProfile. An empty id goes to
     * IllegalViewTypeThrower.fail instead.
     */
    public static DatabaseRef profileSubmissionRef(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            String path = (Constants.TEST + "userProfileSubmissions");
            DatabaseRef ref = OfferApi.getInstance().getReference(path);
            return ref.child(userId).child("coreProfile");
        }
        IllegalViewTypeThrower.fail("userId is required for profile survey submissions");
        return null;
    }

    /**
     * Copies the status onto the first offer with the same offer id, and copies events only when
     * the diff has some. Later duplicates keep their values.
     */
    public static void updateOfferStatus(List<RewardOffer> offerList, RewardOffer diffOffer) {
        if (offerList != null) {
            for (RewardOffer currentObj : offerList) {
                if (currentObj != null && Objects.equals(currentObj.getOfferId(), diffOffer.getOfferId())) {
                    currentObj.setStatus(diffOffer.getStatus());
                    if (diffOffer.getEvents() != null) {
                        currentObj.setEvents(diffOffer.getEvents());
                    }
                    break;
                }
            }
        }
    }


    /**
     * Maps one survey feed item onto a RewardOffer and fills in defaults. A null conversion rate
     * or revenue becomes 0, and the original points fall back to the revenue.
     */
    public static RewardOffer toRewardOffer(UnifiedSurvey unifiedSurvey) {
        RewardOffer offer = new RewardOffer();

        offer.setRank(unifiedSurvey.getRank());
        offer.setSurveyId(unifiedSurvey.getSurvey_id());

        offer.setSurveyDescription(unifiedSurvey.getSurvey_description());
        offer.setSurveyLanguage(unifiedSurvey.getSurvey_language());
        offer.setSurveyMatchType(unifiedSurvey.getSurvey_match_type());

        offer.setCr(
                unifiedSurvey.getSurvey_conversion_rate() != null ? unifiedSurvey.getSurvey_conversion_rate() : 0.0
        );

        offer.setLoi(unifiedSurvey.getSurvey_length_minutes());
        Double revenue = unifiedSurvey.getSurvey_revenue();
        Double revenueOriginal = unifiedSurvey.getSurvey_revenue_original();

        offer.setPoints(revenue != null ? revenue : 0.0);
        offer.setOriginalPoint(revenueOriginal != null ? revenueOriginal : (revenue != null ? revenue : 0.0));

        // The bonus is the original points times FIRST_TIME_SURVEY_BONUS_CASHBACK, rounded to two
        // decimals by formatting and parsing back; for example, 0.1 × 1.235 = 0.1235 gives 0.12.
        // Locale.US keeps the '.' that parseDouble needs.
        offer.setBonusPoint(Double.parseDouble(String.format(Locale.US, "%.2f",
                Constants.FIRST_TIME_SURVEY_BONUS_CASHBACK * offer.getOriginalPoint())));

        if (unifiedSurvey.getSurvey_name() == null || unifiedSurvey.getSurvey_name().isEmpty()) {
            // A survey with no name gets one from its length, for example "Encuesta de 12 Min" for
            // 12 minutes. When the length is not positive it becomes plain "Encuesta".
            String name = (unifiedSurvey.getSurvey_length_minutes() > 0) ? ("Encuesta de " + unifiedSurvey.getSurvey_length_minutes() + " Min") : "Encuesta";
            offer.setOfferName(name);
            offer.setOriginalSurveyName(name);
        } else {
            offer.setOfferName(unifiedSurvey.getSurvey_name());
            offer.setOriginalSurveyName(unifiedSurvey.getSurvey_name());
        }

        if (unifiedSurvey.getSurvey_url() != null && !unifiedSurvey.getSurvey_url().isEmpty()) {
            offer.setClickUrl(unifiedSurvey.getSurvey_url());
        }

        String provider = unifiedSurvey.getSurvey_provider();
        offer.setSurveyProvider(provider);

        // Provider matching ignores letter case. An unknown or missing provider is typed as a
        // BitLabs survey.
        if (provider != null) {
            surveyProviders.add(provider);

            if (provider.equalsIgnoreCase("Cint")) {
                offer.setType(Constants.OFFER_TYPE_CINT_SURVEY);
            } else if (provider.equalsIgnoreCase("Bitlabs")) {
                offer.setType(Constants.OFFER_TYPE_BIT_LAB_SURVEY);
            } else if (provider.equalsIgnoreCase("Pure Spectrum")) {
                offer.setType(Constants.OFFER_TYPE_PURE_SPECTRUM_SURVEY);
            } else if (provider.equalsIgnoreCase("Toluna")) {
                offer.setType(Constants.OFFER_TYPE_TOLUNA_SURVEY);
            } else if (provider.equalsIgnoreCase("Morning Consult")) {
                offer.setType(Constants.OFFER_TYPE_MORNING_CONSULT_SURVEY);
            } else {
                offer.setType(Constants.OFFER_TYPE_BIT_LAB_SURVEY);
            }
        } else {
            offer.setType(Constants.OFFER_TYPE_BIT_LAB_SURVEY);
        }

        offer.setFavourite(false);
        offer.setSurveyLock(false);
        offer.setProfileSurvey(false);

        return offer;
    }

    /**
     * Asks the survey feed for the signed-in user's surveys and makes them the survey list
     * (favourites marked from favouriteSurveyLiveData); runs on a background thread. With
     * refreshCache the feed computes the list anew instead of answering the one it cached, so a
     * survey just finished leaves it. A failed request keeps the list as it was.
     */
    public static void fetchUnifiedSurveys(boolean refreshCache) {
        if (Constants.USER == null || Constants.USER.getUid() == null) return;
        HttpUrl url = HttpUrl.get(Constants.URL_UNIFIED_SURVEYS).newBuilder()
                .addQueryParameter("user_id", Constants.USER.getUid())
                .addQueryParameter("refresh_cache", String.valueOf(refreshCache)).build();
        try (Response response = httpClient.newCall(new Request.Builder().url(url).get().build()).execute()) {
            if (!response.isSuccessful()) return;
            UnifiedSurveyResponse body = Constants.gson.fromJson(response.body().string(), UnifiedSurveyResponse.class);
            Object favourites = Constants.favouriteSurveyLiveData.getValue();
            ArrayList<RewardOffer> surveys = new ArrayList<>();
            if (body != null && body.getSurveys() != null) {
                for (UnifiedSurvey survey : body.getSurveys()) {
                    RewardOffer offer = toRewardOffer(survey);
                    // favouriteSurveyLiveData holds favourite survey ids. A value that is not a
                    // List leaves every survey unmarked.
                    offer.setFavourite(favourites instanceof List && ((List<?>) favourites).contains(offer.getSurveyId()));
                    surveys.add(offer);
                }
            }
            // The new list replaces OFFER_SURVEY_LIST whole, so a successful answer with no
            // surveys empties the list rather than keeping the old one.
            Constants.OFFER_SURVEY_LIST = surveys;
            Constants.onSurveysUpdated.postValue(true);
        } catch (Exception e) {
            Log.e("UnifiedSurveys", "fetchUnifiedSurveys failed", e);
        }
    }

    /**
     * Builds a search GET carrying the query text and the user's uid; HttpUrl encodes the query.
     */
    public static Request buildOffersSearchRequest(String query) {
        HttpUrl.Builder urlBuilder = HttpUrl.get("https://offers-search.example/search_offers").newBuilder();
        urlBuilder.addQueryParameter("query", query);
        urlBuilder.addQueryParameter("user_id", Constants.USER.getUid());
        String url = urlBuilder.build().toString();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        return builder.build();
    }

    /**
     * Stores the previous answer as the view's tag before composing the question into it.
     */
    public static void bindProfileQuestion(SurveyProfileQuestion question, ComposeView parent, String previousAnswer){

        parent.setTag(previousAnswer);
        QuestionFactory factory = new QuestionFactory(question, parent, previousAnswer);
        ComposeThemeUtils.setContent(parent,new ComposableContent(
                -238195287,
                true,
                factory
        ));
    }

    /**
     * Strips every 'v' or 'V' and parses the rest as an int. "v12" gives 12, while "1.2", blank
     * text and null give -1.
     */
    public static int parseVersionNumber(String rawVersion) {
        if (rawVersion == null || rawVersion.trim().isEmpty()) {
            return -1;
        }
        String sanitizedVersion = rawVersion.trim().replace("v", "").replace("V", "");
        try {
            return Integer.parseInt(sanitizedVersion);
        } catch (NumberFormatException ignored) {
            return -1;
        }
    }

    /**
     * Finds the answer view behind a click: either the clicked ComposeView itself or a ComposeView
     * stored in the clicked view's tag. It is returned only when its own tag is an Answer;
     * otherwise the result is null.
     */
    public static ComposeView findAnswerComposeView(View clickedView) {
        ComposeView answerView = null;

        if (clickedView instanceof ComposeView) {
            answerView = (ComposeView) clickedView;
        } else if (clickedView != null) {
            Object tag = clickedView.getTag();
            if (tag instanceof ComposeView) {
                answerView = (ComposeView) tag;
            }
        }

        if (answerView == null) return null;

        return answerView.getTag() instanceof SurveyProfileQuestion.Answer ? answerView : null;
    }

    /**
     * Shows the streak computed by computeStreak in the label, icon and background of the binding,
     * and returns the count shown. With no streak data the views are left untouched and 0 is
     * returned.
     */
    public static int bindStreakView(StreakViewBinding binding) {
        TextView streakText = (TextView) binding.label;
        ImageView streakImg = (ImageView) binding.icon;

        if (Constants.USER.getStreaks() == null) {
           return 0;
        }

        Pair<Integer, Boolean> streak = computeStreak(
                Constants.USER.getStreaks().getCurrentStreak(),
                Constants.USER.getStreaks().getLastActiveDate()
        );
        int streakCount = streak.first;

        // Uses the singular only for exactly 1, so 0 reads "0 dias".
        if(streakCount ==1){
            streakText.setText(streakCount + " dia");
        }else {
            streakText.setText(streakCount + " dias");
        }
        boolean isPulsingTime = streak.second;
        if (isPulsingTime) {
            streakImg.setImageResource(R.drawable.streak_timer);
        } else {
            // Icon bands are 0-2, 3-4, 5-6, then 7 and up. A negative count matches none of them
            // and keeps the previous image.
            switch (streakCount) {
                case 0:
                case 1:
                case 2:
                    streakImg.setImageResource(R.drawable.streak_green);
                    break;
                case 3:
                case 4:
                    streakImg.setImageResource(R.drawable.streak_yellow);
                    break;
                case 5:
                case 6:
                    streakImg.setImageResource(R.drawable.streak_red);
                    break;
                default:
                    if (streakCount >= 7) {
                        streakImg.setImageResource(R.drawable.streak_orange);
                    }
            }
        }

        Context ctx = streakImg.getContext();
        if (isPulsingTime) {
            streakText.setTextColor(ctx.getColor(R.color.light_green));
        } else {
            // Text colour is darker for 0-2 and lighter from 3 up, and lighter as well while
            // pulsing.
            switch (streakCount) {
                case 0:
                case 1:
                case 2:
                    streakText.setTextColor(ctx.getColor(R.color.dark_green_new));
                    break;
                default:
                    streakText.setTextColor(ctx.getColor(R.color.light_green));
            }
        }

        Drawable background = binding.root.getBackground();
        // Only a GradientDrawable background is recoloured. Its bands are 0, 1-2, 3-6 and 7 up,
        // and the 7-up colour is the same one used while pulsing.
        if (background instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) background;
            if (isPulsingTime) {
                gradientDrawable.setColor(Color.parseColor("#ff5757"));
            } else {
                if (streakCount == 0) {
                    gradientDrawable.setColor(Color.parseColor("#ffffff"));
                } else if (streakCount == 1 || streakCount == 2) {
                    gradientDrawable.setColor(Color.parseColor("#ebfccd"));
                } else if (streakCount == 3 || streakCount == 4 || streakCount == 5 || streakCount == 6) {
                    gradientDrawable.setColor(Color.parseColor("#09be00"));
                } else if (streakCount > 6) {
                    gradientDrawable.setColor(Color.parseColor("#ff5757"));
                }
            }
        }

        return streakCount;
    }

    /**
     * Returns a completed submission key from the first two entries after sorting with
     * SortComparator(4). The first is returned if it is completed. The second is returned when the
     * first is in progress and the second is completed. An empty map or any other mix gives null.
     */
    public static String pickCompletedSubmissionKey(Map submissions) {
        if (!submissions.isEmpty()) {
            ArrayList entries = new ArrayList<>(submissions.entrySet());
            List topEntries = entries;
            entries.sort(new SortComparator(4));
            // Caps the candidates at two; subList is a view over the sorted list, not a copy.
            if (entries.size() > 2) {
                topEntries = entries.subList(0, 2);
            }
            Map.Entry first = (Map.Entry) topEntries.get(0);
            String status = ((ProfileSurveySubmission) first.getValue()).getStatus();
            if ("completed".equalsIgnoreCase(status)) {
                return (String) first.getKey();
            }
            // An in-progress first entry falls back to a completed second one
            if ("in_progress".equalsIgnoreCase(status) && topEntries.size() > 1) {
                Map.Entry second = (Map.Entry) topEntries.get(1);
                if ("completed".equalsIgnoreCase(((ProfileSurveySubmission) second.getValue()).getStatus())) {
                    return (String) second.getKey();
                }
            }
        }
        return null;
    }

    /**
     * Posts an Apptopia consent event for the user, optionally behind a progress dialog. The
     * dialog shows only when the context is an Activity that is not finishing.
     */
    public static void sendApptopiaConsentEvent(Context context, String eventType, RewardOffer offer, boolean showLoader, ApptopiaCallback callback) {
        try {
            if (showLoader && context instanceof Activity && !((Activity) context).isFinishing()) {
                DialogUtils.showProgressDialog(context, "");
            }
            JSONObject payload = new JSONObject();
            payload.put("hashed_uid", Constants.USER.getUid());
            payload.put("event_type", eventType);
            payload.put("is_dev", false);
            // Only a granted consent with an offer carries reward_amount: the first event's final
            // payout, or 0.0 when the offer has no events.
            if ("CONSENT_GRANTED".equals(eventType) && offer != null) {
                payload.put("reward_amount",
                        offer.getEvents() != null && !offer.getEvents().isEmpty()
                        ? ((RewardOffer.Event) offer.getEvents().get(0)).getPayout_final() : 0.0);
            }
            String json = payload.toString();

            MediaType jsonType = MediaType.get("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(json, jsonType);

            Request.Builder builder = new Request.Builder();
            builder.url(Constants.URL_APPTOPIA_CONSENT_CALLBACK);
            builder.method("POST", body);
            builder.addHeader("Content-Type", "application/json");
            Request request = builder.build();

            OkHttpClient client = AppUtils.httpClient;
            client.newCall(request).enqueue(new ApptopiaConsentCallback(callback, 3));
        } catch (Exception e) {
            Log.e("ApptopiaAPI", "Error building request", e);
            // A build failure is logged and RunnableCallback(10) is posted to the main thread; the
            // callback passed in is not invoked on this path.
            new Handler(Looper.getMainLooper()).post(new RunnableCallback(10));
        }
    }

    /**
     * Opens SearchOfferFragment over the home container with a shared-element transition from
     * sharedView. The timestamp makes the transition name unique for each call, and the same name
     * is passed in the fragment's arguments.
     */
    public static void navigateWithSharedElement(View sharedView, androidx.fragment.app.FragmentActivity context) {
        String transitionName = "search_view_" + System.currentTimeMillis();
        sharedView.setTransitionName(transitionName);

        SearchOfferFragment fragment = new SearchOfferFragment();
        Bundle args = new Bundle();
        args.putString("transition_name", transitionName);
        fragment.setArguments(args);

        applySharedElementTransitions(fragment, context);

        androidx.fragment.app.FragmentManager fragmentManager = context.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Shared-element transitions between androidx fragments need reordering allowed to run.
        transaction.setReorderingAllowed(true);

        String sourceName = sharedView.getTransitionName();
        if (sourceName != null) {
            // addSharedElement refuses a source or target name already in the transaction.
            transaction.addSharedElement(sharedView, transitionName);
            transaction.add(R.id.home_fragment, fragment, null);
            // Recorded as currentFragment so that a later showFragment can hide it.
            currentFragment = fragment;
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            IllegalViewTypeThrower.fail("Unique transitionNames are required for all sharedElements");
        }
    }

    /**
     * Posts the uid and the new password with return_encrypted off. ChangePasswordCallback also
     * receives the new password, and build failures reach the callback through ApiErrorRunnable.
     */
    public static void changePassword(BaseActivity context, String newPassword, UserProfileApiResponse callback) {
        try {
            OkHttpClient client = AppUtils.httpClient;

            String json = new JSONObject().put("hashed_uid", Constants.USER.getUid())
                    .put("new_password", newPassword)
                    .put("return_encrypted", Boolean.FALSE)
                    .put("is_dev", false).toString();

            MediaType jsonType = MediaType.get("application/json; charset=utf-8");

            RequestBody body = RequestBody.create(json, jsonType);

            Request.Builder builder = new Request.Builder();
            builder.url(Constants.URL_CHANGE_PASSWORD);
            builder.method("POST", body);
            builder.addHeader("Content-Type", "application/json");

            Request request = builder.build();

            client.newCall(request).enqueue(new ChangePasswordCallback(5, context, callback, newPassword));
        } catch (Exception e) {
            context.runOnUiThread(new ApiErrorRunnable(callback, e, 2));
        }
    }

    public static SharedPreferences getPuntosPrefs(Context context) {
        if(puntosPrefs==null){
            puntosPrefs = context.getApplicationContext().getSharedPreferences("Puntos", Context.MODE_PRIVATE);
        }
        return puntosPrefs;
    }


    /**
     * Adds return_encrypted, hashed_uid and is_dev to the caller's JSONObject itself before
     * posting it, so the caller's object keeps these keys afterwards.
     */
    public static void updateUser(Activity activity, JSONObject user, UserProfileApiResponse callback) {
        try {
            OkHttpClient client = AppUtils.httpClient;

            user.put("return_encrypted", Boolean.FALSE);
            user.put("hashed_uid", Constants.USER.getUid());
            user.put("is_dev", false);

            String json = user.toString();

            MediaType jsonType = MediaType.get("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(json, jsonType);

            Request.Builder builder = new Request.Builder();
            builder.url(Constants.URL_UPDATE_USER);
            builder.method("POST", body);
            builder.addHeader("Content-Type", "application/json");

            Request request = builder.build();

            client.newCall(request).enqueue(new UpdateUserCallback(activity,callback , false, 6));
        } catch (Exception e) {
            activity.runOnUiThread(new ApiErrorRunnable(callback, e, 3));
        }
    }

    /**
     * Game counterpart of adding a favourite: writes true under Game/<gameId>, sets the flag on
     * the first matching cached game and signals observers.
     */
    public static void addGameToFavourites(String gameId) {
        DatabaseRef ref = OfferApi.getInstance().getReference(Constants.TEST + "favouriteOffer");
        ref.child(Constants.USER.getUid()).child("Game").child(gameId).setValue(true); // set value to true

        List<RewardOffer> gameOfferList = Constants.GAME_OFFER_LIST;
        if (gameOfferList != null) {
            for (RewardOffer offer : gameOfferList) {
                if (offer.getGameId() != null && offer.getGameId().equals(gameId)) {
                    offer.setFavourite(true);
                    break;
                }
            }
        }

        Constants.isFavouriteListUpdatedLiveData.postValue(true);
    }

    /**
     * Uses the stored submittedAt when it is positive, then the submission key read as a number
     * (key "42" gives 42). A non-numeric key gives Long.MIN_VALUE, so such entries rank below any
     * real time.
     */
    public static long getSubmittedTimestamp(String submissionKey, ProfileSurveySubmission submission) {
        long submittedAt = submission.getSubmittedAt();
        if (submittedAt > 0) {
            return submittedAt;
        }

        try {
            return Long.parseLong(submissionKey);
        } catch (NumberFormatException ignored) {
            return Long.MIN_VALUE;
        }
    }

    public static DatabaseRef profileQuestionnaireRef(String countryName) {
        String path = (Constants.TEST + "profileQuestionnaires");
        DatabaseRef ref = OfferApi.getInstance().getReference(path);
        DatabaseRef countryRef = ref.child("coreProfile");
        return countryRef.child(countryName);
    }

    /**
     * Checks every value before writing anything. A single null or blank string value logs its
     * key, shows a restart toast when an activity is given, and cancels the whole update.
     * Phone-like ids are skipped without any message.
     */
    public static void validateAndWriteUser(Activity activity, String userId, HashMap<String, Object> updateData) {
        if (isPhoneNumber(userId)) {
            return;
        }
        for (Map.Entry<String, Object> entry : updateData.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            if (value == null) {
                CrashReporter.log("Validation failed: Value for key '" + key + "' cannot be null.");
                if (activity != null) {
                    showToastOnMain(activity, "Algo salió mal, reinicia la aplicación.");
                }
                return;
            }
            if (value instanceof String && ((String) value).trim().isEmpty()) {
                CrashReporter.log("Validation failed: Value for key '" + key + "' cannot be an empty or whitespace string.");
                if (activity != null) {
                    showToastOnMain(activity, "Algo salió mal, reinicia la aplicación.");
                }
                return;
            }
        }

        getUsersDatabaseRef().child(userId).updateChildren(updateData);
    }

    /**
     * Offer counterpart of addGameToFavourites, working on the Offer child and
     * INVENTORY_OFFER_LIST.
     */
    public static void addOfferToFavourites(String offerId) {
        DatabaseRef ref = OfferApi.getInstance().getReference(Constants.TEST + "favouriteOffer");
        ref.child(Constants.USER.getUid()).child("Offer").child(offerId).setValue(true);

        List<RewardOffer> inventoryList = Constants.INVENTORY_OFFER_LIST;
        if (inventoryList != null) {
            for (RewardOffer offer : inventoryList) {
                if (offer.getOfferId() != null && offer.getOfferId().equals(offerId)) {
                    offer.setFavourite(true);
                    break;
                }
            }
        }

        Constants.isFavouriteListUpdatedLiveData.postValue(true);
    }

    /**
     * Uses the same naming rule as the fallback for nameless surveys in toRewardOffer; for
     * example, a loi of 5 gives "Encuesta de 5 Min".
     */
    public static String buildSurveyLengthLabel(RewardOffer offer) {
        return (offer.getLoi() > 0) ? ("Encuesta de " + offer.getLoi() + " Min") : "Encuesta";
    }

    /**
     * Writes the given fields without validating them. onSuccess runs only after the write reports
     * success, and a phone-like id skips both the write and the callback.
     */
    public static void writeUserData(String userId, HashMap<String, Object> updateData, Runnable onSuccess) {
        if (isPhoneNumber(userId)) {
            return;
        }
        getUsersDatabaseRef()
                .child(userId)
                .updateChildren(updateData)
                .addOnSuccessListener(new SuccessRunnableListener(onSuccess, 1));
    }

    /**
     * Survey counterpart of addOfferToFavourites, with the same uid guard and CrashReporter
     * handling as removeSurveyFromFavourites.
     */
    public static void addSurveyToFavourites(String surveyId) {
        try {
            User user = Constants.USER;
            String userId = (user != null) ? user.getUid() : null;
            if (userId == null || userId.trim().isEmpty()) {
                Log.d("addSurveyToFavorites", "Skipped adding to favorites because uid is null or empty");
                return;
            }
            String path = (Constants.TEST + "favouriteOffer");
            DatabaseRef ref = OfferApi.getInstance().getReference(path);
            DatabaseRef rewardItemRef = ref.child(userId).child("Survey").child(surveyId);
            rewardItemRef.setValue(true);

            List<RewardOffer> offerSurveyList = Constants.OFFER_SURVEY_LIST;
            if (offerSurveyList != null) {
                for (RewardOffer offer : offerSurveyList) {
                    if (offer.getSurveyId() != null && offer.getSurveyId().equals(surveyId)) {
                        offer.setFavourite(true);
                        break;
                    }
                }
            }

            Constants.isFavouriteListUpdatedLiveData.postValue(true);
        }catch (Exception e){
            CrashReporter.log("addSurveyToFavorites exception");
            CrashReporter.recordException(e);
        }
    }

    /**
     * Returns the streak to show and whether it is pulsing. A last active date of today or
     * yesterday keeps streakCount, and anything older resets it to 0. Pulsing means it is past
     * 19:00 and the last activity was yesterday, so the streak resets unless the user is active
     * today. Example: last active yesterday, at 20:00 now, gives (streakCount, true).
     */
    public static Pair<Integer, Boolean> computeStreak(int streakCount, String lastActiveDateStr) {
        try {
            DateTimeFormatter formatter = DateFormatter.FORMATTER;
            LocalDate lastActiveDate = LocalDate.parse(lastActiveDateStr, formatter);
            LocalDate today = LocalDate.now();
            LocalDate yesterday = today.minusDays(1);
            LocalTime now = LocalTime.now();

            long daysBetween = ChronoUnit.DAYS.between(lastActiveDate, today);

            // A last active date in the future gives a negative difference and also resets to 0.
            int effectiveStreak = (daysBetween == 0 || daysBetween == 1) ? streakCount : 0;
            boolean isPulsingTime = now.isAfter(LocalTime.of(19, 0)) && lastActiveDate.equals(yesterday);

            return new Pair<>(effectiveStreak, isPulsingTime);

        } catch (Exception e) {
            // A null or unparsable date gives (0, false).
            return new Pair<>(0, false);
        }
    }

    /**
     * Posting defers the change until the pager's queued work, such as pending layout, has run.
     */
    public static void setPagerPosition(ViewPager2 pager, int position) {
        pager.post(new InAppPopupTask(pager, position, 1));
    }


    /**
     * Scales the icon up to 125% over 150 ms. FavouriteAnimationEnd receives the green or gray
     * colour chosen here and onComplete.
     */
    public static void animateFavouriteIcon(ImageView imageView, boolean isFavourite, Runnable onComplete) {
        int color = imageView.getContext().getColor(
                isFavourite ? R.color.green_new : R.color.gray
        );

        imageView.animate()
                .scaleX(1.25f)
                .scaleY(1.25f)
                .setDuration(150)
                .withEndAction(new FavouriteAnimationEnd(imageView, color, onComplete, 0))
                .start();
    }

    /**
     * Returns the stored ISO code when there is one. Otherwise it derives a code from the dialing
     * code: "1" is fixed to "US" and others go through an English-locale CountryCodePicker. It
     * returns "" when neither code is known, and "NA" if the picker throws
     * ConcurrentModificationException.
     */
    public static String getCountryNameCode() {
        if (Constants.USER.getCountryNameCode() != null && !Constants.USER.getCountryNameCode().isEmpty()) {
            return Constants.USER.getCountryNameCode();
        } else if (Constants.USER.getCountryCode() != null && !Constants.USER.getCountryCode().isEmpty()) {
            Context context = App.instance;
            String userCountryCode = Constants.USER.getCountryCode(); // "+1"
            String readyNameCode = null;

            try {
                if (userCountryCode == null) {
                    Log.e("AppUtils", "dialingCodeWithPlus is null");
                } else {
                    String countryCallingCodeToParse = userCountryCode.replace("+", "");

                    if ("1".equals(countryCallingCodeToParse)) {
                        readyNameCode = "US";
                    } else {
                        int countryCode = Integer.parseInt(countryCallingCodeToParse);

                        Locale locale = new Locale("en");
                        Configuration config = new Configuration(context.getResources().getConfiguration());
                        config.setLocale(locale);
                        Context localeContext = context.createConfigurationContext(config);

                        CountryCodePicker picker = new CountryCodePicker(localeContext);
                        picker.setCountryForPhoneCode(countryCode);

                        readyNameCode = picker.getSelectedCountryNameCode();
                    }
                }
            } catch (ConcurrentModificationException e) {
                e.printStackTrace();
                readyNameCode = "NA";
            }

            return readyNameCode;
        } else {
            return "";
        }
    }

    /**
     * Posts the phone number to the user-exists endpoint and logs the URL and payload.
     * OfferImageBinding handles the response, and build failures reach the callback on the UI
     * thread.
     */
    public static void checkUserExists(Activity activity, String phone, UserExistsApiResponse callback) {
        try {
            OkHttpClient client = AppUtils.httpClient;

            JSONObject payload = new JSONObject()
                    .put("phone", phone)
                    .put("is_dev", false);

            Log.d("UserExistsAPI", "Request url=" + Constants.URL_USER_EXISTS);
            Log.d("UserExistsAPI", "Request payload=" + payload);

            String json = payload.toString();

            MediaType jsonType = MediaType.get("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(json, jsonType);

            Request.Builder builder = new Request.Builder();
            builder.url(Constants.URL_USER_EXISTS);
            builder.method("POST", body);
            builder.addHeader("Content-Type", "application/json");

            Request request = builder.build();

            client.newCall(request).enqueue(new OfferImageBinding(activity, callback, false, 4));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("UserExistsAPI", "Outer error: " + e.getMessage(), e);
            activity.runOnUiThread(new UserExistsErrorRunnable(callback, e, 0));
        }
    }

    /**
     * Limits the picker to the listed ISO codes, upper-cased and in listing order. If the current
     * selection falls outside the list, it picks currentIso2 when allowed, or else the first
     * listed code. Example: list {AR, MX}, picker on US and currentIso2 "mx" select MX.
     */
    public static void applyAllowedCountries(CountryCodePicker countryCodePicker, RegistrationCountryAccess access, String currentIso2) {
        // With no access data or an empty list, the picker is left unrestricted.
        if (access == null || access.getAllowedCountries() == null || access.getAllowedCountries().isEmpty()) {
            return;
        }

        LinkedHashSet<String> isoCodes = new LinkedHashSet<>();
        for (RegistrationAllowedCountry country : access.getAllowedCountries().values()) {
            if (country == null || TextUtils.isEmpty(country.getIso2())) {
                continue;
            }
            isoCodes.add(country.getIso2().toUpperCase(Locale.US));
        }

        if (isoCodes.isEmpty()) {
            return;
        }

        countryCodePicker.setCustomMasterCountries(TextUtils.join(",", isoCodes));
        String pickerIso2 = countryCodePicker.getSelectedCountryNameCode();
        if (TextUtils.isEmpty(pickerIso2) || !isoCodes.contains(pickerIso2.toUpperCase(Locale.US))) {
            String preferredIso2 = null;
            if (currentIso2 != null) {
                preferredIso2 = currentIso2.toUpperCase(Locale.US);
            }
            if (TextUtils.isEmpty(preferredIso2) || !isoCodes.contains(preferredIso2)) {
                preferredIso2 = isoCodes.iterator().next();
            }
            countryCodePicker.setCountryForNameCode(preferredIso2);
        }
    }

    /**
     * Returns the uid when signed in, or else the phone saved in the login preferences, which may
     * be null.
     */
    public static String getUserIdentifier(Context context) {
        if (Constants.USER != null && Constants.USER.getUid() != null && !Constants.USER.getUid().isEmpty()) {
            return Constants.USER.getUid();
        }
        return getLoginPrefs(context).getString("phone", null);
    }

    /**
     * Parses the number with the region hint and rejects invalid or impossible numbers with a
     * toast. The international form is sent to Firebase phone auth with a 60-second timeout,
     * reusing the resend token when one is given.
     */
    public static void startPhoneVerification(Activity activity, String mobile, String region, VerificationCallbacks callbacks, PhoneAuthProvider.ForceResendingToken token) {
        String phone = mobile;
        final PhoneNumberUtil helper = PhoneNumberUtil.createInstance(activity);
        Phonenumber.PhoneNumber parsed;
        try {
            parsed = helper.parse(mobile, region);
            if (!helper.isValidNumber(parsed)) {
                AppUtils.showToastOnMain(activity, "Número de teléfono inválido.");
                return;
            }
            if (!helper.isPossibleNumber(parsed)) {
                AppUtils.showToastOnMain(activity, "La longitud del número es incorrecta.");
                return;
            }
            phone = helper.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            AppUtils.showToastOnMain(activity, "formato de número de teléfono no válido");
            e.printStackTrace();
            return;
        }

        PhoneAuthOptions.Builder builder = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                .setPhoneNumber(phone)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(activity)
                .setCallbacks(callbacks);

        if (token != null){
            builder.setForceResendingToken(token);
        }

        PhoneAuthProvider.verifyPhoneNumber(builder.build());
    }

    public static void setInsetsListener(View root, boolean includeBottomInset) {
        ImeInsetsListener listener = new ImeInsetsListener(root, includeBottomInset);
        ViewCompat.setOnApplyWindowInsetsListener(root, listener);
    }

    /**
     * Variant with a 30-second timeout. onComplete runs only on the early-exit paths, so for a
     * valid number completion is left to the verification callbacks.
     */
    public static void startPhoneVerificationAsync(androidx.fragment.app.FragmentActivity activity,
                                                   String mobile,
                                                   String region,
                                                   VerificationStateCallbacks callbacks,
                                                   PhoneAuthProvider.ForceResendingToken token,
                                                   Runnable onComplete) {
        String phone;

        final PhoneNumberUtil helper = PhoneNumberUtil.createInstance(activity);
        try {
            Phonenumber.PhoneNumber parsed = helper.parse(mobile, region);
            if (!helper.isValidNumber(parsed)) {
                AppUtils.showToastOnMain(activity, "Número de teléfono inválido.");
                onComplete.run();
                return;
            }
            if (!helper.isPossibleNumber(parsed)) {
                AppUtils.showToastOnMain(activity, "La longitud del número es incorrecta.");
                onComplete.run();
                return;
            }
            phone = helper.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            AppUtils.showToastOnMain(activity, "formato de número de teléfono no válido");
            e.printStackTrace();
            onComplete.run();
            return;
        }

        PhoneAuthOptions.Builder builder = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                .setPhoneNumber(phone)
                .setTimeout(30L, TimeUnit.SECONDS)
                .setActivity(activity)
                .setCallbacks(callbacks);

        if (token != null) {
            builder.setForceResendingToken(token);
        }

        PhoneAuthProvider.verifyPhoneNumber(builder.build());
    }

    /**
     * When surveys are unlocked, entries matching FilterPredicate(11) are removed from
     * OFFER_SURVEY_LIST itself. The list is then copied and sorted ascending by
     * OfferValueExtractor(0). The first offer matching OfferMatchPredicate for currentOffer is
     * returned, or null if none matches.
     */
    public static RewardOffer findNextSurveyOffer(RewardOffer currentOffer) {
        if (areSurveysUnlocked()) {
            Constants.OFFER_SURVEY_LIST.removeIf(new FilterPredicate(11));
        }
        ArrayList<RewardOffer> offers = new ArrayList<>(Constants.OFFER_SURVEY_LIST);
        offers.sort(Comparator.comparingDouble(new OfferValueExtractor(0)));
        return offers.stream().filter(new OfferMatchPredicate(currentOffer, 0)).findFirst().orElse(null);
    }

    /**
     * Always gives two decimals with a '.' mark and no grouping; for example, 1234.5 gives
     * "1234.50".
     */
    public static String formatTwoDecimals(double value) {
        try {
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            return df.format(value);
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }


    /**
     * Checks the same characters that sanitizeKey removes and returns true if any of them appears.
     */
    public static boolean containsInvalidKeyChars(String key) {
        return key.contains(".") || key.contains("#") || key.contains("$") || key.contains("[") || key.contains("]") || key.contains("/");
    }
    /**
     * Treats an id as a phone number when it is all digits with an optional plus, or "+1" followed
     * by letters, digits, '@' or spaces. The write helpers use this to keep phone-keyed ids out of
     * user records.
     */
    public static boolean isPhoneNumber(String input) {
        Matcher phoneMatcher = phonePattern.matcher(input);
        Matcher usaMatcher = usaPhonePattern.matcher(input);
        return phoneMatcher.matches() || usaMatcher.matches();
    }

    /**
     * Adds is_dev to the caller's payload itself, logs the payload and posts it to the
     * incomplete-user endpoint.
     */
    public static void createIncompleteUser(androidx.fragment.app.FragmentActivity activity, JSONObject payload, IncompleteUserCallback callback) {
        try {
            OkHttpClient client = AppUtils.httpClient;

            payload.put("is_dev", false);
            Log.d("IncompleteUserAPI", "createIncompleteUser url=" + Constants.URL_CREATE_INCOMPLETE_USER);
            Log.d("IncompleteUserAPI", "createIncompleteUser body=" + payload);

            String json = payload.toString();

            MediaType jsonType = MediaType.get("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(json, jsonType);

            Request.Builder builder = new Request.Builder();
            builder.url(Constants.URL_CREATE_INCOMPLETE_USER);
            builder.method("POST", body);
            builder.addHeader("Content-Type", "application/json");

            Request request = builder.build();

            client.newCall(request).enqueue(new ActivityCallback(5, activity, callback));
        } catch (Exception e) {
            activity.runOnUiThread(new IncompleteUserErrorRunnable(callback, e, 0));
        }
    }

    /**
     * True when there is no user, any required text field is blank, a counter is negative, or a
     * ban or first-time flag is null. Zero coins or zero claims still count as complete.
     */
    public static boolean isUserDataIncomplete() {
        User user = Constants.USER;
        return user == null || TextUtils.isEmpty(user.getUid()) || TextUtils.isEmpty(user.getName())
                || TextUtils.isEmpty(user.getEmail()) || TextUtils.isEmpty(user.getPhone()) || user.getCoins() < 0.0
                || TextUtils.isEmpty(user.getDeviceID()) || TextUtils.isEmpty(user.getReferralCode())
                || TextUtils.isEmpty(user.getPassword()) || TextUtils.isEmpty(user.getFcmToken())
                || TextUtils.isEmpty(user.getVersion()) || TextUtils.isEmpty(user.getPhoneModel())
                || TextUtils.isEmpty(user.getCountryCode()) || user.getTotalClaimed() < 0.0
                || user.getSurveyTerminationCount() < 0 || user.getIsBan() == null || user.getIsFirstSurvey() == null
                || user.getIsFirstGame() == null;
    }

    /**
     * Keeps only digits, so "12-34" is checked as "1234", and text with no digits is not weak. A
     * PIN is weak when all its digits repeat, when it steps up or down by one with wrap-around, or
     * when it is in the fixed list below.
     */
    public static boolean isWeakPin(String inputPin) {
        String normalizedPin = inputPin.replaceAll("\\D", "").trim();

        if (normalizedPin.isEmpty()) {
            return false;
        }

        char firstDigit = normalizedPin.charAt(0);
        boolean allSame = true;
        for (int i = 1; i < normalizedPin.length(); i++) {
            if (normalizedPin.charAt(i) != firstDigit) {
                allSame = false;
                break;
            }
        }
        if (allSame) {
            return true;
        }

        if (isSequentialDigits(normalizedPin, true) || isSequentialDigits(normalizedPin, false)) {
            return true;
        }

        switch (normalizedPin) {
            case "12345678":
            case "0000":
            case "1111":
            case "1234":
            case "9999":
            case "00000":
            case "01234":
            case "09876":
            case "11111":
            case "12345":
            case "43210":
            case "54321":
            case "98765":
            case "99999":
            case "000000":
            case "123456":
            case "654321":
            case "87654321":
            case "1234567":
                return true;
            default:
                return false;
        }
    }

    /**
     * Runs only for a user with a uid and no referral code yet. It queries referral entries whose
     * referredFromUID is this uid, takes at most one, and gives the uid to ReferralCallback.
     */
    public static void checkReferralCode() {
        try {
            User user = Constants.USER;
            if (user == null) return;

            String userId = user.getUid();
            if (userId == null || Constants.USER.getReferralCode() != null) return;

            String path = (Constants.TEST + "referral");
            DatabaseRef ref = OfferApi.getInstance().getReference(path);

            DefaultFetchTask query = ref.orderByChild("referredFromUID").equalTo(userId).limit(1);

            query.readOnce(new ReferralCallback(userId, 3));
        }catch (Exception e){
            CrashReporter.log("checkReferralCode outer exception");
            CrashReporter.recordException(e);
        }
    }

    /**
     * Whether surveys are accessible to the user.
     * - Before an active profile config is cached, surveys are allowed.
     * - After that, surveys stay locked while SHOULD_LOCK_SURVEYS is set.
     */
    public static boolean areSurveysUnlocked() {
        if (!isActiveProfileVersionCached()) {
            return true;
        }
        if (isActiveProfileVersionCached() && Constants.SHOULD_LOCK_SURVEYS) {
            return false;
        }
        return true;
    }

    /**
     * Checks the server for a second session of the current user.
     * - No user, or already verified via SharedPreferences → onVerified runs right away.
     * - Otherwise the last two sessions of the user are read.
     */
    public static void checkSessionVerified(BaseActivity activity, Runnable onVerified) {
        User user = Constants.USER;
        if (user == null || user.getUid() == null) {
            onVerified.run();
            return;
        }

        boolean isSessionVerified = SharedPrefs.getBoolean(activity, "SP_IS_SECOND_SESSION_VERIFIED", false);
        if (isSessionVerified) {
            Log.d("SESSION_CHECK", "Session verification skipped: already verified via SharedPreferences.");
            onVerified.run();
            return;
        }

        DatabaseRef ref = OfferApi.getInstance().getReference(Constants.TEST + "sessions");
        DefaultFetchTask query = ref.orderByChild("user_id").equalTo(Constants.USER.getUid());

        // Limit the query to the last two entries
        QueryParams params = query.params;
        if (!params.hasLimit()) {
            DatabaseRepo repo = query.repo;
            DatabasePath path = query.path;
            // The two-entry limit goes on a copy, so the query built above is left unchanged. A
            // query that already has a limit reaches the failure below instead.
            QueryParams limitedParams = params.copy();
            limitedParams.limit = 2;
            limitedParams.viewFrom = 1;
            boolean orderByCalled = query.orderByCalled;
            new DefaultFetchTask(repo, path, limitedParams, orderByCalled).readOnce(new OfferRowBinding(6, activity, onVerified));
            return;
        }
        IllegalViewTypeThrower.fail("Can't call limitToLast on query with previously set limit!");
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Looks up the country name, which may derive and store it, then reads activeVersion under
     * that country's questionnaire. The callback object also receives the country reference and
     * the context.
     */
    public static void fetchActiveProfileVersion(Context context, VersionEntry callback) {
        String countryName = getCountryName(context);
        DatabaseRef countryRef = profileQuestionnaireRef(countryName);
        countryRef.child("activeVersion").readOnce(new ViewModelFactoryProvider(countryName, callback, countryRef, context, 4));
    }

    public static boolean isSequentialDigits(String pin, boolean asc) {
        if (pin.length() < 4) {
            return false;
        }

        // Each digit must be the previous one plus one (asc) or minus one, modulo 10
        for (int i = 1; i < pin.length(); i++) {
            // Ascending: '1' - 47 = 2 matches a following '2', and '9' - 47 = 10 wraps to 0, so
            // "7890" counts. Descending subtracts 39 instead, which adds 9, so '0' may be followed
            // by '9' as in "1098". PINs shorter than 4 never count.
            int previous = pin.charAt(i - 1) - (asc ? 47 : 39);
            int current = pin.charAt(i) - 48;
            if (current != previous % 10) {
                return false;
            }
        }

        return true;
    }

    /**
     * While surveys are locked, the profile survey still opens. Other offers get a dialog whose
     * action, ProfileSurveyAction, receives the context.
     */
    public static void openSurveyIfUnlocked(Context context, RewardOffer offer) {
        if (!areSurveysUnlocked()) {
            if (offer.getProfileSurvey()) {
                openSurveyOffer(context, offer);
                return;
            }
            DialogUtils.showCommonDialog(context, "\u00a1Oops!",
                    "Primero debes completar la encuesta de perfil para desbloquear el resto de las encuestas.",
                    "Ir a encuesta de perfil", context.getString(R.string.cancel), Boolean.TRUE, new ProfileSurveyAction(context, 1));
            return;
        }
        openSurveyOffer(context, offer);
    }

    /**
     * Needs a non-empty active version that also has cached question ids; a version without cached
     * ids counts as not cached.
     */
    public static boolean isActiveProfileVersionCached() {
        String activeVersion = Constants.ACTIVE_PROFILE_SURVEY_VERSION;
        return activeVersion != null && !activeVersion.isEmpty() && Constants.CACHED_PROFILE_QUESTION_IDS_BY_VERSION.containsKey(activeVersion);
    }

    /**
     * Requests the welcome reward only for a live activity, a user with a uid, and an
     * isWelcomeBonusCompleted flag that is exactly FALSE. A null flag therefore skips the request
     * too.
     */
    public static void grantWelcomeBonus(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!(Constants.USER != null && Constants.USER.getUid() != null)) {
            return;
        }
        if (!Boolean.FALSE.equals(Constants.USER.getIsWelcomeBonusCompleted())) {
            Log.d("WELCOME_BONUS", "Welcome bonus skipped: already completed.");
            return;
        }

        // The reward is the new-user amount plus the partnership referral bonus, and it is sent as
        // the amount parameter.
        double welcomeBonusAmount = Constants.NEW_USER_REWARD + Constants.PARTNERSHIP_SIGNUP_REFERRAL_BONUS;

        try {
            String baseUrl = Constants.URL_FOR_PARTICIPATION_REWARD + "/welcome-reward";
            HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl).newBuilder();
            urlBuilder.addQueryParameter("uid", Constants.USER.getUid());
            urlBuilder.addQueryParameter("amount", String.valueOf(welcomeBonusAmount));
            urlBuilder.addQueryParameter("is_dev", String.valueOf(false));
            Request.Builder builder = new Request.Builder();
            builder.url(urlBuilder.build());
            builder.get();
            Request request = builder.build();

            OkHttpClient client = AppUtils.httpClient;
            client.newCall(request).enqueue(new ApiCallback(activity, welcomeBonusAmount, 0));
        } catch (Exception e) {
            Log.e("WELCOME_BONUS", "Welcome reward callback build failed: " + e.getMessage(), e);
        }

        // This check runs after the request is queued, so a zero amount is still sent and only
        // reported afterwards.
        if (welcomeBonusAmount == 0.0) {
            CrashReporter.recordException(new Exception("Coin is 0 new user bonus"));
        }
    }

    /**
     * Bolds every money amount found: dollars with optional decimals and trailing letters, such as
     * "$1.50k", or numbers followed by a cent sign, such as "99¢". Example: "Gana $5 o 50¢" bolds
     * "$5" and "50¢".
     */
    public static SpannableString boldenCurrencyAmounts(String value) {
        SpannableString spannable = new SpannableString(value);

        // Pattern for:
        // 1) $ amounts with optional trailing letters
        // 2) amounts followed by the ¢ symbol (e.g., 99¢)
        Pattern pattern = Pattern.compile("\\$\\d+(?:\\.\\d+)?[A-Za-z]*|\\d+(?:\\.\\d+)?¢");
        Matcher matcher = pattern.matcher(spannable.toString());

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    /**
     * Starts loading a rewarded ad and returns a one-slot array right away. RewardedAdLoadListener
     * fills the slot when loading ends; until then it holds null.
     */
    public static RewardedAdHandle[] loadRewardedAd(VideoDetailActivity activity, RewardedAdListener callback) {
        final RewardedAdHandle[] rewardedAdRef = new RewardedAdHandle[1];

        String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        Log.d("RewardedAdSSV", "Loading rewarded ad with adUnitId=" + adUnitId);

        AdRequestBuilder builder = new AdRequestBuilder(1);
        RewardedAdRequest adRequest = new RewardedAdRequest(builder);

        RewardedAdHandle.load(
                activity,
                adUnitId,
                adRequest,
                new RewardedAdLoadListener(rewardedAdRef, callback)
        );

        return rewardedAdRef;
    }

    /**
     * Builds a full-width date question view whose tag holds the shown date. A stored answer in
     * three hyphen-separated parts is reordered as month/day/year, so parts Y, M, D become
     * "M/D/Y". Other shapes stay as trimmed text, and no answer gives "".
     */
    public static ComposeView createDateAnswerView(BaseActivity activity, SurveyProfileQuestion question, String previousAnswer) {
        ComposeView view = new ComposeView(activity, null, 6);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        String displayDate;
        if (previousAnswer != null && previousAnswer.length() != 0) {
            displayDate = previousAnswer.trim();
            // yyyy-MM-dd becomes MM/dd/yyyy
            String[] parts = displayDate.split("-");
            if (parts.length == 3) {
                displayDate = parts[1] + "/" + parts[2] + "/" + parts[0];
            }
        } else {
            displayDate = "";
        }
        view.setTag(displayDate);
        QuestionContent content = new QuestionContent(question, activity, displayDate, view, 3);
        ComposeThemeUtils.setContent(view, new ComposableContent(1467757479, true, content));
        return view;
    }

    /**
     * Adds the fragment to the home container, tagged with its class name, after removing any
     * earlier fragment with that tag. The current fragment is hidden when it belongs to the same
     * manager. The new fragment is then recorded as currentFragment and a back-stack entry named
     * after the class is pushed.
     */
    public static void showFragment(HomeTabFragment fragment, androidx.fragment.app.FragmentManager fragmentManager) {
        String name = fragment.getClass().getName();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        androidx.fragment.app.Fragment previous = AppUtils.currentFragment;
        boolean sameManager = previous != null && previous.getFragmentManager() == fragmentManager;
        androidx.fragment.app.Fragment existing = fragmentManager.findFragmentByTag(name);
        if (existing != null) {
            transaction.remove(existing);
        }
        if (sameManager) {
            androidx.fragment.app.Fragment current = AppUtils.currentFragment;
            if (current != null && !current.isDetached()) {
                transaction.hide(AppUtils.currentFragment);
            }
        }
        transaction.add(R.id.home_fragment, fragment, name);
        AppUtils.currentFragment = fragment;
        transaction.addToBackStack(name);
        transaction.commit();
    }

    /**
     * Builds a full-width single-choice answer list. With no answers, the view comes back with no
     * content.
     */
    public static ComposeView createSingleAnswerView(BaseActivity activity, SurveyProfileQuestion question, String selectedCode) {
        ComposeView view = new ComposeView(activity, null, 6);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        List<SurveyProfileQuestion.Answer> answers = question.getAnswers();
        if (answers != null) {
            AnswerListContent content = new AnswerListContent(answers, selectedCode, view, 0);
            ComposeThemeUtils.setContent(view, new ComposableContent(-2076217689, true, content));
        }
        return view;
    }

    /**
     * Multi-choice variant: the content receives the answers, the selected codes and the callback.
     */
    public static ComposeView createMultiAnswerView(BaseActivity activity, SurveyProfileQuestion question, List selectedCodes, SelectionCallback callback) {
        ComposeView view = new ComposeView(activity, null, 6);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        List<SurveyProfileQuestion.Answer> answers = question.getAnswers();
        if (answers != null) {
            QuestionContent content = new QuestionContent(answers, selectedCodes, view, callback);
            ComposeThemeUtils.setContent(view, new ComposableContent(-1678851586, true, content));
        }
        return view;
    }

    /**
     * Clears the caller's list before the query, so DataHolder refills it with the user's
     * useractivity_new entries matched on userId. Without a user, onComplete runs and the list is
     * left untouched.
     */
    public static void fetchUserActivity(ArrayList activities, Runnable onComplete) {
        User user = Constants.USER;
        if (user != null && user.getUid() != null) {
            activities.clear();
            OfferApi.getInstance().getReference(Constants.TEST).child("useractivity_new").orderByChild("userId")
                    .equalTo(Constants.USER.getUid())
                    .readOnce(new DataHolder(6, activities, onComplete));
        } else if (onComplete != null) {
            onComplete.run();
        }
    }

    /**
     * Builds a free-input question view; the factory receives the previous answer and the view
     * itself.
     */
    public static ComposeView createQuestionInputView(BaseActivity activity, SurveyProfileQuestion question, String previousAnswer) {
        ComposeView view = new ComposeView(activity, null, 6);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        QuestionFactory factory = new QuestionFactory(question, previousAnswer, view);
        ComposeThemeUtils.setContent(view, new ComposableContent(1625554230, true, factory));
        return view;
    }

    /**
     * Posts the phone with decrypt set. A build failure reports through ApiErrorRunnable on the UI
     * thread and also runs onFailure at once on the calling thread.
     */
    public static void lookupUser(Activity activity, String phone, UserProfileApiResponse callback, RunnableCallback onFailure) {
        try {
            OkHttpClient client = AppUtils.httpClient;

            String json = new JSONObject().put("phone", phone).put("is_dev", false).put("decrypt", true).toString();

            MediaType jsonType = MediaType.get("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(json, jsonType);

            Request.Builder builder = new Request.Builder();
            builder.url(Constants.URL_LOOK_UP_USER);
            builder.method("POST", body);
            builder.addHeader("Content-Type", "application/json");

            Request request = builder.build();

            client.newCall(request).enqueue(new LookupUserCallback(5, activity, callback, onFailure));
        } catch (Exception e) {
            activity.runOnUiThread(new ApiErrorRunnable(callback, e, 1));
            if (onFailure != null) {
                onFailure.run();
            }
        }
    }

    /**
     * Builds a GET that reports a completed first survey, with the uid and the transaction id held
     * in App.surveyTransaction, whose value must be a String.
     */
    public static Request buildFirstSurveyCallbackRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get("https://survey-callback.example/").newBuilder();
        urlBuilder.addQueryParameter("uid", Constants.USER.getUid());
        urlBuilder.addQueryParameter("tx", (String) App.surveyTransaction.value);
        urlBuilder.addQueryParameter("type", "COMPLETE");
        urlBuilder.addQueryParameter("is_dev", String.valueOf(false));
        String url = urlBuilder.build().toString();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        return builder.build();
    }

    /**
     * Builds an option list view; null options give a view with no content.
     */
    public static ComposeView createOptionListView(BaseActivity activity, List options, String selectedCode) {
        ComposeView view = new ComposeView(activity, null, 6);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (options != null) {
            AnswerListContent content = new AnswerListContent(view, options, selectedCode);
            ComposeThemeUtils.setContent(view, new ComposableContent(-1163205218, true, content));
        }
        return view;
    }

    /**
     * Maps aliases onto canonical names, ignoring letter case: "SINGLE_SELECT" gives
     * "single_choice", "multi_select" gives "multi_choice", and null gives "single_choice".
     * Unknown types come back exactly as passed, case included, so "Slider" stays "Slider".
     */
    public static String normalizeQuestionType(String type) {
        if (type == null) {
            return "single_choice";
        }
        String lowerType = type.toLowerCase(Locale.ROOT);
        switch (lowerType) {
            case "single_select":
            case "single_choice":
                return "single_choice";
            case "multi_select":
            case "multi_choice":
                return "multi_choice";
            case "number":
                return "number";
            case "dropdown":
                return "dropdown";
            case "date_picker":
                return "date_picker";
            case "searchable_single_select":
                return "searchable_single_select";
            default:
                return type;
        }
    }

    /**
     * Builds a selected-option view; when options are present, the content receives the options,
     * the selected code and the view.
     */
    public static ComposeView createSelectedOptionView(BaseActivity activity, List options, String selectedCode) {
        SurveyProfileQuestion.Answer answer = null;
        ComposeView view = new ComposeView(activity, null, 6);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (options != null) {
            Object tag = view.getTag();
            if (tag instanceof SurveyProfileQuestion.Answer) {
                answer = (SurveyProfileQuestion.Answer) tag;
            }
            if (answer != null) {
                String code = answer.getCode();
                if (code != null) {
                    selectedCode = code;
                }
            }
            AnswerListContent content = new AnswerListContent(options, selectedCode, view, 1);
            ComposeThemeUtils.setContent(view, new ComposableContent(1988799789, true, content));
        }
        return view;
    }

    /**
     * Forgets all profile-survey state: the active version, the completed submission key, the
     * cached question ids and the rewardable ids. It then clears both survey flags, which signals
     * onSurveysUpdated, before running the callback. The reason is only logged.
     */
    public static void resetProfileSurveyState(String reason, VersionEntry callback) {
        Log.d("PROFILE_SURVEY", reason);
        Constants.ACTIVE_PROFILE_SURVEY_VERSION = null;
        Constants.CACHED_PROFILE_COMPLETED_SUBMISSION_KEY = null;
        Constants.CACHED_PROFILE_QUESTION_IDS_BY_VERSION.clear();
        Constants.PROFILE_SURVEY_REWARDABLE_QUESTION_IDS.clear();
        setSurveyFlags(false, false);
        if (callback != null) {
            callback.onComplete();
        }
    }
}
