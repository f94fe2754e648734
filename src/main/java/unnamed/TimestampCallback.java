/*
 * Listener for two steps in starting the profile survey, chosen by kind. Kind 2 turns the stored
 * server time into the submission id and also writes it to the shared survey transaction. Only
 * after that does it ask for the active version, so the id exists before the questions load. Any
 * other kind takes the version's questions, keeps the supported ones sorted by order and shows the
 * first. Having no usable questions is handled like a failed read.
 */
package unnamed;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;
import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Profile-survey reads. Kind 2: the server time just written; it becomes the submission id (and
 * the survey transaction id), then the active version is fetched. Kind 3: the active version's
 * questions; the supported ones, in their order, are shown from the first.
 */
public final class TimestampCallback implements SessionCheckListener {
    public final int kind;
    public final ActivityProfilerSurveyVersioning activity;
    public final Object entry;

    public TimestampCallback(int kind, Object activity, Object entry) {
        this.kind = kind;
        this.activity = (ActivityProfilerSurveyVersioning) activity;
        this.entry = entry;
    }

    @Override
    public void onDataChange(SessionSnapshot snapshot) {
        if (kind == 2) {
            Object value = snapshot.getValue();
            // A missing or non-numeric value falls back to the device clock, so the id is always a
            // millisecond count. For example, 1234567 becomes "1234567".
            long timestamp = value instanceof Number ? ((Number) value).longValue() : System.currentTimeMillis();
            activity.lastTimestamp = timestamp;
            activity.submissionId = String.valueOf(timestamp);
            App.surveyTransaction.value = activity.submissionId;
            AppUtils.fetchActiveProfileVersion(activity, (VersionEntry) entry);
            return;
        }
        ArrayList<SurveyProfileQuestion> list = new ArrayList<>();
        for (DbSnapshot child : snapshot.getChildren()) {
            SurveyProfileQuestion question = child.getValue(SurveyProfileQuestion.class);
            if (question == null) continue;
            // Types are normalised before the support check, so whether a question is supported is
            // judged on its normalised type.
            question.setType(AppUtils.normalizeQuestionType(question.getType()));
            if (!ActivityProfilerSurveyVersioning.isUnsupportedType(question.getType())) list.add(question);
        }
        // List.sort is stable, so questions with equal order keep their snapshot order.
        list.sort(Comparator.comparingInt(SurveyProfileQuestion::getOrder));
        if (list.isEmpty()) {
            // onCancelled does not read its argument, so passing null is fine; the screen toasts
            // and closes.
            onCancelled(null);
            return;
        }
        activity.questions = list;
        activity.currentIndex = ActivityProfilerSurveyVersioning.INITIAL_INDEX;
        activity.showQuestion(activity.currentIndex);
    }

    @Override
    public void onCancelled(DatabaseFailure error) {
        AppUtils.showToastOnMain(activity, activity.getString(R.string.something_went_wrong_please_try_later));
        activity.finish();
    }
}
