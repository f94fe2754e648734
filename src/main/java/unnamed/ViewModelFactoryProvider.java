package unnamed;

import android.content.Context;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;

import java.util.ArrayList;

/**
 * Two uses. As PostHog's context provider (the analytics setup keeps it on the environment).
 * As the profile-survey version reader: kind 4 reads the country's active version and then its
 * questions (kind 5), whose ids are cached per version and as the rewardable ids; the callback
 * runs when done. No active version resets the profile-survey state.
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
        if (kind == 4) {
            Object value = snapshot.getValue();
            String version = value == null ? null : String.valueOf(value);
            if (version == null || version.isEmpty()) {
                AppUtils.resetProfileSurveyState("No active profile survey version for " + key, callback);
                return;
            }
            countryRef.child("versions").child(version).child("questions")
                    .readOnce(new ViewModelFactoryProvider(version, callback, countryRef, context, 5));
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        for (DbSnapshot child : snapshot.getChildren()) {
            SurveyProfileQuestion q = child.getValue(SurveyProfileQuestion.class);
            if (q != null && q.getId() != null) ids.add(q.getId());
        }
        Constants.ACTIVE_PROFILE_SURVEY_VERSION = key;
        Constants.CACHED_PROFILE_QUESTION_IDS_BY_VERSION.put(key, ids);
        Constants.PROFILE_SURVEY_REWARDABLE_QUESTION_IDS.clear();
        Constants.PROFILE_SURVEY_REWARDABLE_QUESTION_IDS.addAll(ids);
        if (callback != null) callback.onComplete();
    }

    @Override
    public void onCancelled(DatabaseFailure error) {
        AppUtils.resetProfileSurveyState("Profile survey version read failed", callback);
    }
}
