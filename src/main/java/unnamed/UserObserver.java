/*
 * Copies a non-empty list from the observed LiveData into ACTIVITY_LIST. Non-list values and empty
 * lists are ignored, so an empty local result never clears a list that is already filled.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallalor.superpuntos.helper.Constants;

import java.util.List;

/** Splash observer of the locally stored activity rows of the user: keeps ACTIVITY_LIST filled. */
public final class UserObserver implements Observer {
    @Override
    public void onChanged(Object value) {
        if (value instanceof List && !((List) value).isEmpty()) {
            Constants.ACTIVITY_LIST = (List) value;
        }
    }
}
