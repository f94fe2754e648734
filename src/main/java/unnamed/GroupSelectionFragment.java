/*
 * Builds a radio list of groups from a string array, remembers the tapped name and hands Next to
 * the shared click dispatcher. The choice lives in a field, so a re-created view checks the same
 * button again.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.newSignup.NewSignupActivity;

/** Sign-up step 2 ("SelectBestGroupScreen"): the group that fits the user best; Next is ClickDispatcher 16. */
public class GroupSelectionFragment extends Fragment {
    /**
     * Kept on the fragment rather than the view, so it outlives view re-creation.
     */
    public String selectedGroup = "";
    /**
     * Set only when the host is a NewSignupActivity; with any other host it stays null.
     */
    public NewSignupActivity signupActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NewSignupActivity) signupActivity = (NewSignupActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_group_selection, container, false);
        RadioGroup group = root.findViewById(R.id.groupRadioGroup);
        // One button per array entry, created in code in array order.
        for (final String name : getResources().getStringArray(R.array.best_group)) {
            RadioButton button = new RadioButton(requireContext());
            button.setText(name);
            // Restores the earlier choice when the view is built again.
            button.setChecked(name.equals(selectedGroup));
            // The name is stored on click; the RadioGroup keeps only one button checked at a time.
            button.setOnClickListener(v -> selectedGroup = name);
            group.addView(button);
        }
        // Code 16 tells the ClickDispatcher which action to run for this fragment.
        root.findViewById(R.id.btnNext).setOnClickListener(new ClickDispatcher(this, 16));
        return root;
    }
}
