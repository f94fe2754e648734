/*
 * One LiveData observer with two roles chosen by kind. Each role clears or resets its source value
 * before acting, so a value delivered again does not repeat the work.
 */
package unnamed;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.WinBackData;

import androidx.lifecycle.Observer;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Kind 0 (home screens): a popup request schedules the in-app bonus popup once. Kind 1: a win-back
 * link (WinBackData) asks the backend for its bonus once; ApiCallback shows the answer.
 */
public final class ViewModelObserver implements Observer {
    public final int kind;
    public final BaseActivity activity;
    public final InAppPopupViewModel viewModel;

    public ViewModelObserver(int kind, BaseActivity activity, InAppPopupViewModel viewModel) {
        this.kind = kind;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            if (!(value instanceof WinBackData) || Constants.USER == null) return;
            WinBackData data = (WinBackData) value;
            // The null set here comes back to this observer and stops at the instanceof check.
            viewModel.winBackData.setValue(null);
            HttpUrl url = HttpUrl.get(Constants.URL_WIN_BACK_OFFER).newBuilder().addQueryParameter("uid", data.getUid())
                    .addQueryParameter("offerId", data.getOfferId()).addQueryParameter("is_dev", "false").build();
            // The balance as it stands before the bonus is passed to ApiCallback, with kind 1.
            AppUtils.httpClient.newCall(new Request.Builder().url(url).build()).enqueue(new ApiCallback(activity, Constants.USER.getCoins(), 1));
            return;
        }
        if (Boolean.TRUE.equals(value)) {
            // Resetting to false first makes each true schedule the popup only once.
            viewModel.popupState.setValue(false);
            activity.scheduleInAppPopup();
        }
    }
}
