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
        ActivityProfilerSurveyVersioning a = activity;
        if (kind == 2) {
            Object value = snapshot.getValue();
            long ts = value instanceof Number ? ((Number) value).longValue() : System.currentTimeMillis();
            a.lastTimestamp = ts;
            a.submissionId = String.valueOf(ts);
            App.surveyTransaction.value = a.submissionId;
            AppUtils.fetchActiveProfileVersion(a, (VersionEntry) entry);
            return;
        }
        ArrayList<SurveyProfileQuestion> list = new ArrayList<>();
        for (DbSnapshot child : snapshot.getChildren()) {
            SurveyProfileQuestion q = child.getValue(SurveyProfileQuestion.class);
            if (q == null) continue;
            q.setType(AppUtils.normalizeQuestionType(q.getType()));
            if (!ActivityProfilerSurveyVersioning.isUnsupportedType(q.getType())) list.add(q);
        }
        list.sort(Comparator.comparingInt(SurveyProfileQuestion::getOrder));
        if (list.isEmpty()) {
            onCancelled(null);
            return;
        }
        a.questions = list;
        a.currentIndex = ActivityProfilerSurveyVersioning.INITIAL_INDEX;
        a.showQuestion(a.currentIndex);
    }

    @Override
    public void onCancelled(DatabaseFailure error) {
        AppUtils.showToastOnMain(activity, activity.getString(R.string.something_went_wrong_please_try_later));
        activity.finish();
    }
}
