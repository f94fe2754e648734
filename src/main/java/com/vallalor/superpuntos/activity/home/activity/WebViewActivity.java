/*
 * Shows a survey offer's click URL in a WebView and handles the reward and termination bookkeeping
 * around it. onCreate binds the views, reads the offer, placement and in-app popup flag from the
 * intent, loads the URL and sends a start-ingest POST once per fresh launch; with no URL the
 * screen closes at once. The later steps are driven by callbacks: checkSurveyStatus and
 * requestInAppPopUpReward start OkHttp calls whose callbacks receive this activity,
 * refreshUnifiedSurveys hands work to a background task, and showSurveyResultDialog shows the
 * outcome for a response code. State is shared through the activity fields and Constants.USER,
 * which grantFirstSurveyBonus and recordSurveyTermination change and persist.
 */
package com.vallalor.superpuntos.activity.home.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.NotificationItem;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.models.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.AppTheme;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.BindingClickListener;
import unnamed.ClickDispatcher;
import unnamed.ComposeThemeUtils;
import unnamed.ComposeUtils;
import unnamed.ContinueClickListener;
import unnamed.CrossClickListener;
import unnamed.DbReference;
import unnamed.DialogUtils;
import unnamed.InAppPopupTask;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MessageFormatter;
import unnamed.OfferApi;
import unnamed.SimpleViewBinding;
import unnamed.StatelessCallback;
import unnamed.SurveyDialogBinding;
import unnamed.SurveyStatusCallback;
import unnamed.SurveyWebViewClient;
import unnamed.SwitchingCallback;
import unnamed.TaskFailureListener;
import unnamed.TimeProvider;
import unnamed.ViewFinder;
import unnamed.ViewMoreBinding;
import unnamed.WebViewTask;

