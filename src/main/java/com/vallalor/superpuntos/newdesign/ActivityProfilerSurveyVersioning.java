/*
 * Runs a one-question-at-a-time profile survey screen, storing each answer in a per-user
 * submission document as the user moves forward. onCreate shows the loader, wires the buttons and
 * writes a timestamp, then continues in a completion handler. showQuestion checks each question's
 * display conditions against earlier answers in answers and skippedAnswers. Hidden questions get a
 * "SKIPPED" marker saved and are passed over, so one skipped parent can hide a chain of
 * dependants. When goToNextVisibleQuestion runs out of visible questions, submitSurvey sends an
 * HTTP request. Saving and caching both do nothing until submissionId is set.
 */
package com.vallalor.superpuntos.newdesign;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.ProfileSurveySubmission;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import unnamed.ActivityClickListener;
import unnamed.AppTheme;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ClickListenerWithArgs;
import unnamed.ComposeThemeUtils;
import unnamed.ComposeUtils;
import unnamed.DialogUtils;
import unnamed.EmptyComposable;
import unnamed.EmptyMapHolder;
import unnamed.FailureListener;
import unnamed.FirestoreRef;
import unnamed.MultiChoiceCallback;
import unnamed.OfferApi;
import unnamed.ProfilerSurveyBinding;
import unnamed.SaveSuccessListener;
import unnamed.SubmitCallback;
import unnamed.TaskCompleteHandler;
import unnamed.ViewRunnable;

/**
 * Holds the survey state shared by every step: the question list, the answers given so far, skip
 * markers and the current absolute index.
 */
public class ActivityProfilerSurveyVersioning extends BaseActivity {
    /**
     * All indexes used here (currentIndex, showQuestion's argument) are absolute positions in this
     * list, including questions that end up hidden.
     */
    public ArrayList<SurveyProfileQuestion> questions;
    public ProfilerSurveyBinding binding;
    /**
     * Keyed by getQuestionKey; values are read back as String for most types and as List for
     * multi_choice, and isQuestionVisible accepts both forms.
     */
    public final HashMap<String, Object> answers = new HashMap<>();
    /**
     * Holds only "SKIPPED" markers, keyed like answers; isQuestionVisible falls back to it when a
     * parent question has no real answer.
     */
    public final HashMap<String, String> skippedAnswers = new HashMap<>();
    /**
     * goToNextVisibleQuestion scans from currentIndex + 1, so this must point at the question on
     * screen before advancing.
     */
    public int currentIndex = INITIAL_INDEX;
    /**
     * Document id of the submission; cacheSubmission also tries to parse it as a long for
     * submittedAt, and both save and cache return early while it is null.
     */
    public String submissionId;
    public String surveyVersion;
    /**
     * Dismissed and dropped in onDestroy.
     */
    public AlertDialog loadingDialog;
    public static final int INITIAL_INDEX = 0;
    /**
     * Bound to the progress ComposeView in onCreate; showQuestion feeds it the visible-position
     * fraction.
     */
    public final EmptyComposable progressBar = new EmptyComposable();
    public RewardOffer rewardOffer;
    /**
     * totalPoints comes from AppUtils.getProfilerSurveyAmount and userCoins from the current user,
     * both read once in onCreate.
     */
    public double totalPoints = 0, userCoins = 0;
    public Long lastTimestamp = null;

    public int pendingIndex = -1;
    public List<SurveyProfileQuestion> pendingQuestions;
    public int lastIndex = -1;
    public int lastShownIndex = -1;

