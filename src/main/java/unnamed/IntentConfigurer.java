/*
 * A one-method hook, so the caller decides how the intent starts.
 */
package unnamed;

import android.content.Intent;

/** Starts the survey intent for a result (AppUtils.openSurvey). */
public interface IntentConfigurer {
    void launch(Intent intent);
}
