/*
 * Shows the signed-in user's notifications in a vertical RecyclerView. onCreate binds the views,
 * installs the adapter and an optional divider, and starts a shimmer placeholder. It then reads
 * the user's notification node once and hands the results to a NotificationsListener callback.
 * With no usable uid, the callback gets an empty list straight away.
 */
package com.vallalor.superpuntos.notification;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.customview.CustomShimmerFrameLayout;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.User;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ClaimedRewardBinding;
import unnamed.ClickDispatcher;
import unnamed.DatabaseQuery;
import unnamed.DatabaseRoot;
import unnamed.DiffItemCallback;
import unnamed.ItemsUpdateListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NotificationAdapter;
import unnamed.NotificationsListener;
import unnamed.ViewFinder;

public class NotificationActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public NotificationAdapter notificationAdapter;
    public ArrayList notifications;
    public ClaimedRewardBinding binding;
    /**
     * Its reference field is cast to DatabaseRoot and used as the root under which each uid's
     * notifications are read.
     */
    public ItemsUpdateListener notificationManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_notification, null, false);
        // Each view is looked up only after the previous one was found, and missingId names the
        // first absent one. rl_toolbar is required to exist but is not kept.
        int missingId = R.id.ivBack;
        ImageView backButton = ViewFinder.findChildViewById(view, R.id.ivBack);
        RecyclerView recyclerView = null;
        CustomShimmerFrameLayout shimmer = null;
        TextView noActivities = null;
        if (backButton != null) {
            missingId = R.id.rl_toolbar;
            if (ViewFinder.findChildViewById(view, R.id.rl_toolbar) != null) {
                missingId = R.id.rvNotificationList;
                recyclerView = ViewFinder.findChildViewById(view, R.id.rvNotificationList);
                if (recyclerView != null) {
                    missingId = R.id.shimmer_layout;
                    shimmer = ViewFinder.findChildViewById(view, R.id.shimmer_layout);
                    if (shimmer != null) {
                        missingId = R.id.tvNoActivities;
                        noActivities = ViewFinder.findChildViewById(view, R.id.tvNoActivities);
                    }
                }
            }
        }
        if (noActivities == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return;
        }
        binding = new ClaimedRewardBinding((LinearLayout) view, backButton, recyclerView, shimmer, noActivities, 3);
        setContentView((LinearLayout) view);
        // Applies the shared insets handling to the root layout, passing true.
        AppUtils.setInsetsListener((LinearLayout) binding.root, true);
        notificationManager = new ItemsUpdateListener(16);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);

        notificationAdapter = new NotificationAdapter(new DiffItemCallback(1));
        ((RecyclerView) binding.recyclerView).setAdapter(notificationAdapter);

        // The divider is added only if the drawable resolves; otherwise rows are drawn without
        // separators.
        Drawable dividerDrawable = getDrawable(R.drawable.item_divider);
        if (dividerDrawable != null) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(((RecyclerView) binding.recyclerView).getContext(), layoutManager.getOrientation());
            dividerItemDecoration.setDrawable(dividerDrawable);
            ((RecyclerView) binding.recyclerView).addItemDecoration(dividerItemDecoration);
        }

        ((CustomShimmerFrameLayout) binding.shimmer).startShimmer();
        ((CustomShimmerFrameLayout) binding.shimmer).setVisibility(View.VISIBLE);

        // Load the notification list of the signed-in user
        NotificationsListener callback = new NotificationsListener(this, 15);
        String uid = null;
        try {
            User user = Constants.USER;
            if (user != null) {
                uid = user.getUid();
            }
            // A blank uid such as "  " counts as missing, as does null.
            if (uid != null && !uid.trim().isEmpty()) {
                DatabaseQuery query = ((DatabaseRoot) notificationManager.reference).child(uid);
                ArrayList list = new ArrayList<>();
                // A single read of the user's node. The inner listener gets a fresh list plus the
                // outer callback and uid.
                query.listenOnce(new NotificationsListener(18, list, callback, uid));
            } else {
                Log.w("NotificationManager", "Skipping getNotificationList because user id is null");
                // The callback still runs, with zero items, so the screen gets a result even
                // without a user.
                callback.onResult(new ArrayList<>());
            }
        } catch (Exception e) {
            // Any exception while setting up the query is printed and swallowed, and in that case
            // this method does not call the callback.
            e.printStackTrace();
        }
        ((ImageView) binding.backButton).setOnClickListener(new ClickDispatcher(this, 12));

    }


}
