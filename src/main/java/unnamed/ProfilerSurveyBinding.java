/*
 * Inflates the profile survey layout and looks up each of its views by id once, keeping them as
 * plain View fields for the survey screen to cast. Instances come only from inflate, so every
 * binding has all of its views resolved against a freshly inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.vallalor.superpuntos.R;

/** View binding of activity_profiler_survey (ActivityProfilerSurveyVersioning, the profile survey). */
public final class ProfilerSurveyBinding {
    public final View root;
    public final View progressView;
    public final View loadingView;
    public final View closeButton;
    public final View nextButton;
    public final View backButton;
    public final View headerLayout;
    public final View scrollView;
    public final View progressText;
    public final View questionText;
    public final View descriptionText;
    public final View answerContainer;

    /**
     * findViewById returns null for an id the layout lacks, so a missing view shows up as a null
     * field rather than as an error here.
     */
    private ProfilerSurveyBinding(View root) {
        this.root = root;
        progressView = root.findViewById(R.id.progressView);
        loadingView = root.findViewById(R.id.loadingView);
        closeButton = root.findViewById(R.id.closeButton);
        nextButton = root.findViewById(R.id.nextButton);
        backButton = root.findViewById(R.id.backButton);
        headerLayout = root.findViewById(R.id.headerLayout);
        scrollView = root.findViewById(R.id.scrollView);
        progressText = root.findViewById(R.id.progressText);
        questionText = root.findViewById(R.id.questionText);
        descriptionText = root.findViewById(R.id.descriptionText);
        answerContainer = root.findViewById(R.id.answerContainer);
    }

    public static ProfilerSurveyBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own unattached root, and the
        // root element's layout_ attributes are not applied. The caller must set root as its
        // content view.
        return new ProfilerSurveyBinding(inflater.inflate(R.layout.activity_profiler_survey, null, false));
    }
}
