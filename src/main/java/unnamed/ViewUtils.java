/*
 * Static helpers that set the image and label of list rows. The two bindSurveyImage overloads put
 * a survey background into the image and show a label with the activity's merchant name or the
 * offer's survey provider. hide and resetLabel take views out of the layout with GONE. No state is
 * kept: each call works only on the views passed in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.models.UserActivity;

/**
 * Small view helpers shared by the offer and activity rows: the survey tile (background square
 * with a provider label on top) and hiding or clearing the label of non-survey rows.
 */
public final class ViewUtils {
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Clears a label left by a recycled survey row and hides it. */
    public static void resetLabel(TextView label) {
        label.setText("");
        label.setVisibility(View.GONE);
    }

    /** Survey tile of an activity row: survey background with the merchant name as label. */
    public static void bindSurveyImage(ImageView image, TextView label, UserActivity activity) {
        image.setImageResource(R.drawable.survey_bg_sq);
        label.setText(activity.getMerchantName());
        // The label is made visible here because hide or resetLabel may have set it to GONE when a
        // recycled row was bound before.
        label.setVisibility(View.VISIBLE);
    }

    /** Survey tile of an offer row: the given background with the survey provider as label. */
    public static void bindSurveyImage(ImageView image, TextView label, RewardOffer offer, int backgroundRes) {
        image.setImageResource(backgroundRes);
        label.setText(offer.getSurveyProvider());
        label.setVisibility(View.VISIBLE);
    }
}
