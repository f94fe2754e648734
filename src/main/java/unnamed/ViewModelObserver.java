package unnamed;

import androidx.lifecycle.Observer;

/** Kind 0 (home screens): a popup request schedules the in-app bonus popup once. */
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
        if (Boolean.TRUE.equals(value)) {
            viewModel.popupState.setValue(false);
            activity.scheduleInAppPopup();
        }
    }
}
