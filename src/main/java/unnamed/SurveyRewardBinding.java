/*
 * One class serves three unrelated roles, and which fields are set depends on the constructor
 * used. The four-argument constructor fills root, progress and message. bind() looks up four ids
 * in an included layout. The five-argument constructor sets up the answer listener. As a listener,
 * it matches each questionnaire question to the cached answer map and hands the finished rows to
 * ProfileActivity.displayQuestions.
 */
package unnamed;

import android.view.View;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.ProfileActivity;
import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;

import java.util.ArrayList;
import java.util.Map;

/**
 * Merged class; kind picks the use. 4: view binding of activity_splash (root, progress,
 * message). 0 (from bind): the bell include (countText, iconView) or the offer image include
 * (image, label), whichever views the bound layout has. 21: listener of a profile questionnaire's
 * questions that turns the cached completed answers into rows for ProfileActivity.
 */
public final class SurveyRewardBinding implements ValueListener {
    /**
     * The four- and five-argument constructors take kind from the caller; bind() always sets 0.
     */
    public final int kind;
    public View root;
    // kind 4
    public View progress;
    public View message;
    // bind(): bell include or offer image include
    public View countText;
    public View iconView;
    public View image;
    public View label;
    // kind 21
    private ProfileActivity activity;
    private String submissionKey;
    private Map<String, Object> answerValues;

    /** One answered question of the completed profile survey, as ProfileActivity lists it. */
    public static final class AnswerRow {
        public final String submissionKey;
        public final SurveyProfileQuestion question;
        /** The stored answer (several choices joined with ","). */
        public final String rawValue;
        /** The answer as shown: each choice's label (else value, else code), joined with ", ". */
        public final String label;

        public AnswerRow(String submissionKey, SurveyProfileQuestion question, String rawValue, String label) {
            this.submissionKey = submissionKey;
            this.question = question;
            this.rawValue = rawValue;
            this.label = label;
        }
    }

    public SurveyRewardBinding(int kind, View root, View progress, View message) {
        this.kind = kind;
        this.root = root;
        this.progress = progress;
        this.message = message;
    }

    @SuppressWarnings("unchecked")
    public SurveyRewardBinding(int kind, Object activity, Object submissionKey, Object answerValues, boolean unused) {
        this.kind = kind;
        this.activity = (ProfileActivity) activity;
        this.submissionKey = (String) submissionKey;
        this.answerValues = (Map<String, Object>) answerValues;
    }

    private SurveyRewardBinding(View root) {
        this.kind = 0;
        this.root = root;
        // findViewById returns null for ids the bound layout lacks, so either the bell pair or the
        // image pair stays null.
        countText = root.findViewById(R.id.tvNotificationCount);
        iconView = root.findViewById(R.id.ivNotification);
        image = root.findViewById(R.id.ivRewardImage);
        label = root.findViewById(R.id.tvRewardLabel);
    }

    /** Binds an included bell (layout_notification_count) or offer image (layout_reward_image). */
    public static SurveyRewardBinding bind(View root) {
        return new SurveyRewardBinding(root);
    }

    /** Kind 21: each question with a stored answer (SKIPPED ones left out) becomes a row, in question order. */
    @Override
    public void onDataChange(SnapshotNode snapshot) {
        ArrayList<AnswerRow> rows = new ArrayList<>();
        for (DbSnapshot child : snapshot.getChildren()) {
            SurveyProfileQuestion question = child.getValue(SurveyProfileQuestion.class);
            if (question == null) continue;
            // Answers are stored under the survey's question key (name, else id).
            Object answer = answerValues == null ? null : answerValues.get(ActivityProfilerSurveyVersioning.getQuestionKey(question));
            // A missing answer or the SKIPPED marker drops the question, so there can be fewer
            // rows than questions.
            if (answer == null || "SKIPPED".equals(answer)) continue;
            // Choices are stored joined with ","; free answers are shown as stored.
            String raw = String.valueOf(answer);
            // Only questions with answer options are split. For example, stored "a, b" on a
            // question with options becomes "a" and "b" after trimming, each mapped to its label,
            // and is shown as "Label A, Label B". A free-text answer containing a comma stays
            // whole.
            boolean choices = question.getAnswers() != null && !question.getAnswers().isEmpty();
            StringBuilder shown = new StringBuilder();
            for (String value : choices ? raw.split(",") : new String[] {raw}) {
                if (shown.length() > 0) shown.append(", ");
                shown.append(ProfileActivity.getAnswerLabel(question, value.trim()));
            }
            // The row keeps the unchanged stored string beside the display text.
            rows.add(new AnswerRow(submissionKey, question, raw, shown.toString()));
        }
        // Rows follow the snapshot's child order; nothing here sorts them. activity is set only by
        // the five-argument constructor, so this listener must be built with that constructor.
        activity.displayQuestions(rows);
    }

    @Override
    public void onFetchError(FetchError error) {
        // A failed read still calls displayQuestions, with an empty list, so the screen gets a
        // result either way.
        activity.displayQuestions(new ArrayList<>());
    }
}