    @Override
    public final void onBackPressed() {
        // super is not called, so back never finishes the screen directly; leaving goes through
        // the exit dialog.
        DialogUtils.showSurveyExitDialog(this);
    }
    /* ---------------------------------------------------------
       Utility: Safe View Cleanup
       --------------------------------------------------------- */
    public static void clearViewTree(View view) {
        if (view == null) return;

        view.cancelLongPress();
        view.clearFocus();

        if (view instanceof TextView) {
            ((TextView) view).clearComposingText();
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                clearViewTree(group.getChildAt(i));
            }
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any view lookup below.
        binding = ProfilerSurveyBinding.inflate(getLayoutInflater());
        setContentView((ConstraintLayout) binding.root);
        AppUtils.setInsetsListener((ConstraintLayout) binding.root, true);
        // getParcelableExtra returns null when the intent has no "offer_key", so rewardOffer can
        // be null.
        rewardOffer = getIntent().getParcelableExtra("offer_key");

        ComposeUtils.bindProgressBar((ComposeView) binding.progressView, progressBar);
        ComposeUtils.applyDefaultStyle((ComposeView) binding.loadingView);
        ComposeThemeUtils.applyTheme((ComposeView) binding.loadingView, AppTheme.value);

        userCoins = Constants.USER.getCoins();

        // The loader stays up until the first showQuestion call, which switches to the content
        // views.
        setLoadingState(true);

        ((AppCompatImageView) binding.closeButton).setOnClickListener(new ActivityClickListener(this, 2));

        ((Button) binding.nextButton).setOnClickListener(new ActivityClickListener(this, 3));

        ((Button) binding.backButton).setOnClickListener(new ActivityClickListener(this, 4));
        // Read once here; nothing in the shown flow updates it later.
        totalPoints = AppUtils.getProfilerSurveyAmount();

        ViewRunnable onTimestampReady = new ViewRunnable(this, 0);

        // Writes a server timestamp and continues once the write completes.
        FirestoreRef ref =
                OfferApi.getFirestore()
                        .collection(Constants.TEST)
                        .document("rulesForUser")
                        .document("currentTime");

        Map<String, Object> data = new HashMap<>();
        data.put("timestamp", EmptyMapHolder.value);

        // The handler receives both the ref and onTimestampReady, so the step after the timestamp
        // runs only from inside the write's completion.
        ref.set(data)
                .addOnCompleteListener(new TaskCompleteHandler(0, this, ref, onTimestampReady));
    }

    /**
     * The loader and the content (header, scroll area, both buttons) are always in opposite
     * states, so exactly one side is visible.
     */
    public final void setLoadingState(boolean isLoading) {
        int loaderVisibility = isLoading ? View.VISIBLE : View.GONE;
        int contentVisibility = isLoading ? View.GONE : View.VISIBLE;
        
        ((ComposeView) binding.loadingView).setVisibility(loaderVisibility);
        ((LinearLayout) binding.headerLayout).setVisibility(contentVisibility);
        ((ScrollView) binding.scrollView).setVisibility(contentVisibility);
        ((Button) binding.backButton).setVisibility(contentVisibility);
        ((Button) binding.nextButton).setVisibility(contentVisibility);
    }

    /**
     * A null type counts as unsupported. The six accepted names are exactly the cases
     * showQuestion's switch builds a view for; for example "text" returns true.
     */
    public static boolean isUnsupportedType(String type) {
        if (type == null) return true;
        return !(type.equals("number") ||
                type.equals("single_choice") ||
                type.equals("searchable_single_select") ||
                type.equals("multi_choice") ||
                type.equals("dropdown") ||
                type.equals("date_picker"));
    }

    /**
     * The name wins if it is non-empty, else the id as a string, else "". For example, name ""
     * with id 7 gives "7". The result keys answers, skippedAnswers and the stored answer field.
     */
    public static String getQuestionKey(SurveyProfileQuestion question) {
        if (question.getName() != null && !question.getName().isEmpty()) {
            return question.getName();
        }
        if (question.getId() != null) {
            return String.valueOf(question.getId());
        }
        return "";
    }

    /**
     * Null questions and blank keys are ignored. Otherwise it records the marker locally and saves
     * it with isCompleted and shouldMoveToNext both false, because the callers advance navigation
     * themselves.
     */
    public final void autoSkipHiddenQuestion(SurveyProfileQuestion question) {
        if (question == null) {
            return;
        }
        String questionId = getQuestionKey(question);
        if (questionId.trim().isEmpty()) {
            return;
        }
        // Only an existing skip marker stops a repeat; this keeps the same hidden question from
        // being saved twice when scans pass over it again.
        if (skippedAnswers.containsKey(questionId)) {
            Log.d("PROFILE_SURVEY_FLOW", "Skip marker ignored (already has answer), questionId=" + questionId);
            return;
        }
        skippedAnswers.put(questionId, "SKIPPED");
        Log.d("PROFILE_SURVEY_FLOW", "Auto-skipping hidden question: questionId=" + questionId + ", status=SKIPPED");
        saveAnswerToFirebase(questionId, "SKIPPED", false, false);
    }

