/*
 * Holds process-wide static values shared across the app: fixed keys and type tags, backend
 * endpoint URLs, reward amounts and limits, cached offer and profile-survey data, and LiveData
 * that screens can observe. Most fields are plain mutable statics, so any class may overwrite them
 * at run time. Most amount fields start at 0, and references such as PHONE, SERVER_TIME and
 * COUNTRY_NAME start as null until assigned. MyFirebaseMessagingService reads USER and
 * USER_VERSION from here when syncing a new messaging token.
 */
package com.vallalor.superpuntos.helper;

import com.google.gson.Gson;
import com.vallalor.superpuntos.models.PersonalizationData;
import com.vallalor.superpuntos.models.ProfileSurveyAnswer;
import com.vallalor.superpuntos.models.ProfileSurveySubmission;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.models.User;
import com.vallalor.superpuntos.models.UserActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.MutableLiveData;

public class Constants {
    /**
     * These are upper-case, unlike STATUS_PENDING ("Pending") further down, so values from the two
     * sets never compare equal.
     */
    public static final  String COMPLETED= "COMPLETED";
    public static final  String PENDING= "PENDING";
    public static final String SINGLE_CHOICE = "single_choice";
    public static final String MULTI_CHOICE = "multi_choice";
    public static final String SEARCHABLE_SINGLE_SELECT = "searchable_single_select";
    public static final String DROPDOWN = "dropdown";
    public static final String DATE_PICKER = "date_picker";
    public static final String NUMBER = "number";
    public static final String PROFILE_SURVEY_ANSWER_SKIPPED = "SKIPPED";
    public static final String OFFER_KEY="offer_key";

    public static Boolean isResume = true;
    /**
     * Starts as an empty User rather than null, so a USER != null check passes before any real
     * profile is loaded; onNewToken checks getUid for that.
     */
    public static User USER = new User();
    public static int RANK_BRONZE_POINT = 0;
    public static int MEDAL_BRONZE = 1;
    public static int MEDAL_SILVER = 2;
    public static int MEDAL_GOLD = 3;
    public static float REFERRAL_BONUS = 1;
    public static int FRAUD_LIMIT_TO_BAN = 10;
    public final static float progressBarHeight = 14;
    public static int UNREAD_COUNT;
    public final static String SCREEN_FAVOURITE = "Favourite";
    public final static String SCREEN_ACTIVITY = "Activity";
    public final static String SCREEN_DAILY_EXPENSE = "DailyExpense";
    public static int HOME_CATEGORY = 2;
    /**
     * Starts at 1, the same value as MEDAL_BRONZE.
     */
    public static int MEDAL_STATUS = 1;
    public static int RANK_SILVER_POINT = 0;
    public static String COUNTRY_USA = "+1";
    public static String PHONE;
    public static Map<String, ProfileSurveyAnswer> PROFILE_SURVEY_ANSWER = new HashMap<>();
    public static String TEST = "";
    public static String SERVER_TIME;
    public static String URL_FOR_SIGN_UP_EMAIL = "https://send-welcome-email.api.example";
    public static String URL_FOR_FIRST_SURVEY_UPLOAD = "https://send-first-survey-email.api.example";
    public static String URL_FOR_CASHBACK_REQUEST_UPLOAD = "https://send-cash-request-email.api.example/";
    public static String URL_FOR_PARTICIPATION_REWARD = "https://participation-reward-callback.api.example";
    public static String URL_FOR_STREAKS_REWARD = "https://streak-reward-callback.api.example";
    public static String URL_FOR_IN_APP_POP_UP_REWARD = "https://popup-reward-callback.api.example";
    public static String URL_SURVEY_START_INGEST = "https://ingest-survey-start.api.example/ingest";
    public static String URL_WIN_BACK_OFFER = "https://winback-offer-callback.api.example";
    public static String URL_APPTOPIA_CONSENT_CALLBACK = "https://apptopia-consent-callback.api.example/apptopia_consent_callback";
    /**
     * Ends in "?token=" so the caller appends the token value directly.
     */
    public static String URL_APP_CHECK_VERDICT = "https://get-app-check-verdict.api.example/?token=";
    public static String URL_COUNTRY_FROM_IP = "https://get-ip-check-verdict.api.example/ip";
    public static String URL_OFFER_INVENTORY = "https://get-offer-inventory.api.example/fetch-inventory";
    public static String URL_UNIFIED_SURVEYS = "https://unified-surveys.api.example/surveys";
    public static String URL_GAME_OFFERS = "https://game-offers.api.example/offers";
    public static String URL_PERSONALIZATION = "https://personalization.api.example/personalization";
    public static PersonalizationData PERSONALIZATION_DATA = null;
    public static String BASE_URL_USER_PROFILE = "https://user-profile.api.example";
    public static String URL_REQUEST_WALLET_WITHDRAWAL = "https://withdrawal-request-callback.api.example/withdrawal_request_callback";

