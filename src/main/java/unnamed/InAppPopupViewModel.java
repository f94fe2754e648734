/*
 * Two untyped LiveData holders with no logic; observers receive the last value set, and setValue
 * must run on the main thread, while postValue works from any thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Application-scoped state of the home popups: popupState asks the home screen to schedule the
 * in-app bonus popup; winBackData holds a win-back link opened from outside the app.
 */
public final class InAppPopupViewModel extends ViewModel {
    public final MutableLiveData popupState = new MutableLiveData();
    public final MutableLiveData winBackData = new MutableLiveData();
}
