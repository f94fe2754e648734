/*
 * The two-argument constructor keeps only a context and an environment; the other constructor
 * builds a listener whose kind picks the step. Kind 4 turns the stored value into a version and
 * chains a one-time read of that version's questions to a new kind 5 listener. Kind 5 caches the
 * supported question keys and then calls back. Kind 6 turns the submissions into rewardable ids
 * and the survey flags.
 */
package unnamed;

import android.content.Context;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.ProfileSurveySubmission;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;
import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Two uses. As PostHog's context provider (the analytics setup keeps it on the environment).
 * As the profile-survey version reader: kind 4 reads the country's active version and then its
 * questions (kind 5), whose answer keys are cached per version; the callback runs when done. No active
 * version resets the profile-survey state. Kind 6 (key: the user id) reads the user's submissions
 * against the active version and sets the survey flags.
 */
public final class ViewModelFactoryProvider implements SessionCheckListener {
    public final int kind;
    public final String key;
    public final VersionEntry callback;
    public final DatabaseRef countryRef;
    public final Context context;
    public final Object environment;

    public ViewModelFactoryProvider(Context context, Object environment) {
        this.kind = 0;
        this.key = null;
        this.callback = null;
        this.countryRef = null;
        this.context = context;
        this.environment = environment;
    }

    public ViewModelFactoryProvider(String key, VersionEntry callback, DatabaseRef countryRef, Context context, int kind) {
        this.kind = kind;
        this.key = key;
        this.callback = callback;
        this.countryRef = countryRef;
        this.context = context;
        this.environment = null;
    }

    @Override
    public void onDataChange(SessionSnapshot snapshot) {
        if (kind == 6) {
            // Cached for the profile screen. The active version's questions not answered in the
            // last completed submission are the rewardable ones (saved per version); while any are
            // left the tile shows, and surveys stay locked until a first submission is completed.
            HashMap<String, ProfileSurveySubmission> submissions = new HashMap<>();
            for (DbSnapshot child : snapshot.getChildren()) {
                ProfileSurveySubmission submission = child.getValue(ProfileSurveySubmission.class);
                if (submission != null) submissions.put(child.getKey(), submission);
            }
            // The completed key is picked from all submissions before anything is cached. Both
            // caches are set even when the active version is not yet known.
            String completed = AppUtils.pickCompletedSubmissionKey(submissions);
            Constants.CACHED_PROFILE_SUBMISSIONS = submissions;
            Constants.CACHED_PROFILE_COMPLETED_SUBMISSION_KEY = completed;
            // Without a cached active version there are no ids to compare, so the rewardable list,
            // its saved copy and the flags keep their old values.
            if (!AppUtils.isActiveProfileVersionCached()) return;
            String version = Constants.ACTIVE_PROFILE_SURVEY_VERSION;
            List<String> ids = Constants.CACHED_PROFILE_QUESTION_IDS_BY_VERSION.get(version);
            // With no completed submission every id is rewardable. Otherwise
            // getUnansweredQuestions decides: ids a, b and c with a and c answered leave b.
            List<String> rewardable = completed == null ? ids : AppUtils.getUnansweredQuestions(ids, submissions.get(completed));
            // The shared list is cleared and refilled in place, so anything holding that list sees
            // the new contents.
            Constants.PROFILE_SURVEY_REWARDABLE_QUESTION_IDS.clear();
            Constants.PROFILE_SURVEY_REWARDABLE_QUESTION_IDS.addAll(rewardable);
            AppUtils.saveRewardableQuestionIds(context, key, version, rewardable);
            // With b left and a submission completed, this passes true, false. With b left and
            // none completed, it passes true, true. With nothing left, it passes false, false.
            AppUtils.setSurveyFlags(!rewardable.isEmpty(), completed == null && !rewardable.isEmpty());
            return;
        }
        if (kind == 4) {
            Object value = snapshot.getValue();
            // String.valueOf accepts any stored type, so a Long 3 becomes the version key "3".
            String version = value == null ? null : String.valueOf(value);
            if (version == null || version.isEmpty()) {
                AppUtils.resetProfileSurveyState("No active profile survey version for " + key, callback);
                return;
            }
            // The chained kind 5 listener gets the version as its key and keeps the same callback,
            // country reference and context.
            countryRef.child("versions").child(version).child("questions")
                    .readOnce(new ViewModelFactoryProvider(version, callback, countryRef, context, 5));
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        for (DbSnapshot child : snapshot.getChildren()) {
            SurveyProfileQuestion question = child.getValue(SurveyProfileQuestion.class);
            // Keyed as the survey keys its answers, for the questions the survey can show.
            if (question != null && !ActivityProfilerSurveyVersioning.isUnsupportedType(AppUtils.normalizeQuestionType(question.getType()))) {
                ids.add(ActivityProfilerSurveyVersioning.getQuestionKey(question));
            }
        }
        // The version and its ids are both cached before the callback runs, so the callback can
        // read them; an empty id list is still cached.
        Constants.ACTIVE_PROFILE_SURVEY_VERSION = key;
        Constants.CACHED_PROFILE_QUESTION_IDS_BY_VERSION.put(key, ids);
        if (callback != null) callback.onComplete();
    }

    @Override
    public void onCancelled(DatabaseFailure error) {
        AppUtils.resetProfileSurveyState("Profile survey version read failed", callback);
    }
}
