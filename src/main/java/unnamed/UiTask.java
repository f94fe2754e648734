/*
 * Rebuilds the profile screen's answered-questions section from a list of answer rows. The
 * activity's questionList is replaced by the same rows. The container is then emptied and refilled
 * with one vertical item per row, and the loading view is hidden after that. A click on a row
 * opens the editor with the row's submission key, its question key, its raw value and the question
 * as JSON.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallalor.superpuntos.activity.ProfileActivity;
import com.vallalor.superpuntos.activity.ProfileQuestionEditActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;

import java.util.List;

/**
 * Kind 16: shows the answered profile questions on the profile screen, one row each (question,
 * then the answer as shown); a row opens ProfileQuestionEditActivity for that answer.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final ProfileActivity activity;
    public final List rows;

    public UiTask(int kind, ProfileActivity activity, List rows) {
        this.kind = kind;
        this.activity = activity;
        this.rows = rows;
    }

    @Override
    public void run() {
        // The screen may already be gone, or its binding released, by the time this runs; changing
        // views then would fail, so nothing is touched.
        if (activity.binding == null || activity.isFinishing()) return;
        activity.questionList.clear();
        activity.questionList.addAll(rows);
        LinearLayout container = (LinearLayout) activity.binding.llDynamicFieldsContainer;
        container.removeAllViews();
        // This is 8 dp in pixels, truncated to an int: at density 2.75 it is 22 px.
        int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
        for (Object o : rows) {
            // Each element must be an AnswerRow; an element of any other type throws
            // ClassCastException here.
            final SurveyRewardBinding.AnswerRow row = (SurveyRewardBinding.AnswerRow) o;
            LinearLayout item = new LinearLayout(activity);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setPadding(pad, pad, pad, pad);
            TextView question = new TextView(activity);
            question.setText(row.question.getQuestion());
            question.setTypeface(Typeface.DEFAULT_BOLD);
            TextView answer = new TextView(activity);
            answer.setText(row.label);
            item.addView(question);
            item.addView(answer);
            item.setOnClickListener(v -> activity.startActivity(new Intent(activity, ProfileQuestionEditActivity.class)
                    .putExtra("extra_submission_key", row.submissionKey)
                    .putExtra("extra_question_id", ActivityProfilerSurveyVersioning.getQuestionKey(row.question))
                    .putExtra("extra_current_raw_value", row.rawValue)
                    .putExtra("extra_question_json", Constants.gson.toJson(row.question))));
            container.addView(item);
        }
        ((LinearLayout) activity.binding.llDynamicFieldsLoading).setVisibility(View.GONE);
        // An empty list hides both the container and its section, and setFieldsCardFilled then
        // receives true. One or more rows show both, and it receives false.
        container.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        ((LinearLayout) activity.binding.llProfileDynamicSectionContainer).setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        activity.setFieldsCardFilled(rows.isEmpty());
    }
}
