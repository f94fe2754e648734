/*
 * Click handlers are set once in onViewCreated. The user's texts are filled in onResume, so values
 * changed on another screen, such as the profile, appear when the user comes back.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.ProfileActivity;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.User;
import com.vallalor.superpuntos.notification.NotificationActivity;

/**
 * Personal tab: the user's name, phone and balance, and the ways to the profile, the activity
 * history, the notifications and logging out.
 */
public class PersonalFragment extends Fragment {
    public PersonalFragment() {
        super(R.layout.fragment_personal);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.llProfile).setOnClickListener(v -> startActivity(new Intent(requireContext(), ProfileActivity.class)));
        // The history opens as a fragment through AppUtils.showFragment, not as a new activity.
        view.findViewById(R.id.llActivity).setOnClickListener(v ->
                AppUtils.showFragment(new PersonActivityFragment(), requireActivity().getSupportFragmentManager()));
        view.findViewById(R.id.llNotifications).setOnClickListener(v -> startActivity(new Intent(requireContext(), NotificationActivity.class)));
        view.findViewById(R.id.llLogout).setOnClickListener(v -> App.instance.logout());
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        User user = Constants.USER;
        // Without a view, or with no user in Constants.USER, the texts keep their previous values.
        if (view == null || user == null) return;
        ((TextView) view.findViewById(R.id.tvUserName)).setText(user.getName());
        ((TextView) view.findViewById(R.id.tvUserPhone)).setText(user.getCountryCode() == null ? user.getPhone() : user.getCountryCode() + " " + user.getPhone());
        ((TextView) view.findViewById(R.id.tvUserBalance)).setText("$" + user.getCoinsIn2Decimal());
    }
}