    /**
     * A question is visible unless its condition names a parent and expected values, and the
     * parent's answer fails to match them. An unanswered parent hides it.
     */
    public final boolean isQuestionVisible(SurveyProfileQuestion question) {
        if (question == null) {
            return false;
        }

        String questionId = getQuestionKey(question);
        SurveyProfileQuestion.DisplayConditions conditions = question.getDisplayConditions();
        if (conditions == null) {
            Log.d("PROFILE_SURVEY_FLOW", "Display check: questionId=" + questionId + " -> visible (no conditions)");
            return true;
        }

        String dependsOn = conditions.getDependsOnQuestionId();
        List<String> expectedValues = conditions.getShowIfValues();

        // Incomplete conditions are treated as no condition rather than as a reason to hide.
        if (dependsOn == null || dependsOn.trim().isEmpty() || expectedValues == null || expectedValues.isEmpty()) {
            Log.d("PROFILE_SURVEY_FLOW", "Display check: questionId=" + questionId + " -> visible (invalid/empty conditions)");
            return true;
        }

        // A real answer takes priority; the skip marker is only consulted when the parent has no
        // answer.
        Object dependsOnAnswer = null;
        if (!dependsOn.trim().isEmpty()) {
            dependsOnAnswer = answers.get(dependsOn);
            if (dependsOnAnswer == null) {
                dependsOnAnswer = skippedAnswers.get(dependsOn);
            }
        }
        if (dependsOnAnswer == null) {
            Log.d("PROFILE_SURVEY_FLOW", "Display check: questionId=" + questionId + " -> hidden (dependsOn=" + dependsOn + ", answer=null)");
            return false;
        }

        // Expected values are trimmed and blanks dropped; if none remain, the condition is treated
        // as absent and the question shows.
        List<String> normalizedExpectedValues = expectedValues.stream()
                .filter(v -> v != null && !v.trim().isEmpty())
                .map(v -> v.trim())
                .collect(Collectors.toList());

        if (normalizedExpectedValues.isEmpty()) {
            Log.d("PROFILE_SURVEY_FLOW", "Display check: questionId=" + questionId + " -> visible (showIfValues empty after trim)");
            return true;
        }

        if (dependsOnAnswer instanceof String) {
            String stringAnswer = (String) dependsOnAnswer;
            // A skipped parent hides its dependants, which then get their own SKIPPED markers, so
            // hiding cascades down the chain.
            if ("SKIPPED".equalsIgnoreCase(stringAnswer)) {
                Log.d("PROFILE_SURVEY_FLOW", "Display check: questionId=" + questionId + " -> hidden (dependsOn answer is SKIPPED, dependsOn=" + dependsOn + ")");
                return false;
            }
            if (normalizedExpectedValues.contains(stringAnswer)) {
                Log.d("PROFILE_SURVEY_FLOW", "Display check: questionId=" + questionId + " -> visible (direct match, dependsOn=" + dependsOn + ", answer=" + stringAnswer + ", expected=" + normalizedExpectedValues + ")");
                return true;
            }

            // Comma-joined answers are split and trimmed. For example, answer "no, yes" with
            // expected ["yes"] fails the direct match, splits into "no" and "yes", and is visible
            // on "yes".
            if (stringAnswer.contains(",")) {
                List<String> selectedValues = Arrays.stream(stringAnswer.split(","))
                        .map(v -> v.trim())
                        .filter(v -> !v.isEmpty())
                        .collect(Collectors.toList());
                for (String selected : selectedValues) {
                    if (normalizedExpectedValues.contains(selected)) {
                        Log.d("PROFILE_SURVEY_FLOW", "Display check: questionId=" + questionId + " -> visible (multi string match, dependsOn=" + dependsOn + ", selected=" + selected + ", expected=" + normalizedExpectedValues + ")");
                        return true;
                    }
                }
            }

            Log.d("PROFILE_SURVEY_FLOW", "Display check: questionId=" + questionId + " -> hidden (no match, dependsOn=" + dependsOn + ", answer=" + stringAnswer + ", expected=" + normalizedExpectedValues + ")");
            return false;
        }

        // Each non-null element is compared by its trimmed toString(), so non-string list items
        // can still match.
        if (dependsOnAnswer instanceof List) {
            List<?> listAnswer = (List<?>) dependsOnAnswer;
            for (Object value : listAnswer) {
                if (value == null) {
                    continue;
                }
                String valueString = value.toString().trim();
                if (normalizedExpectedValues.contains(valueString)) {
                    Log.d("PROFILE_SURVEY_FLOW", "Display check: questionId=" + questionId + " -> visible (list match, dependsOn=" + dependsOn + ", matched=" + value + ", expected=" + normalizedExpectedValues + ")");
                    return true;
                }
            }
            Log.d("PROFILE_SURVEY_FLOW", "Display check: questionId=" + questionId + " -> hidden (list no match, dependsOn=" + dependsOn + ", answerList=" + listAnswer + ", expected=" + normalizedExpectedValues + ")");
        }

        // Reached for a list with no match or for any answer that is neither String nor List; both
        // hide the question.
        return false;
    }

