/*
 * Runs only after the answer write has succeeded. cacheSubmission runs before
 * goToNextVisibleQuestion, so the answer is cached before the next question shows. The survey
 * advances only when moveNext is set.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;

/** A saved profile answer: cached with the submission, then (when asked) the next question shows. */
public final class SaveSuccessListener implements OnSuccessListener {
    public final ActivityProfilerSurveyVersioning activity;
    public final String questionKey, answer;
    public final boolean completed, moveNext;

    public SaveSuccessListener(ActivityProfilerSurveyVersioning activity, String questionKey, String answer, boolean completed, boolean moveNext) {
        this.activity = activity;
        this.questionKey = questionKey;
        this.answer = answer;
        this.completed = completed;
        this.moveNext = moveNext;
    }

    @Override
    public void onSuccess(Object result) {
        activity.cacheSubmission(questionKey, answer, completed);
        if (moveNext) activity.goToNextVisibleQuestion();
    }
}
