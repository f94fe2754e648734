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
        final ProfileActivity a = activity;
        if (a.binding == null || a.isFinishing()) return;
        a.questionList.clear();
        a.questionList.addAll(rows);
        LinearLayout container = (LinearLayout) a.binding.llDynamicFieldsContainer;
        container.removeAllViews();
        int pad = (int) (8 * a.getResources().getDisplayMetrics().density);
        for (Object o : rows) {
            final SurveyRewardBinding.AnswerRow row = (SurveyRewardBinding.AnswerRow) o;
            LinearLayout item = new LinearLayout(a);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setPadding(pad, pad, pad, pad);
            TextView question = new TextView(a);
            question.setText(row.question.getQuestion());
            question.setTypeface(Typeface.DEFAULT_BOLD);
            TextView answer = new TextView(a);
            answer.setText(row.label);
            item.addView(question);
            item.addView(answer);
            item.setOnClickListener(v -> a.startActivity(new Intent(a, ProfileQuestionEditActivity.class)
                    .putExtra("extra_submission_key", row.submissionKey)
                    .putExtra("extra_question_id", ActivityProfilerSurveyVersioning.getQuestionKey(row.question))
                    .putExtra("extra_current_raw_value", row.rawValue)
                    .putExtra("extra_question_json", Constants.gson.toJson(row.question))));
            container.addView(item);
        }
        ((LinearLayout) a.binding.llDynamicFieldsLoading).setVisibility(View.GONE);
        container.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        ((LinearLayout) a.binding.llProfileDynamicSectionContainer).setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        a.setFieldsCardFilled(rows.isEmpty());
    }
}