    /**
     * A null list or an out-of-range index returns without changing the screen.
     */
    public final void showQuestion(int index) {
        if (questions == null || index < 0 || index >= questions.size()) return;
        
        setLoadingState(false);
        
        // A hidden question is marked and passed over, but goToNextVisibleQuestion scans from
        // currentIndex + 1, not from index.
        if (!isQuestionVisible(questions.get(index))) {
            autoSkipHiddenQuestion(questions.get(index));
            goToNextVisibleQuestion();
            return;
        }
        SurveyProfileQuestion question = questions.get(index);
        if (questions != null && !questions.isEmpty()) {
            // Visibility is recomputed on every display because it depends on the answers given so
            // far.
            ArrayList<Integer> visibleQuestionIndices = new ArrayList<>();
            for (int i = 0; i < questions.size(); i++) {
                SurveyProfileQuestion q = questions.get(i);
                if (isQuestionVisible(q)) {
                    visibleQuestionIndices.add(i);
                }
            }
            // Math.max keeps the division away from zero. For example, 5 questions with visible
            // indexes [0,1,3,4] and index 3 give position 3 of 4: progress 0.75 and text "3/4".
            int totalVisibleQuestions = Math.max(visibleQuestionIndices.size(), 1);

            int hiddenQuestions = questions.size() - visibleQuestionIndices.size();
            int currentVisiblePosition = 1;
            for (int i = 0; i < visibleQuestionIndices.size(); i++) {
                if (visibleQuestionIndices.get(i) == index) {
                    currentVisiblePosition = i + 1;
                    break;
                }
            }
            float progress = (float) currentVisiblePosition / totalVisibleQuestions;
            progressBar.setProgress(progress);

            ((AppCompatTextView) binding.progressText).setText(String.format(Locale.getDefault(), "%d/%d", currentVisiblePosition, totalVisibleQuestions));
            Log.d("PROFILE_SURVEY_FLOW", "Progress updated: currentVisiblePosition=" + currentVisiblePosition +
                    ", totalVisible=" + totalVisibleQuestions +
                    ", hidden=" + hiddenQuestions +
                    ", absoluteIndex=" + index);
        }
        ((AppCompatTextView) binding.questionText).setText(question.getQuestion());
        String description = question.getQuestionDescription();
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) ((AppCompatTextView) binding.questionText).getLayoutParams();
        if (description != null && !description.trim().isEmpty()) {
            ((AppCompatTextView) binding.descriptionText).setText(description);
            ((AppCompatTextView) binding.descriptionText).setVisibility(View.VISIBLE);
        } else {
            ((AppCompatTextView) binding.descriptionText).setText("");
            ((AppCompatTextView) binding.descriptionText).setVisibility(View.GONE);
        }
        ((AppCompatTextView) binding.questionText).setLayoutParams(layoutParams);
        ((ScrollView) binding.scrollView).post(new ViewRunnable(this, 1));
        // Only the first question starts with Next disabled until onAnswerChanged fires; later
        // questions enable it immediately, even with no answer yet.
        if (index == INITIAL_INDEX) {
            disableNextButton();
        } else {
            ((Button) binding.nextButton).setEnabled(true);
            ((Button) binding.nextButton).setBackground(getDrawable(R.drawable.edittext_background_border));
            ((Button) binding.nextButton).setTextColor(getColor(R.color.green_new));
        }
        String type = question.getType();
        // Clearing comes before removal so the detached views carry no focus or pending
        // long-press.
        clearViewTree((LinearLayout) binding.answerContainer);
        ((LinearLayout) binding.answerContainer).removeAllViews();

