/*
 * Shows one survey profile question for editing, built from intent extras: a JSON copy of the
 * question, its id, a submission key and the current raw answer. onCreate checks these first and
 * closes the screen with a toast if any is missing. It then normalizes the question and fills the
 * fixed views: title, optional description, button labels, paddings and the loading overlay. Last,
 * it builds one answer widget in answerContainer, chosen by the question type, and turns the raw
 * answer into the preselection that widget needs. Clicks go through ClickListener and
 * ClickListenerWithArgs with this activity, and setLoading toggles the overlay while work runs.
 */
package com.vallalor.superpuntos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.AppTheme;
import unnamed.AppUtils;
import unnamed.ClickListener;
import unnamed.ClickListenerWithArgs;
import unnamed.ComposeThemeUtils;
import unnamed.ComposeUtils;
import unnamed.EmptyComposable;
import unnamed.ProfileQuestionEditBinding;

public class ProfileQuestionEditActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ProfileQuestionEditBinding binding;

    /**
     * Extras from the launching intent; onCreate requires submissionKey and questionId to be
     * non-empty before anything else runs.
     */
    public String submissionKey;
    public String questionId;
    public SurveyProfileQuestion profileQuestion;
    /**
     * Raw stored answer as passed in, comma-separated for the choice types; it may be null or
     * empty, in which case no option is preselected.
     */
    public String currentRawValue;

    /**
     * The index fields start at INITIAL_VALUE (-1), a value no list position can take.
     */
    public int selectedIndex = INITIAL_VALUE;
    public int tempIndex = INITIAL_VALUE;
    public int lastIndex = INITIAL_VALUE;

    /**
     * Static and constant, so it is set when the class loads, before the instance field
     * initializers above read it; its later position in the source does not matter.
     */
    private static final int INITIAL_VALUE = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ProfileQuestionEditBinding.inflate(getLayoutInflater());
        setContentView((ConstraintLayout) binding.root);

        // -----------------------------
        // Insets (edge-to-edge)
        // -----------------------------
        ConstraintLayout root = (ConstraintLayout) binding.root;
        AppUtils.setInsetsListener(root, true);

        // -----------------------------
        // Read Intent extras
        // -----------------------------
        Intent intent = getIntent();
        submissionKey = intent.getStringExtra("extra_submission_key");
        questionId = intent.getStringExtra("extra_question_id");
        currentRawValue = intent.getStringExtra("extra_current_raw_value");

        // Deserialize question JSON into POJO
        String questionJson = intent.getStringExtra("extra_question_json");
        // A missing JSON extra leaves profileQuestion null, which the check below sends down the
        // error path; malformed JSON makes Gson throw instead.
        if (questionJson != null) {
            profileQuestion = Constants.gson.fromJson(questionJson, SurveyProfileQuestion.class);
        }

        // -----------------------------
        // FIRST: Prepare question
        // -----------------------------
        if (TextUtils.isEmpty(submissionKey) || TextUtils.isEmpty(questionId) || profileQuestion == null) {
            AppUtils.showToastOnMain(this, getString(R.string.something_went_wrong_please_try_later));
            // finish() only schedules the close, so the return is what keeps the rest of onCreate
            // from running with a null question or empty ids.
            finish();
            return;
        }


        // Normalizing the type here is what lets the switch below match it against its fixed case
        // strings; the name is overwritten with the intent's id so the question object handed to
        // the view builders carries that id whatever the JSON held.
        profileQuestion.setType(AppUtils.normalizeQuestionType(profileQuestion.getType()));
        profileQuestion.setName(questionId);

        // -----------------------------
        // Clear & initialize views
        // -----------------------------
        ComposeUtils.setContent((ComposeView) binding.headerCompose, new EmptyComposable());

        // Loading overlay
        ComposeView pbCompose = (ComposeView) binding.progressCompose;
        ComposeUtils.setupComposeView(pbCompose);
        ComposeThemeUtils.applyTheme(pbCompose, AppTheme.DEFAULT);

        // Hide the extra section and clear its text
        ((LinearLayout) binding.infoLayout).setVisibility(View.GONE);
        ((AppCompatTextView) binding.tvInfo).setText("");

        // Actualizar button text
        ((Button) binding.btnUpdate).setText("Actualizar");

        ((Button) binding.btnGoBack).setText(getString(R.string.txt_go_back));

        // -----------------------------
        // Set paddings
        // -----------------------------
        int paddingVertical = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int paddingHorizontal = getResources().getDimensionPixelSize(R.dimen._10sdp);

        View contentLayout = binding.contentLayout;
        // Both paddings come from the same dimension; the content layout keeps its existing bottom
        // padding and only the other three sides change.
        contentLayout.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                contentLayout.getPaddingBottom()
        );

        ScrollView sv = (ScrollView) binding.scrollView;
        // The cast assumes the scroll view's parent gives it margin-capable layout params; setting
        // them back is what applies the new top and side margins.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) sv.getLayoutParams();
        lp.topMargin = paddingVertical;
        lp.setMarginStart(paddingHorizontal);
        lp.setMarginEnd(paddingHorizontal);
        sv.setLayoutParams(lp);

        // -----------------------------
        // Click listeners
        // -----------------------------
        ((AppCompatImageView) binding.ivBack).setOnClickListener(new ClickListener(this, 0));
        ((Button) binding.btnGoBack).setOnClickListener(new ClickListener(this, 1));
        ((Button) binding.btnUpdate).setOnClickListener(new ClickListener(this, 2));

        // -----------------------------
        // Display question title & description
        // -----------------------------
        String qTitle = profileQuestion.getQuestion();
        // The title falls back to the question id when the JSON has no question text.
        if (TextUtils.isEmpty(qTitle)) qTitle = questionId;
        ((AppCompatTextView) binding.tvQuestion).setText(qTitle);

        String desc = profileQuestion.getQuestionDescription();
        if (!TextUtils.isEmpty(desc)) {
            ((AppCompatTextView) binding.tvDescription).setVisibility(View.VISIBLE);
            ((AppCompatTextView) binding.tvDescription).setText(desc);
        } else {
            ((AppCompatTextView) binding.tvDescription).setVisibility(View.GONE);
        }

        // RENDER THE AREA
        LinearLayout answerArea = (LinearLayout) binding.answerContainer;
        // Cleared first so exactly one answer widget sits in the container; a type that matches no
        // case leaves it empty.
        answerArea.removeAllViews();
        switch (profileQuestion.getType()) {
            case "single_choice" -> {
                // Only the first comma-separated entry is used, trimmed: for " a , b" the split
                // gives [" a ", " b"] and the preselection is "a". A null or empty raw value
                // leaves the selection null.
                String selectedValue = null;
                if (!TextUtils.isEmpty(currentRawValue)) {
                    String raw = currentRawValue;
                    String[] parts = raw.split(",");
                    if (parts.length == 0) {
                        // rawValue holds only commas, so use it trimmed as a whole
                        selectedValue = raw.trim();
                    } else {
                        selectedValue = parts[0].trim();
                    }
                }

                ComposeView composeView = AppUtils.createOptionListView(
                        this,
                        profileQuestion.getAnswers(),
                        selectedValue
                );

                answerArea.addView(composeView);
            }

            case "number" -> {
                // The number, date and dropdown builders receive the raw value unchanged, with no
                // splitting done here.
                ComposeView composeView = AppUtils.createQuestionInputView(this, profileQuestion, currentRawValue);

                // Add the Compose view to the answer container
                answerArea.addView(composeView);
            }

            case "date_picker" -> {
                View dateView = AppUtils.createDateAnswerView(
                        this,
                        profileQuestion, currentRawValue
                );

                // Taps on the date view go to a ClickListenerWithArgs built with code 13, this
                // activity and the view itself.
                dateView.setOnClickListener(new ClickListenerWithArgs(13, this, dateView));

                answerArea.addView(dateView);
            }

            case "dropdown" -> {
                ComposeView composeView = AppUtils.createSingleAnswerView(this, profileQuestion, currentRawValue);

                answerArea.addView(composeView);
            }

            case "multi_choice" -> {
                // Every non-blank comma-separated entry becomes a preselected value: "a, ,b,"
                // yields ["a", "b"], since blanks are dropped after trimming and split discards
                // the trailing empty piece.
                var preSelectedValues = new ArrayList<String>();

                String rawValue = currentRawValue;
                if (!TextUtils.isEmpty(rawValue)) {
                    String[] parts = rawValue.split(",");
                    for (String part : parts) {
                        String trimmed = part.trim();
                        if (!trimmed.isEmpty()) {
                            preSelectedValues.add(trimmed);
                        }
                    }
                }

                ComposeView composeView = AppUtils.createMultiAnswerView(
                        this,
                        profileQuestion,
                        preSelectedValues,
                        null
                );
                answerArea.addView(composeView);
            }

            case "searchable_single_select" -> {
                // Same first-entry rule as single_choice, but the options go to
                // createSelectedOptionView instead of createOptionListView.
                String selectedValue = null;
                if (!TextUtils.isEmpty(currentRawValue)) {
                    String raw = currentRawValue;
                    String[] parts = raw.split(",");
                    if (parts.length == 0) {
                        selectedValue = raw.trim();
                    } else {
                        selectedValue = parts[0].trim();
                    }
                }

                // Create compose view with options
                ComposeView composeView = AppUtils.createSelectedOptionView(
                        this,
                        profileQuestion.getAnswers(),
                        selectedValue
                );

                // Add it to the answer area
                answerArea.addView(composeView);
            }

        }
    }

    /**
     * Shows the progress overlay while loading and disables the update and go-back buttons so they
     * cannot be pressed again until loading is set false; the back arrow's enabled state is not
     * changed here.
     */
    public final void setLoading(boolean loading) {
        ComposeView composeView = (ComposeView) binding.progressCompose;
        composeView.setVisibility(loading ? View.VISIBLE : View.GONE);
        ((Button) binding.btnUpdate).setEnabled(!loading);
        ((Button) binding.btnGoBack).setEnabled(!loading);
    }
}
