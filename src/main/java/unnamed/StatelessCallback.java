/*
 * Logs the HTTP status, such as 200, and closes the response to release its connection, since the
 * body is never read. A failed call is only logged with its exception.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Fire-and-forget HTTP callback (kind 21: the survey-start ingest); the result is only logged. */
public final class StatelessCallback implements Callback {
    public final int kind;

    public StatelessCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.d("SurveyStartIngest", "Response code: " + response.code());
        response.close();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("SurveyStartIngest", "Request failed", e);
    }
}
