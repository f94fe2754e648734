package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;

import java.util.ArrayList;

/** "Mi actividad": the user's earnings history (Constants.ACTIVITY_LIST) over the home pager. */
public class PersonActivityFragment extends HomeTabFragment {
    public PersonActivityFragment() {
        super(R.layout.fragment_person_activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OfferListAdapter adapter = new OfferListAdapter(0);
        adapter.items = new ArrayList<>(Constants.ACTIVITY_LIST);
        RecyclerView list = view.findViewById(R.id.rvActivity);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        view.findViewById(R.id.tvNoActivity).setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.ivBack).setOnClickListener(v -> requireActivity().onBackPressed());
    }
}