    public static String REFERRAL_REWARD_BASE_URL =
            "https://referral-reward-callback.api.example";

    /**
     * Built once at class initialization from REFERRAL_REWARD_BASE_URL, so reassigning the base
     * later leaves this URL unchanged. The user-profile URLs below work the same way with
     * BASE_URL_USER_PROFILE.
     */
    public static String REFERRAL_REWARD_URL =
            REFERRAL_REWARD_BASE_URL + "/process-referral";

    public static String URL_LOOK_UP_USER = BASE_URL_USER_PROFILE + "/lookup-user";
    public static String URL_USER_EXISTS = BASE_URL_USER_PROFILE + "/user-exists";
    public static String URL_HASH_PHONE_USER = BASE_URL_USER_PROFILE + "/hash-phone";
    public static String URL_CREATE_USER = BASE_URL_USER_PROFILE + "/create-user";
    public static String URL_CREATE_WAITLIST_USER = BASE_URL_USER_PROFILE + "/create-waitlist-user";
    public static String URL_CREATE_INCOMPLETE_USER = BASE_URL_USER_PROFILE + "/create-incomplete-user";
    public static String URL_DELETE_INCOMPLETE_USER = BASE_URL_USER_PROFILE + "/delete-incomplete-user";
    public static String URL_CHANGE_PASSWORD = BASE_URL_USER_PROFILE + "/change-password";
    public static String URL_UPDATE_USER = BASE_URL_USER_PROFILE + "/update-user";

    public static String REGISTRATION_MESSAGE = "¡Bienvenido a SuperPuntos! Nos alegra tenerte aqui. Ya puedes comenzar a ganar con encuestas, juegos, facturas.";
    public static String FIRST_SURVEY_MESSAGE = "¡Gracias por compartir tu opinión! Acabas de ganar puntos extra por completar tu primera encuesta.";
    public static String CASHBACK_REQUEST_MESSAGE = "Recibimos tu solicitud de reembolso y la estamos procesando. Te avisaremos cuando esté lista.";
    /**
     * Sent as the "version" field whenever MyFirebaseMessagingService syncs a new token.
     */
    public static String USER_VERSION = "48.11";
    public static List<UserActivity> ACTIVITY_LIST = new ArrayList<>();
    public static List<RewardOffer> GAME_OFFER_LIST = new ArrayList<>();
    public static List<RewardOffer> INVENTORY_OFFER_LIST = new ArrayList<>();
    public static ArrayList<RewardOffer> OFFER_SURVEY_LIST = new ArrayList<>();
    /**
     * Raw MutableLiveData starting at false; being raw, it accepts values of any type with no
     * compile-time check.
     */
    public static MutableLiveData onSurveysUpdated = new MutableLiveData(false);

    // Profile survey routing state.
    public static boolean SHOULD_SHOW_PROFILE_SURVEY_TILE = false;
    public static boolean SHOULD_LOCK_SURVEYS = false;
    public static String ACTIVE_PROFILE_SURVEY_VERSION = null;
    public static Map<String, ProfileSurveySubmission> CACHED_PROFILE_SUBMISSIONS = new HashMap<>();
    public static String CACHED_PROFILE_COMPLETED_SUBMISSION_KEY = null;
    public static Map<String, List<String>> CACHED_PROFILE_QUESTION_IDS_BY_VERSION = new HashMap<>();
    public static String COUNTRY_NAME = null;

    /**
     * Each favourite list starts as its own empty ArrayList, so an observer gets a non-null list
     * as soon as it attaches.
     */
    public static MutableLiveData favouriteOfferLiveData = new MutableLiveData(new ArrayList<RewardOffer>());
    public static MutableLiveData favouriteGameLiveData = new MutableLiveData(new ArrayList<RewardOffer>());
    public static MutableLiveData favouriteSurveyLiveData = new MutableLiveData(new ArrayList<RewardOffer>());
    /**
     * Created without a value, so getValue returns null and observers aren't called until a value
     * is first set. The same holds for each LiveData down to showBanUserDialogLiveData.
     */
    public static MutableLiveData isFavouriteListUpdatedLiveData = new MutableLiveData();
    public static MutableLiveData COINS_LIVE_DATA = new MutableLiveData();

    public static MutableLiveData countryAccessLiveData = new MutableLiveData();
    public static MutableLiveData signupCountryAccessDecisionLiveData = new MutableLiveData();
    public static MutableLiveData showBanUserDialogLiveData = new MutableLiveData();

