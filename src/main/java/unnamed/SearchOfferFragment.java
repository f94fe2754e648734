/*
 * Fragment for searching offers. onCreateView inflates the layout, checks that every required
 * child view exists and builds the binding. onViewCreated sets the shared-element transition name,
 * wires the recent and popular lists, the compose search field, the favourite observers and the
 * cancel and back buttons, then loads popular searches. search hides the lists behind a shimmer
 * while a background thread runs the query, and showResults reverses those changes.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.customview.CustomShimmerFrameLayout;
import com.vallalor.superpuntos.helper.Constants;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public class SearchOfferFragment extends Fragment {
    /**
     * Shared API instance that loadPopularSearches uses to build its request.
     */
    public final OfferApi offerApi = OfferApi.getInstance();
    public RewardOfferAdapter rewardAdapter;

    public final AuthRequest resultListener = new AuthRequest(this, 20);
    /**
     * Null until onCreateView succeeds, and every later method reads views through it.
     */
    public FragmentSearchOfferBinding binding;
    public final ComposableCache composableCache = new ComposableCache(11);

    public boolean hasLoaded;
    /**
     * Adapter for rvRecentSearch, created in onViewCreated.
     */
    public SearchAdapter adapter;


    /**
     * The fragment framework recreates fragments through a public no-argument constructor, so this
     * must stay.
     */
    public SearchOfferFragment() {}

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(com.vallalor.superpuntos.R.layout.fragment_search_offer, container, false);
        // Look up every required child view; id holds the one being checked
        int id = com.vallalor.superpuntos.R.id.app_bar;
        // Each failed lookup breaks out with id still naming the missing view, so the throw after
        // the block reports it. The success path returns inside the block and never reaches that
        // throw.
        missingId:
        {
            // app_bar and tvPopularSearch are only checked for presence and are not stored in the
            // binding.
            if ((RelativeLayout) BindingUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.vallalor.superpuntos.R.id.ivBack;
            ImageView ivBack = (ImageView) BindingUtils.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }
            id = com.vallalor.superpuntos.R.id.llInitialSearch;
            LinearLayout llInitialSearch = (LinearLayout) BindingUtils.findChildViewById(view, id);
            if (llInitialSearch == null) {
                break missingId;
            }
            id = com.vallalor.superpuntos.R.id.llNoData;
            LinearLayout llNoData = (LinearLayout) BindingUtils.findChildViewById(view, id);
            if (llNoData == null) {
                break missingId;
            }
            id = com.vallalor.superpuntos.R.id.llRecentSearch;
            LinearLayout llRecentSearch = (LinearLayout) BindingUtils.findChildViewById(view, id);
            if (llRecentSearch == null) {
                break missingId;
            }
            id = com.vallalor.superpuntos.R.id.llSearchValue;
            LinearLayout llSearchValue = (LinearLayout) BindingUtils.findChildViewById(view, id);
            if (llSearchValue == null) {
                break missingId;
            }
            id = com.vallalor.superpuntos.R.id.recentSearchComposeView;
            ComposeView recentSearchComposeView = (ComposeView) BindingUtils.findChildViewById(view, id);
            if (recentSearchComposeView == null) {
                break missingId;
            }
            id = com.vallalor.superpuntos.R.id.rvPopularSearch;
            RecyclerView rvPopularSearch = (RecyclerView) BindingUtils.findChildViewById(view, id);
            if (rvPopularSearch == null) {
                break missingId;
            }
            id = com.vallalor.superpuntos.R.id.rvRecentSearch;
            RecyclerView rvRecentSearch = (RecyclerView) BindingUtils.findChildViewById(view, id);
            if (rvRecentSearch == null) {
                break missingId;
            }
            id = com.vallalor.superpuntos.R.id.searchComposeView;
            ComposeView searchComposeView = (ComposeView) BindingUtils.findChildViewById(view, id);
            if (searchComposeView == null) {
                break missingId;
            }
            id = com.vallalor.superpuntos.R.id.shimmer_layout;
            CustomShimmerFrameLayout shimmerLayout = (CustomShimmerFrameLayout) BindingUtils.findChildViewById(view, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = com.vallalor.superpuntos.R.id.tvCancel;
            AppCompatTextView tvCancel = (AppCompatTextView) BindingUtils.findChildViewById(view, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = com.vallalor.superpuntos.R.id.tvPopularSearch;
            if ((TextView) BindingUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.vallalor.superpuntos.R.id.tvSearchCount;
            TextView tvSearchCount = (TextView) BindingUtils.findChildViewById(view, id);
            if (tvSearchCount == null) {
                break missingId;
            }
            id = com.vallalor.superpuntos.R.id.tvSearchValue;
            TextView tvSearchValue = (TextView) BindingUtils.findChildViewById(view, id);
            if (tvSearchValue == null) {
                break missingId;
            }
            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout root = (LinearLayout) view;
            binding = new FragmentSearchOfferBinding(root, ivBack, llInitialSearch, llNoData, llRecentSearch,
                    llSearchValue, recentSearchComposeView, rvPopularSearch, rvRecentSearch, searchComposeView,
                    shimmerLayout, tvCancel, tvSearchCount, tvSearchValue);
            return root;
        }
        // throwJavaNpe always throws, so the following return is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resolve the shared-element transition name
        String transitionName = "shared_search_view";
        // With arguments present but lacking the key, getString returns null, which replaces the
        // default name.
        if (getArguments() != null) {
            transitionName = getArguments().getString("transition_name");
        }

        // Set the transition name on the composeView
        ((ComposeView) binding.searchComposeView).setTransitionName(transitionName);

        // Reads the name back from the view to log what was actually applied.
        Log.d("SharedElement", "SearchFragment transitionName: " + ((ComposeView) binding.searchComposeView).getTransitionName());



        AppUtils.attachHintOnFocus(binding.root);
        // Starting state: the initial-search panel is shown and the no-data panel is hidden.
        binding.llInitialSearch.setVisibility(View.VISIBLE);
        ((LinearLayout) binding.llNoData).setVisibility(View.GONE);
        // The recent-search adapter starts with an empty list.
        ArrayList<Object> items = new ArrayList<>();
        // One pixel spacing value feeds both lists' decorations, which differ only in their
        // boolean flag.
        int spacing = getResources().getDimensionPixelSize(com.vallalor.superpuntos.R.dimen.item_horizontal_spacing);
        ((RecyclerView) binding.rvRecentSearch).setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new SearchAdapter(requireContext(), items);
        ((RecyclerView) binding.rvRecentSearch).setAdapter(adapter);
        ((RecyclerView) binding.rvRecentSearch).addItemDecoration(new HorizontalSpacingDecoration(spacing, false));
        // The item listener is set after the adapter exists, since it is a field on the adapter.
        adapter.itemListener = new SearchFragmentListener(this);
        ((RecyclerView) binding.rvPopularSearch).setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RecyclerView) binding.rvPopularSearch).addItemDecoration(new HorizontalSpacingDecoration(spacing, true));
        final ComposeView composeView = (ComposeView) binding.searchComposeView;

        SearchFragmentListener listener = new SearchFragmentListener(this);
        // The search field gets two listeners: a plain one and one built with mode 2.
        SearchFragmentListener submitListener = new SearchFragmentListener(this, 2);
        ComposeViews.setContent(composeView, new ComposableContentLambda(-1536401320, true,
                new ComposeContent(5, composableCache, listener, submitListener)));
        // Called only after the lists and the compose content are set up.
        loadPopularSearches();

        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so they never update a torn-down binding.
        Constants.favouriteOfferLiveData.observe(getViewLifecycleOwner(), new FavouriteObserver(this, 0));
        Constants.favouriteSurveyLiveData.observe(getViewLifecycleOwner(), new FavouriteObserver(this, 1));

        // Mode 0 handles cancel and mode 1 handles back on the same listener class.
        binding.tvCancel.setOnClickListener(new SearchFragmentListener(this, 0));
        binding.ivBack.setOnClickListener(new SearchFragmentListener(this, 1));

        ComposeSearchBinder.bind((ComposeView) binding.recentSearchComposeView, new SearchFragmentListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs in onCreate, before any view exists, so the transitions are in place when the view
        // is created.
        AppUtils.applySharedElementTransitions(this, requireActivity());
    }

    /**
     * Builds a request for the popularSearches/offers path through offerApi and reads it once,
     * passing the result to a ResultHandler bound to this fragment.
     */
    public final void loadPopularSearches() {
        KotlinApiUtils.buildRequest(new StringBuilder(), Constants.TEST, "popularSearches/offers", offerApi)
                .readOnce(new ResultHandler(this, 21));
    }



    /**
     * Touches views directly, so it must be called on the main thread. It starts and shows the
     * shimmer and hides rvPopularSearch and llSearchValue, which stay hidden until showResults
     * runs.
     */
    public final void search(String query) {
        ((CustomShimmerFrameLayout) binding.shimmerLayout).startShimmer();
        ((RecyclerView) binding.rvPopularSearch).setVisibility(View.GONE);
        ((CustomShimmerFrameLayout) binding.shimmerLayout).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.llSearchValue).setVisibility(View.GONE);

        // The query runs on a new plain thread that holds this fragment, not on the caller's
        // thread.
        new Thread(new BackgroundTask(23, this, query)).start();
    }

    /**
     * Undoes the visibility changes made by search. It touches views, so it must be called on the
     * main thread.
     */
    public static void showResults(SearchOfferFragment fragment) {
        ((CustomShimmerFrameLayout) fragment.binding.shimmerLayout).stopShimmer();
        ((RecyclerView) fragment.binding.rvPopularSearch).setVisibility(View.VISIBLE);
        ((CustomShimmerFrameLayout) fragment.binding.shimmerLayout).setVisibility(View.GONE);
        ((LinearLayout) fragment.binding.llSearchValue).setVisibility(View.VISIBLE);
    }

}
