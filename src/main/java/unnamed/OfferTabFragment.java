/*
 * Base tab whose subclasses supply a title and a list of offers. onViewCreated sets up the list,
 * adapter and spacing, then observes Constants.onSurveysUpdated for as long as the view lives.
 * Every refresh reads offers() again into the adapter and updates the count and empty text,
 * whether it comes from that observer, from view creation or from onResume.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.models.ScrollToTop;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A home tab listing one kind of offer as cards (title, count, list or empty text). The list is
 * rebuilt when the shared survey lists are refreshed; re-tapping the tab scrolls to the top.
 */
public abstract class OfferTabFragment extends Fragment implements ScrollToTop {
    public OfferCardAdapter adapter;
    public RecyclerView list;
    public TextView count, empty;

    public OfferTabFragment() {
        // The layout id is passed to Fragment, which inflates the view itself, so onCreateView
        // needs no override.
        super(R.layout.fragment_offer_tab);
    }

    /** Title of the tab. */
    public abstract String title();

    /** The offers to show, in display order. */
    public abstract ArrayList<RewardOffer> offers();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tvTabTitle)).setText(title());
        count = view.findViewById(R.id.tvTabCount);
        empty = view.findViewById(R.id.tvTabEmpty);
        list = view.findViewById(R.id.rvTabOffers);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new OfferCardAdapter(requireContext(), new ArrayList<>());
        list.setAdapter(adapter);
        list.addItemDecoration(new HorizontalSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.item_horizontal_spacing), true));
        // Observing with the view lifecycle owner stops the updates when the view is destroyed, so
        // the observer never touches stale views.
        Constants.onSurveysUpdated.observe(getViewLifecycleOwner(), new SurveysUpdateObserver(this, 9));
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Shows the current offers. */
    public void refresh() {
        // Returns early when called before onViewCreated has built the adapter.
        if (adapter == null) return;
        adapter.updateItems(offers());
        // The count is read from the adapter after the update, so it matches the rows shown: three
        // offers give "3 ofertas".
        count.setText(String.format(Locale.getDefault(), "%d ofertas", adapter.getItemCount()));
        empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void scrollToTop() {
        // The list is null before the view exists, and a re-tap then does nothing.
        if (list != null) list.scrollToPosition(0);
    }
}
