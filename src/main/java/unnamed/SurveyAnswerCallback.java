/*
 * Holds, as untyped references, the survey screen and the question key that a multi-answer
 * selection writes to. It has no behaviour of its own.
 */
package unnamed;

/**
 * What a profile-survey multi-answer selection (ActionDispatcher kind 8) writes to: the survey
 * screen and the key of the question whose answer codes it stores.
 */
public final class SurveyAnswerCallback {
    public final Object activity;
    public final Object questionKey;

    public SurveyAnswerCallback(Object activity, Object questionKey) {
        this.activity = activity;
        this.questionKey = questionKey;
    }
}
