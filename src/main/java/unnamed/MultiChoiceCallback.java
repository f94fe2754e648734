/*
 * Adds nothing to SelectionCallback: the constructor forwards the kind, the survey activity and
 * the question id unchanged.
 */
package unnamed;

import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;

/**
 * Kind 0: names the survey screen and the key of a multi-choice profile question; QuestionContent
 * hands both to ActionDispatcher kind 8, which stores the picked codes.
 */
public final class MultiChoiceCallback extends SelectionCallback {
    public MultiChoiceCallback(int kind, ActivityProfilerSurveyVersioning activity, String questionId) {
        super(kind, activity, questionId);
    }
}
