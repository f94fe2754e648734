/*
 * The class works as a view holder for either of two layouts, as a holder of an edit text, or as
 * the OkHttp callback of a user-exists check, depending on the constructor used. As a callback it
 * parses the JSON reply off the main thread and passes the result to the caller's
 * UserExistsApiResponse through runOnUiThread, so the listener always runs on the UI thread. Only
 * the four-argument constructor sets activity and callback, so only objects built that way can
 * serve as a callback.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.vallalor.superpuntos.models.UserExistsApiResponse;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Merged class. As a view binding: layout_common_dialog (DialogUtils.showCommonDialog) or
 * fragment_select_how_earn_reward (root, btnNext also named nextButton, categoryChipGroup). Kind 4 is the answer of
 * AppUtils.checkUserExists: {success, exists, error} goes to the caller's UserExistsApiResponse on
 * the UI thread. The EditText form keeps the field an emoji helper works on.
 */
public final class OfferImageBinding implements Callback {
    public final int kind;
    public View root;
    // layout_common_dialog
    public View cvGreen;
    public View cvRed;
    public View tvMessage;
    public View tvRedText;
    public View tvTitle;
    public View viewRedUnderline;
    // fragment_select_how_earn_reward
    public View btnNext;
    public View nextButton;
    public View categoryChipGroup;
    // kind 4
    private Activity activity;
    private UserExistsApiResponse callback;

    public OfferImageBinding(View root, View cvGreen, View cvRed, View tvMessage, View tvRedText, View tvTitle,
            View viewRedUnderline) {
        this.kind = 0;
        this.root = root;
        this.cvGreen = cvGreen;
        this.cvRed = cvRed;
        this.tvMessage = tvMessage;
        this.tvRedText = tvRedText;
        this.tvTitle = tvTitle;
        this.viewRedUnderline = viewRedUnderline;
    }

    public OfferImageBinding(View root, View btnNext, View categoryChipGroup) {
        this.kind = 0;
        this.root = root;
        this.btnNext = btnNext;
        // Both names point at the same view, so code that reads either field gets the next button.
        this.nextButton = btnNext;
        this.categoryChipGroup = categoryChipGroup;
    }

    public OfferImageBinding(EditText editText) {
        this.kind = 9;
        this.root = editText;
    }

    public OfferImageBinding(Activity activity, UserExistsApiResponse callback, boolean unused, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read before the try, so an IOException while reading is thrown back to
        // OkHttp and is not sent to onError.
        String body = response.body().string();
        try {
            JSONObject result = new JSONObject(body);
            // optBoolean reads a missing success flag as false, so such a reply takes the error
            // branch.
            if (result.optBoolean("success")) {
                boolean exists = result.optBoolean("exists");
                activity.runOnUiThread(() -> {
                    if (exists) callback.onUserExists();
                    else callback.onUserNotFound();
                });
            } else {
                String error = result.optString("error");
                activity.runOnUiThread(() -> callback.onError(error));
            }
        } catch (Exception e) {
            // Malformed JSON, or any other exception while parsing, reaches the listener through
            // the same error runnable as a network failure.
            activity.runOnUiThread(new UserExistsErrorRunnable(callback, e, 0));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // OkHttp reports failures on its own thread, so the error is posted to the UI thread here
        // as well.
        activity.runOnUiThread(new UserExistsErrorRunnable(callback, e, 0));
    }
}
