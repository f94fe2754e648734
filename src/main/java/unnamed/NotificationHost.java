package unnamed;

import androidx.fragment.app.Fragment;

/** The loan screen's fragment ("LoanScreen" in the tracked names); its bell (ClickDispatcher 9) opens the notifications. */
public class NotificationHost extends Fragment {
}
