/*
 * Shows the cached activity list at once, then asks AppUtils.fetchUserActivity to fill a new list,
 * and redraws with that list when the fetch calls back.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;

import java.util.ArrayList;
import java.util.List;

/** "Mi actividad": the user's earnings history (Constants.ACTIVITY_LIST, then as read on opening) over the home pager. */
public class PersonActivityFragment extends HomeTabFragment {
    public PersonActivityFragment() {
        super(R.layout.fragment_person_activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.rvActivity);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        showActivity(view, Constants.ACTIVITY_LIST);
        view.findViewById(R.id.ivBack).setOnClickListener(v -> requireActivity().onBackPressed());
        // Read anew on each open, so the earnings of this run are listed too.
        ArrayList<Object> read = new ArrayList<>();
        AppUtils.fetchUserActivity(read, () -> {
            // getView is checked because the callback can arrive after the view is gone. Each call
            // to showActivity builds a new adapter and does not update the old one.
            if (getView() != null) showActivity(getView(), read);
        });
    }

    private void showActivity(View view, List<?> activities) {
        OfferListAdapter adapter = new OfferListAdapter(0);
        // The list is copied, so later changes to the cached or fetched list do not alter rows
        // already shown.
        adapter.items = new ArrayList<>(activities);
        ((RecyclerView) view.findViewById(R.id.rvActivity)).setAdapter(adapter);
        // The empty text shows only when the list passed in is empty, so an empty cache shows it
        // until the fetch returns rows.
        view.findViewById(R.id.tvNoActivity).setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
