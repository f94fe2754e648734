// Stands in for AppCompat's AlertController.AlertParams: the view and cancelable flag a DialogBuilder applies.
package unnamed;

import android.view.View;

public class DialogParams {
    public View view;
    public boolean cancelable = true;
}
