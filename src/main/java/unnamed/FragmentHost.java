package unnamed;

import androidx.fragment.app.Fragment;

/** The favourites screen's fragment ("FavoriteScreen" in the tracked names); its back arrow (ClickDispatcher 6) closes the host. */
public class FragmentHost extends Fragment {
}