    public static String STATUS_PENDING = "Pending";
    public static String STATUS_CONFIRMED = "Confirmed";
    public static String STATUS_REJECTED = "Rejected";
    /**
     * Boxed Double amounts starting at 0.0, unlike the primitive double amounts further down.
     */
    public static Double BITLABS_SURVEY_CASHBACK = 0.0;
    public static Double BITLABS_GAME_OFFER_CASHBACK = 0.0;
    public static Double FIRST_TIME_SURVEY_BONUS_CASHBACK = 0.0;
    public static Double FIRST_TIME_RECEIPT_BONUS_CASHBACK = 0.0;
    public static Double SURVEY_SCREEN_OUT_CASHBACK = 0.0;
    public static Double REFERRAL_PERCENTAGE = 0.0;
    public static Double PROFILER_SURVEY_AMT = 0.0;

    public static Double PER_PROFILER_QUESTION_AMT = 0.0;

    public static ArrayList<String> PROFILE_SURVEY_REWARDABLE_QUESTION_IDS = new ArrayList<>();

    public static double PARTNERSHIP_SIGNUP_REFERRAL_BONUS = 0;

    /**
     * CASHBACK_DETAIL and FROM_VIEW hold the same string, so an extra written under one is read
     * back under the other.
     */
    public static final String CASHBACK_DETAIL = "fromView";
    public static final String FROM_VIEW = "fromView";
    public static String DETAIL = "Detail";
    /**
     * Calendar.getInstance captures the current time once, at class initialization. This class
     * never refreshes it, and every user shares the one instance.
     */
    public static Calendar calendar = Calendar.getInstance();

    /**
     * Offer type codes are 1 and 3 to 10, with no type using 2. The non-final codes up to 5 can't
     * serve as switch case labels, while the final codes from 6 on can.
     */
    public static int OFFER_TYPE_FIREBASE = 1;

    public static int OFFER_TYPE_BIT_LAB_SURVEY = 3;

    public static int OFFER_TYPE_GAME = 4;

    public static int OFFER_TYPE_CINT_SURVEY = 5;

    public static final int OFFER_TYPE_PURE_SPECTRUM_SURVEY = 6;
    public static final int OFFER_TYPE_TOLUNA_SURVEY = 7;
    public static final int OFFER_TYPE_MORNING_CONSULT_SURVEY = 8;
    public static final int OFFER_TYPE_INVENTORY_OFFER = 9;
    public static final int OFFER_TYPE_APPTOPIA = 10;

    /**
     * Returns SERVER_TIME unchanged, which is null until something assigns it.
     */
    public static String getTimeStamp() {
        return SERVER_TIME;
    }

    public static List<RewardOffer> APPTOPIA_OFFER_LIST = new ArrayList<>();

    /**
     * Starts with its own new empty list, a different object from APPTOPIA_OFFER_LIST, so adding
     * to that list doesn't change what this LiveData holds.
     */
    public static MutableLiveData APPTOPIA_OFFER_LIST_LIVE_DATA = new MutableLiveData(new ArrayList<RewardOffer>());

    /**
     * Key paired with the three placement values that follow.
     */
    public static final String SURVEY_PLACEMENT_KEY = "survey_placement";
    public static final String SURVEY_PLACEMENT_SURVEY_DETAIL_SCREEN = "survey_detail_screen";
    public static final String SURVEY_PLACEMENT_IN_APP_POPUP = "in_app_popup";
    public static final String SURVEY_PLACEMENT_SURVEY_SUCCESS_POPUP = "survey_success_popup";

    /**
     * Four distinct result codes, 1 to 4; 0 is not one of them.
     */
    public static int SURVEY_COMPLETED = 1;
    public static int SURVEY_SCREEN_OUT = 2;
    public static int SURVEY_TERMINATION = 3;
    public static int SURVEY_TERMINATION_PARTICIPATION_REWARD = 4;
    public static int SURVEY_TERMINATION_REWARD_LIMIT = 0;
    public static double SURVEY_TERMINATION_REWARD = 0;

    public static double NEW_USER_REWARD = 0;

    public static String KEY_SHOW_IN_APP_REVIEW_DIALOG="showInAppReviewDialog";

    public static double CASHBACK_REQUEST_AMT_LIMIT = 0;

    public static double PRE_STREAK_REWARD = 0;

    public static final int OTP_RETRY_AFTER_MINUTES = 15;

    /**
     * A single Gson instance with default settings, shared across the app.
     */
    public static Gson gson = new Gson();

    public static final String REWARDED_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    public static final String TEST_REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917"; // Google test ad unit ID

    public static String SHARE_PREF_ADMIN = "share_pref_admin";

    /**
     * Boxed Boolean starting at false; SHOW_STREAK_DIALOG below is a separate string key, not its
     * value.
     */
    public static Boolean STREAK_DIALOG_NEED_SHOW = false;
    public static final String SHOW_STREAK_DIALOG = "showStreakDialog";

    public static double IN_APP_POP_UP_SURVEY_REWARD = 0;
    public static double IN_APP_POP_UP_GAME_REWARD = 0;

    public static double meReferredByEarning = 0;
    public static double referredByMeEarning = 0;

    public static String IS_FROM_IN_APP_POP_UP = "in_app_pop_up";

}
