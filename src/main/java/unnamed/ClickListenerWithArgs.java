/*
 * Dispatches taps that need a value captured when the view was bound: kind picks the branch and
 * fixes how owner and arg are cast. Earning and withdrawal rows share openDetail, which passes a
 * title, a formatted date and an amount to the detail screen. Date answers round-trip through the
 * view's tag: the picker opens on the tag's date, and the picked date is written back through
 * AnswerListContent before the view recomposes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.newdesign.model.HomeSection;
import com.vallalor.superpuntos.models.ClaimedReward;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.models.UserActivity;
import com.vallalor.superpuntos.newdesign.ActivityDetailScreen;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;

import java.util.ArrayList;

/**
 * Clicks that carry an argument. 0 an earning row and 3 a withdrawal row open their detail; 1 and
 * 13 open the date picker of a profile question's date view; 2 closes the Apptopia result dialog
 * and its screen; 7 takes the in-app popup's offer (dialog closed, callback run); 8, 10 and 14
 * open the offer; 11 opens a home section's full list over the home screen.
 */
public final class ClickListenerWithArgs implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public ClickListenerWithArgs(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        switch (kind) {
            case 0: {
                UserActivity activity = (UserActivity) arg;
                // A missing earning leaves the amount blank rather than printing "null Puntos"; an
                // earning of 150 gives "150 Puntos".
                String amount = activity.getEarning() == null ? "" : activity.getEarning() + " Puntos";
                // DateFormatter.format keeps the raw text when it is not a dd/MM/yyyy date, so an
                // unexpected value still shows.
                openDetail(context, activity.getMerchantName(), DateFormatter.format(activity.getDateInSpanish(), DateFormatter.DISPLAY_FORMAT), amount);
                break;
            }
            case 3: {
                ClaimedReward reward = (ClaimedReward) arg;
                // Withdrawals always carry the title "Reembolso"; the amount is wrapped with a
                // dollar sign and " Puntos".
                openDetail(context, "Reembolso", DateFormatter.format(reward.getClaimingDateInSpanish(), DateFormatter.DISPLAY_FORMAT),
                        "$" + reward.getClaimedAmountIn2Decimal() + " Puntos");
                break;
            }
            case 1:
            case 13: {
                final ComposeView dateView = (ComposeView) arg;
                // The view shows MM/dd/yyyy; an empty one opens on today.
                String[] parts = String.valueOf(dateView.getTag()).split("/");
                // year -1 marks that the tag gave no date; a null tag becomes the string "null",
                // which splits into one part and so keeps that mark.
                int year = -1, month = 0, day = 0;
                if (parts.length == 3) {
                    try {
                        // Tags store the month 1-based while the picker counts from 0, so "07"
                        // becomes 6.
                        month = Integer.parseInt(parts[0].trim()) - 1;
                        day = Integer.parseInt(parts[1].trim());
                        year = Integer.parseInt(parts[2].trim());
                    } catch (NumberFormatException e) {
                        // month and day may keep partly parsed values, so only the year carries
                        // the no-date mark.
                        year = -1;
                    }
                }
                DialogUtils.showDatePicker(context, year, month, day, date -> {
                    // The picked MM/dd/yyyy text is written into the view and compose() redraws it
                    // with the new date.
                    AnswerListContent.select(dateView, date);
                    dateView.compose();
                });
                break;
            }
            // Here arg is the dialog and owner is the activity behind it; both close.
            case 2:
                ((Dialog) arg).dismiss();
                ((android.app.Activity) owner).finish();
                break;
            // The roles are reversed from kind 2: owner is the dialog and arg is an optional
            // DismissCallback.
            case 7:
                ((Dialog) owner).dismiss();
                if (arg != null) ((DismissCallback) arg).onDismiss();
                break;
            case 11: {
                HomeSection section = (HomeSection) arg;
                FragmentActivity host = (FragmentActivity) context;
                // The offers are copied into a new ArrayList for the fragment, and the host's type
                // sets the non-USA flag.
                ViewMoreFragment fragment = ViewMoreFragment.newInstance(new ArrayList<RewardOffer>(section.getRewardOfferList()),
                        section.getSectionType(), host instanceof NonUSAHomeActivity, section.category);
                // add rather than replace keeps the home content underneath; the back-stack entry
                // is what ViewMoreFragment's back button pops.
                host.getSupportFragmentManager().beginTransaction().add(R.id.home_fragment, fragment)
                        .addToBackStack(ViewMoreFragment.class.getName()).commit();
                break;
            }
            default:
                // Kinds 8, 10 and 14, and any other unlisted kind, land here, so arg must be a
                // RewardOffer.
                OfferCardAdapter.openOffer(context, (RewardOffer) arg);
                break;
        }
    }

    /**
     * The extras keys title, date and amount are what the detail screen receives.
     */
    static void openDetail(Context context, String title, String date, String amount) {
        context.startActivity(new Intent(context, ActivityDetailScreen.class)
                .putExtra("title", title).putExtra("date", date).putExtra("amount", amount));
    }
}