        // Each case passes the stored answer for this question, or null if none, so revisiting a
        // question shows its earlier choice. A type with no case leaves the container empty.
        switch (type) {
            case "single_choice": {

                String selectedOption = (String) answers.get(getQuestionKey(question));

                View answerView =
                        AppUtils.createOptionListView(
                                this,
                                question.getAnswers(),
                                selectedOption
                        );

                ((LinearLayout) binding.answerContainer).addView(answerView);

                break;
            }
            case "searchable_single_select": {

                String selectedOption = (String) answers.get(getQuestionKey(question));

                View searchView =
                        AppUtils.createSelectedOptionView(
                                this,
                                question.getAnswers(),
                                selectedOption
                        );

                ((LinearLayout) binding.answerContainer).addView(searchView);

                break;
            }
            case "multi_choice": {

                String questionId = getQuestionKey(question);

                // The multi-choice answer is stored as a List, and the callback is given
                // questionId to write selections back under the same key.
                List selected = (List) answers.get(questionId);

                View multiView =
                        AppUtils.createMultiAnswerView(
                                this,
                                question,
                                selected,
                                new MultiChoiceCallback(0, this, questionId)
                        );

                ((LinearLayout) binding.answerContainer).addView(multiView);
                break;
            }

            case "number":

                View numberView =
                        AppUtils.createQuestionInputView(
                                this,
                                question,
                                (String) answers.get(getQuestionKey(question))
                        );
                ((LinearLayout) binding.answerContainer).addView(numberView);
                break;

            case "date_picker":

                View dateView = AppUtils.createDateAnswerView(
                        this,
                        question,
                        (String) answers.get(getQuestionKey(question))
                );

                // The date view gets its own click listener, carrying the view itself as the
                // argument.
                dateView.setOnClickListener(new ClickListenerWithArgs(1, this, dateView));
                ((LinearLayout) binding.answerContainer).addView(dateView);
                break;

            case "dropdown":

                View dropdownView =
                        AppUtils.createSingleAnswerView(
                                this,
                                question,
                                (String) answers.get(getQuestionKey(question))
                        );
                ((LinearLayout) binding.answerContainer).addView(dropdownView);
                break;
            default:
                break;
        }
    }

    /** An answer was picked: Next becomes usable (it starts disabled on the first question). */
    public final void onAnswerChanged() {
        ((Button) binding.nextButton).setEnabled(true);
        ((Button) binding.nextButton).setBackground(getDrawable(R.drawable.edittext_background_border));
        ((Button) binding.nextButton).setTextColor(getColor(R.color.green_new));
    }

    /**
     * Grey styling and the disabled flag are set together so the button's look matches whether it
     * can be pressed.
     */
    public final void disableNextButton() {
        ((Button) binding.nextButton).setEnabled(false);
        ((Button) binding.nextButton).setBackground(getDrawable(R.drawable.gray_rounded_border));
        ((Button) binding.nextButton).setTextColor(getColor(R.color.gray));
    }

    /**
     * Keeps a local copy of the submission in a static map keyed by submissionId. The map is
     * created lazily and an existing entry is updated in place. submittedAt is set once from the
     * id when it parses as a number (for example "12345" gives 12345), otherwise it stays 0. A
     * completed call also records this id as the completed key.
     */
    public final void cacheSubmission(String questionId, String answer, boolean completed) {
        if (submissionId == null) {
            return;
        }
        Map<String, ProfileSurveySubmission> cache = Constants.CACHED_PROFILE_SUBMISSIONS;
        if (cache == null) {
            cache = new HashMap<>();
            Constants.CACHED_PROFILE_SUBMISSIONS = cache;
        }

        ProfileSurveySubmission submission = cache.get(submissionId);
        if (submission == null) {
            submission = new ProfileSurveySubmission();
        }

        submission.setVersion(surveyVersion);
        submission.setStatus(completed ? "completed" : "in_progress");

        if (submission.getSubmittedAt() == 0L) {
            try {
                submission.setSubmittedAt(Long.parseLong(submissionId));
            } catch (NumberFormatException ignored) {
            }
        }

        // A null questionId updates only version and status, leaving the answers untouched.
        if (questionId != null) {
            if (submission.getAnswers() == null) {
                submission.setAnswers(new HashMap<>());
            }
            submission.putAnswerValue(questionId, answer);
        }

        cache.put(submissionId, submission);
        if (completed) {
            Constants.CACHED_PROFILE_COMPLETED_SUBMISSION_KEY = submissionId;
        }
    }

    /**
     * Prefers the logged-in uid. Otherwise it falls back to the trimmed "phone" from login prefs,
     * and returns null when that is absent or empty.
     */
    public final String getSurveyUserId() {
        if (Constants.USER != null && Constants.USER.getUid() != null
                && !Constants.USER.getUid().isEmpty()) {
            return Constants.USER.getUid();
        }

        String phone = AppUtils.getLoginPrefs(this)
                .getString("phone", null);

        return TextUtils.isEmpty(phone) ? null : phone.trim();
    }
    /**
     * Updates the submission document with status, version and one answer entry holding the answer
     * and createdAt. submittedAt is added only on completion. The success listener receives every
     * argument, so what happens after a save, including moving on, depends on shouldMoveToNext
     * there.
     */
    public final void saveAnswerToFirebase(
            String questionKey,
            String answer,
            boolean isCompleted,
            boolean shouldMoveToNext) {

        // Both the user object and a submission id are required; without them nothing is written
        // and no message is shown.
        if (Constants.USER == null || submissionId == null) {
            Log.e("Firebase", "User not logged in or submission missing");
            return;
        }

        String userId = getSurveyUserId();
        // This also catches an all-space phone, which getSurveyUserId returns as "".
        if (TextUtils.isEmpty(userId)) {
            Log.e("Firebase", "Cannot save profile survey answer because user id is missing");
            AppUtils.showToastOnMain(this, getString(R.string.something_went_wrong_please_try_later));
            return;
        }
        FirestoreRef docRef =
                AppUtils.profileSubmissionRef(userId)
                        .document(submissionId);

        Map<String, Object> updateData = new HashMap<>();

        updateData.put("status",
                isCompleted ? "completed" : "in_progress");
        // The version lets the profile screen match the stored answers to their questions.
        updateData.put("version", surveyVersion);

        HashMap<String, Object> answerData = new HashMap<>();
        answerData.put("answer", answer);
        answerData.put("createdAt", EmptyMapHolder.value);
        updateData.put("answers/" + questionKey, answerData);

        if (isCompleted) {
            updateData.put("submittedAt", EmptyMapHolder.value);
        }

        docRef.update(updateData)
                .addOnSuccessListener(new SaveSuccessListener(this, questionKey, answer, isCompleted, shouldMoveToNext))
                .addOnFailureListener(new FailureListener(0));
    }

    /**
     * Scans forward from the current question, saving a skip marker for each hidden one and
     * stopping at the first visible. For example, with currentIndex 2, question 3 hidden and
     * question 4 visible, question 3 is skipped and currentIndex becomes 4. If none remain, the
     * survey is submitted.
     */
    public final void goToNextVisibleQuestion() {
        for (int i = currentIndex + 1; i < questions.size(); i++) {
            SurveyProfileQuestion nextQuestion = questions.get(i);
            if (isQuestionVisible(nextQuestion)) {
                Log.d("PROFILE_SURVEY_FLOW", "Navigating to next visible question index=" + i + ", questionId=" + getQuestionKey(nextQuestion));
                currentIndex = i;
                showQuestion(currentIndex);
                App.trackAction("SURVEY_CONTINUE", null);
                return;
            }
            autoSkipHiddenQuestion(nextQuestion);
        }
        Log.d("PROFILE_SURVEY_FLOW", "No more visible questions. Completing survey.");
        submitSurvey();
    }
    /**
     * Shows the progress dialog and enqueues the request asynchronously; SubmitCallback handles
     * the response off this thread, and any exception while building the call is only printed.
     */
    public final void submitSurvey() {
        try {
            DialogUtils.showProgressDialog(this, "Enviando encuesta...");
            OkHttpClient client = AppUtils.httpClient;

            Request request = AppUtils.buildFirstSurveyCallbackRequest();

            client.newCall(request).enqueue(new SubmitCallback(this, 3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // Dismissing a still-showing dialog before the activity goes away keeps its window from
        // leaking; any error from dismiss is swallowed, and the field is cleared either way.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        } finally {
            loadingDialog = null;
        }

        super.onDestroy();
    }

}
