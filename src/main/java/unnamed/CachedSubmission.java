/*
 * Immutable pair that keeps a profile submission with the key it was stored under, so both travel
 * as one value.
 */
package unnamed;

import com.vallalor.superpuntos.models.ProfileSurveySubmission;

/** A cached profile submission with its key (ProfileActivity reloads its questions). */
public final class CachedSubmission {
    public final String key;
    public final ProfileSurveySubmission submission;

    public CachedSubmission(String key, ProfileSurveySubmission submission) {
        this.key = key;
        this.submission = submission;
    }
}