public class WebViewActivity extends BaseActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Assigned only after all four required views are found; onPause and onResume dereference it,
     * so they rely on onCreate having got that far.
     */
    public SimpleViewBinding binding;
    public RewardOffer rewardOffer;
    public final OkHttpClient httpClient = AppUtils.httpClient;

    /**
     * Read when the activity is constructed, before any reward from this screen is credited, so
     * Constants.USER must already be set; each result dialog passes it to DialogUtils as the
     * starting balance.
     */
    public final double initialCoins = Constants.USER.getCoins();
    /**
     * Boxed and unboxed in the result dialog; it is reset to false after the first
     * completed-survey dialog, so the popup reward is shown at most once per activity.
     */
    public Boolean isFromInAppPopUp = Boolean.FALSE;
    /**
     * Default placement, replaced in onCreate only by a non-empty "survey_placement" extra.
     */
    public String surveyPlacement = "survey_detail_screen";
    public boolean surveyStarted = false;
    public String pendingSurveyUrl = null;


    @Override
    public final void onBackPressed() {
        // super is not called, so the back key never closes the screen directly; leaving goes
        // through the exit dialog.
        DialogUtils.showSurveyExitDialog(this);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false; the root view is cast to LinearLayout
        // further down.
        View rootView = getLayoutInflater().inflate(R.layout.activity_web_view,
                null, false);
        // id always holds the view currently being looked up, so if a lookup fails the exception
        // names the first missing view, for example R.id.progress when ivBack exists but the
        // loader does not.
        int id = R.id.ivBack;
        ImageView ivBack = ViewFinder.findChildViewById(rootView, R.id.ivBack);
        if (ivBack != null) {
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.progress;
            ComposeView loader = ViewFinder.findChildViewById(rootView, R.id.progress);
            if (loader != null) {
                id = R.id.rl_toolbar;
                RelativeLayout rlToolbar = ViewFinder.findChildViewById(rootView, R.id.rl_toolbar);
                if (rlToolbar != null) {
                    id = R.id.webView;
                    WebView webView = ViewFinder.findChildViewById(rootView, R.id.webView);
                    if (webView != null) {
                        binding = new SimpleViewBinding(root, ivBack, loader, webView, 3);
                        setContentView(root);

                        // Applies window insets to the root layout once it is the content view.
                        AppUtils.setInsetsListener((LinearLayout) binding.root, true);

                        // Compose loader
                        ComposeView progressView = (ComposeView) binding.progress;
                        ComposeUtils.prepareView(progressView);
                        ComposeThemeUtils.setContent(
                                progressView,
                                AppTheme.loaderContent
                        );

                        // The offer drives everything else: the URL to load, the ingest payload,
                        // the click event and the offer type read in the result dialog.
                        rewardOffer = getIntent().getParcelableExtra("offer_key");
                        isFromInAppPopUp = getIntent().getBooleanExtra(Constants.IS_FROM_IN_APP_POP_UP, false);
                        String incomingPlacement = getIntent().getStringExtra("survey_placement");
                        if (!TextUtils.isEmpty(incomingPlacement)) {
                            surveyPlacement = incomingPlacement;
                        }

                        WebSettings webSettings = ((WebView) binding.webView).getSettings();
                        // JavaScript and DOM storage are switched on before loadUrl so the first
                        // page load already has them.
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setDomStorageEnabled(true);

                        if (rewardOffer != null && rewardOffer.getClickUrl() != null) {
                            ((WebView) binding.webView).loadUrl(rewardOffer.getClickUrl());
                            // A non-null saved state means the activity is being recreated, for
                            // example after rotation; skipping the ingest then keeps one start
                            // event per survey launch.
                            if (savedInstanceState == null) {
                                sendSurveyStartIngest(rewardOffer, surveyPlacement);
                            }
                        } else {
                            // Without a click URL the screen cannot work; the return skips setting
                            // the WebViewClient and back listener on a finishing activity.
                            AppUtils.showToastOnMain(this, "No se encontró ninguna URL de clic");
                            finish();
                            return;
                        }

                        ((WebView) binding.webView).setWebViewClient(new SurveyWebViewClient(this));

                        ((ImageView) binding.ivBack).setOnClickListener(new ClickDispatcher(this, 20));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; throws with the resource name
        // held in id.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onPause() {
        // Forwards the lifecycle to the WebView so its page is paused and resumed together with
        // the activity.
        super.onPause();
        ((WebView) binding.webView).onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((WebView) binding.webView).onResume();

        // Logs the click URL on every resume, including the first one right after onCreate, so one
        // visit can produce several events.
        if (rewardOffer != null) {
            String url = rewardOffer.getClickUrl();
            HashMap<String, Object> event = new HashMap<>();
            event.put("click_url", url);
            App.trackAction("SURVEY_CLICK_URL", event);
        }
    }

    /**
     * Posts a WebViewTask on the loader view to run on the UI thread after 200 ms, then sends a
     * GET carrying the user's uid and the fixed popup reward amount; HttpUrl.get throws
     * IllegalArgumentException if the constant is not a valid URL.
     */
    public final void requestInAppPopUpReward() {
        ((ComposeView) binding.progress).postDelayed(new WebViewTask(this, 2), 200L);
        HttpUrl.Builder httpUrl = HttpUrl.get(Constants.URL_FOR_IN_APP_POP_UP_REWARD).newBuilder();
        httpUrl.addQueryParameter("uid", Constants.USER.getUid());
        httpUrl.addQueryParameter("reward_amount", String.valueOf(Constants.IN_APP_POP_UP_SURVEY_REWARD));

        Request request = new Request.Builder()
                .url(httpUrl.build())
                .build();

        httpClient.newCall(request).enqueue(new SwitchingCallback(this, 24));
    }

    /**
     * Returns amount plus bonus only while the user's first-survey flag is set, and clears that
     * flag locally and remotely. With amount 50 and bonus 20 the first call returns 70 and every
     * later call returns 50.
     */
    public final double grantFirstSurveyBonus(double amount, double bonus) {
        if (Constants.USER.getIsFirstSurvey()) {
            amount = amount + bonus;
            Constants.USER.setIsFirstSurvey(false);
            AppUtils.setUserFlag("isFirstSurvey", false);

            OfferApi offerApi = OfferApi.getInstance();


            // Builds the reference to the "notifications" node under the Constants.TEST path for
            // the OfferApi instance.
            DbReference notifications = MessageFormatter.referenceFor(new StringBuilder(), Constants.TEST, "notifications", offerApi);
            String message = Constants.FIRST_SURVEY_MESSAGE;

            User user = Constants.USER;
            String userId = user == null ? null : user.getUid();

            // The notification is written only for a non-blank uid; otherwise a warning is logged
            // and the bonus is still added.
            if (userId != null && !userId.trim().isEmpty()) {
                DbReference ref = notifications.child(userId);
                // push creates a new unique child, so each first-survey notification gets its own
                // entry; a null key means nothing is written.
                DbReference keyedRef = ref.push();
                String key = keyedRef.getKey();

                if (key != null) {
                    keyedRef.setValue(new NotificationItem(message)).addOnFailureListener(new TaskFailureListener(2));
                } else {
                    System.err.println("Error generating notification key for user ");
                }
            } else {
                Log.w("NotificationManager", "Skipping addNotification because user id is null");
            }
            // Runs WebViewTask variant 1 on a new plain thread, off the UI thread, and does not
            // wait for it before returning.
            Thread thread = new Thread(new WebViewTask(this, 1));
            thread.start();
        }
        return amount;
    }

    /**
     * Asynchronous: the amount and offer type travel to SurveyStatusCallback, which handles the
     * response on an OkHttp thread; Request.Builder.url throws IllegalArgumentException for a
     * malformed URL.
     */
    public final void checkSurveyStatus(String url, double amount, int rewardOfferType) {
        Request request = new Request.Builder().url(url).build();
        httpClient.newCall(request).enqueue(new SurveyStatusCallback(this, amount, rewardOfferType));
    }

    /**
     * Shows a progress dialog, then runs the refresh on a background task that carries the amount
     * and offer type on to the next step.
     */
    public final void refreshUnifiedSurveys(int rewardOfferType, Double amount) {
        try {
            DialogUtils.showProgressDialog(
                    this,
                    "Las encuestas se están actualizando."
            );

            Log.d("WEBVIEW_DEBUG", "🔍 Calling fetchUnifiedSurveys with refresh_cache = true");

            AppUtils.runInBackground(new WebViewTask(this, amount, rewardOfferType));
        } catch (Exception e) {
            e.printStackTrace();
            // If scheduling the refresh throws, the result dialog is still shown, posted to the UI
            // thread.
            runOnUiThread(() -> showSurveyResultDialog(rewardOfferType, amount));
        }
    }

    public final void sendSurveyStartIngest(RewardOffer offer, String placement) {
        // Profile surveys and a null offer send no start event.
        if (offer == null || offer.getProfileSurvey()) {
            return;
        }
        try {
            JSONObject payload = new JSONObject();
            // Nullable strings are replaced by "" because JSONObject.put with a null value removes
            // the key, and the payload keeps every field this way.
            payload.put("user_id", Constants.USER.getUid());
            payload.put("session_id", (String) App.sessionManager.sessionId);
            payload.put("country", AppUtils.getCountryNameCode());
            payload.put("device_type", "android");
            payload.put("app_version", "48.11");

            payload.put("survey_id", offer.getSurveyId() == null ? "" : offer.getSurveyId());
            payload.put("survey_language", offer.getSurveyLanguage() == null ? "" : offer.getSurveyLanguage());
            payload.put("survey_length_minutes", offer.getLoi());
            payload.put("survey_match_type", offer.getSurveyMatchType() == null ? "" : offer.getSurveyMatchType());
            payload.put("survey_description", offer.getSurveyDescription() == null ? "" : offer.getSurveyDescription());
            payload.put("survey_conversion_rate", offer.getCr());
            // Prefers the provider's own survey name; with an original name of "" and an offer
            // name of "Quick poll", survey_name becomes "Quick poll".
            payload.put("survey_name", offer.getOriginalSurveyName() != null && !offer.getOriginalSurveyName().isEmpty()
                    ? offer.getOriginalSurveyName()
                    : (offer.getOfferName() == null ? "" : offer.getOfferName()));

            payload.put("survey_provider", offer.getSurveyProvider() == null ? "" : offer.getSurveyProvider());
            payload.put("survey_revenue", offer.getPoints());
            payload.put("survey_revenue_original", offer.getOriginalPoint());
            payload.put("survey_url", offer.getClickUrl() == null ? "" : offer.getClickUrl());

            // An empty placement falls back to the same default as the surveyPlacement field.
            payload.put("placement", TextUtils.isEmpty(placement) ? "survey_detail_screen" : placement);
            payload.put("position_index", offer.getRank());

            RequestBody body = RequestBody.create(
                    payload.toString(),
                    MediaType.get("application/json; charset=utf-8")
            );
            Log.d("SurveyStartIngest", "Request payload: " + payload);

            Request request = new Request.Builder()
                    .url(Constants.URL_SURVEY_START_INGEST)
                    .method("POST", body)
                    .addHeader("Content-Type", "application/json")
                    .build();
            // Sent without waiting, and the activity does not act on the reply; any exception
            // while building the request is only logged, so a failed ingest never blocks the
            // survey.
            httpClient.newCall(request).enqueue(new StatelessCallback(21));
        } catch (Exception e) {
            Log.e("SurveyStartIngest", "Unable to build survey start ingest payload", e);
        }
    }

    /**
     * Picks one of three layouts from responseCode; surveyCompleted ends up true only for
     * SURVEY_COMPLETED and is handed to the continue listener.
     */
    public final void showSurveyResultDialog(int responseCode, Double amount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        SurveyDialogBinding layoutBinding = SurveyDialogBinding.inflate(LayoutInflater.from(this));
        LottieAnimationView lottieAnimationView = (LottieAnimationView) layoutBinding.animationHolder.target;
        final TextView closeBtn = (TextView) layoutBinding.closeBtn;
        final LinearLayout rlCrossBtn = (LinearLayout) layoutBinding.rlCrossBtn;
        final LinearLayout llBtnContainer = (LinearLayout) layoutBinding.llBtnContainer;
        final ViewPager viewPagerForAds = (ViewPager) layoutBinding.viewPagerForAds;
        final TextView taskLeftText = (TextView) layoutBinding.taskLeftText;
        final TextView tvAmount = (TextView) layoutBinding.tvAmount;
        final ViewMoreBinding clBonus = layoutBinding.clBonus;
        CardView cvCashback = (CardView) clBonus.cvCashback;
        TextView tvBonusTasks = (TextView) layoutBinding.tvBonusTasks;
        builder.setView((ConstraintLayout) layoutBinding.root);

        final AlertDialog dialog = builder.create();

        // Not cancelable, so the dialog can only be closed through its close, cross or continue
        // controls.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own rounded shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        boolean surveyCompleted;
        if (responseCode == Constants.SURVEY_COMPLETED) {
            tvAmount.setText("\u00a1Encuesta completada!");
            String fullMessage = "\u00a1Felicidades! Ganaste " + AppUtils.formatCurrencyShort(amount) + " por completar la encuesta. \uD83C\uDF89";
            if (isFromInAppPopUp) {
                // For a survey opened from the in-app popup the message adds the popup reward;
                // with amount 100 and a reward of 50 it shows the formatted 150.
                fullMessage = "\u00A1Felicidades! Ganaste " + AppUtils.formatCurrencyShort(amount + Constants.IN_APP_POP_UP_SURVEY_REWARD) + " por completar la encuesta. \uD83C\uDF89";
            }
            tvBonusTasks.setText(AppUtils.boldenCurrencyAmounts(fullMessage));
            tvBonusTasks.setTextColor(getColor(R.color.green_new));
            taskLeftText.setVisibility(View.GONE);
            viewPagerForAds.setVisibility(View.GONE);
            cvCashback.setVisibility(View.VISIBLE);
            if (isFromInAppPopUp) {
                isFromInAppPopUp = false;
                surveyCompleted = true;
                // The bonus variant binds the starting balance, the survey amount and the popup
                // reward separately.
                DialogUtils.bindCashbackAmountsWithBonus(clBonus, initialCoins, amount, Constants.IN_APP_POP_UP_SURVEY_REWARD);
            } else {
                surveyCompleted = true;
                DialogUtils.bindCashbackAmounts(clBonus, initialCoins, amount);
            }

        } else if (responseCode == Constants.SURVEY_TERMINATION_PARTICIPATION_REWARD) {
            tvAmount.setText("\u00A1Gracias por tu tiempo!");
            tvBonusTasks.setText(AppUtils.boldenCurrencyAmounts("No has calificado para esta encuesta. Aun asi, te regalamos " + AppUtils.formatCurrencyShort(amount.doubleValue()) + " por participar. Sigue intentandolo, hay mas encuestas disponibles."));
            tvBonusTasks.setTextColor(getColor(R.color.green_new));
            taskLeftText.setVisibility(View.GONE);
            viewPagerForAds.setVisibility(View.GONE);
            cvCashback.setVisibility(View.VISIBLE);
            DialogUtils.bindCashbackAmounts(clBonus, initialCoins, amount);
            surveyCompleted = false;
        } else {
            // Terminal outcomes other than the two handled above land here; rewardOffer must be
            // set, since its type chooses the message.
            int offerType = rewardOffer.getType();
            // The two offer types checked here get a message with no reward amount; every other
            // type names the amount, which is read with doubleValue.
            String redirectionMsg = (offerType == Constants.OFFER_TYPE_CINT_SURVEY ||
                    offerType == Constants.OFFER_TYPE_MORNING_CONSULT_SURVEY)
                    ? "¡Oops! No calificaste para esta encuesta, pero sigue intentando. ¡Gracias por participar!"
                    : "No calificaste para esta encuesta, pero ganaste " + AppUtils.formatCurrencyShort(amount.doubleValue()) + " \uD83C\uDF81";

            // For codes other than plain termination and screen-out, the close and cross controls
            // are hidden and the continue container is shown, so the user can only leave through
            // the continue path.
            if (responseCode != Constants.SURVEY_TERMINATION && responseCode != Constants.SURVEY_SCREEN_OUT) {
                llBtnContainer.setVisibility(View.VISIBLE);
                rlCrossBtn.setVisibility(View.GONE);
                closeBtn.setVisibility(View.GONE);
            }

            tvAmount.setText("Encuesta finalizada");
            tvBonusTasks.setText(AppUtils.boldenCurrencyAmounts(redirectionMsg));
            tvBonusTasks.setTextColor(getColor(R.color.green_new));
            // stop the animation before hiding it
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setVisibility(View.GONE);
            taskLeftText.setVisibility(View.GONE);
            viewPagerForAds.setVisibility(View.GONE);
            surveyCompleted = false;

            // The cashback card is shown only when an amount was passed in.
            if (amount != null) {
                cvCashback.setVisibility(View.VISIBLE);
                DialogUtils.bindCashbackAmounts(clBonus, initialCoins, amount);
            }

        }

        llBtnContainer.setOnClickListener(new ContinueClickListener(this, surveyCompleted, dialog));

        closeBtn.setOnClickListener(new BindingClickListener(layoutBinding, 1));

        rlCrossBtn.setOnClickListener(new CrossClickListener(this, dialog, responseCode, layoutBinding));

        // A dialog cannot be shown on a finishing or destroyed activity; in that case the dialog
        // is built but never shown.
        if (!isFinishing() && !isDestroyed()) {
            DialogUtils.applyDialogInsets(dialog);
            dialog.show();
        }
    }

    /**
     * A completion resets the termination count to 0 locally and remotely and returns early,
     * leaving the stored timestamps as they are.
     */
    public final void recordSurveyTermination(boolean isCompleted) {
        if (isCompleted) {
            Constants.USER.setSurveyTerminationCount(0);
            HashMap<String, Object> userData = new HashMap<>();
            userData.put("surveyTerminationCount", 0);
            AppUtils.validateAndWriteUser(this, Constants.USER.getUid(), userData);
            return;
        }

        long nowMs = TimeProvider.getInstance().currentTimeMillis();

        List<Long> timestamps = Constants.USER.getTerminationBanTime();
        // A user with no history starts a new list, and the current termination is added before
        // counting, so it always counts in every window.
        if (timestamps == null) timestamps = new ArrayList<>();
        timestamps.add(nowMs);

        // Sorting oldest first lets subList keep the newest entries at the tail.
        Collections.sort(timestamps);
        // keep only the 10 most recent terminations
        if (timestamps.size() >= 10) {
            timestamps = new ArrayList<>(timestamps.subList(timestamps.size() - 10, timestamps.size()));
        }
        Constants.USER.setTerminationBanTime(timestamps);

        int countFiveMin = 0;
        int countTenMin = 0;
        int countOneHour = 0;

        // Each stored time counts in every window it falls in; with entries 2 and 4 minutes old
        // plus the current one, all three windows count 3.
        for (long timestamp : timestamps) {
            long diff = nowMs - timestamp;
            if (diff <= 300000L) countFiveMin++;   // 5 minutes
            if (diff <= 600000L) countTenMin++;    // 10 minutes
            if (diff <= 3600000L) countOneHour++;  // 1 hour
        }

        int newTier = 0;
        Long terminationBanUntil = null;

        // Checked from the most severe tier down. Tier 3 needs 10 entries within the hour, which
        // means every kept entry, since at most ten are stored. Tier 2 needs exactly 5 within ten
        // minutes, and tier 1 exactly 3 within five minutes, which sets no ban end.
        if (countOneHour >= 10) {
            newTier = 3;
            terminationBanUntil = nowMs + 86400000L;   // 24 hours
        } else if (countTenMin == 5) {
            newTier = 2;
            terminationBanUntil = nowMs + 1800000L;    // 30 minutes
        } else if (countFiveMin == 3) {
            newTier = 1;
        }


        // The total count goes up on every termination, whatever tier is chosen.
        int newCount = Constants.USER.getSurveyTerminationCount() + 1;
        Constants.USER.setSurveyTerminationCount(newCount);

        // persist the updated termination state for the user
        HashMap<String, Object> userData = new HashMap<>();
        userData.put("surveyTerminationCount", newCount);
        userData.put("terminationBanTime", timestamps);
        // Stays null for tiers 0 and 1; only tiers 2 and 3 store an end time.
        userData.put("terminationBanUntil", terminationBanUntil);
        userData.put("terminationBanTier", newTier);

        // Writes the count, the trimmed timestamps, the ban end and the tier together, passing a
        // task that carries the new tier to writeUserData.
        AppUtils.writeUserData(Constants.USER.getUid(), userData, new InAppPopupTask(
                this, newTier, 6
        ));
    }

}
