/*
 * Static helpers that build and show the app's dialogs. Most show methods inflate a layout, look
 * up each required child view in turn, and throw with the resource name of the first missing view,
 * so a broken layout fails on first use instead of at some later view access. Once all views are
 * found, a method fills in texts and images, attaches listener objects that close the dialog or
 * report back through a callback, makes the window background transparent and shows the dialog, in
 * several cases skipping the show when the host activity is finishing or destroyed. The progress
 * dialog is held in a shared static field so any caller can later close it through
 * dismissProgressDialog. The streak dialog reads and clears a shared flag and may send a reward
 * request over HTTP, and the cashback helpers add up amounts and measure them against a configured
 * withdrawal limit.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.customview.NumberTickerView;
import com.vallalor.superpuntos.customview.VerticalDashLine;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.models.StreakResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly. The one piece
 * of mutable state is the static progressDialog field below.
 */
public abstract class DialogUtils {

    /**
     * Holds the dialog from the most recent showProgressDialog call. Each call replaces the
     * reference, so dismissProgressDialog can only reach the latest one. Nothing in this class
     * sets it back to null after dismissal.
     */
    public static Dialog progressDialog;

    /**
     * Reorders a slash-separated date from month/day/year into year-month-day with hyphens. For
     * example, "A/B/C" becomes "C-A-B". Each part is kept exactly as written, with no padding or
     * validation. Null returns an empty string. Input that splits into any count other than three
     * parts, such as text that is already hyphenated, is returned trimmed but otherwise unchanged.
     */
    public static String normalizeDate(String dateFromPicker) {
        if (dateFromPicker == null) return "";
        // Trimming happens before the split, so surrounding spaces do not end up inside the first
        // or last part.
        dateFromPicker = dateFromPicker.trim();
        String[] parts = dateFromPicker.split("/");
        if (parts.length == 3) {
            String month = parts[0];
            String day = parts[1];
            String year = parts[2];
            return year + "-" + month + "-" + day;
        }
        return dateFromPicker;
    }

    /**
     * Closes the stored progress dialog only when one exists and is currently showing, so it can
     * be called freely even if no progress dialog was ever opened. Any exception thrown by
     * dismiss() is swallowed, and the static field keeps its reference afterward.
     */
    public static void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {}
    }

    /**
     * Hands the dialog window's decor view to ComposeUtils.setupViewTree. It does nothing when the
     * dialog or its window is null. The callers in this class run it before show().
     */
    public static void applyDialogInsets(Dialog dialog) {
        if (dialog != null && dialog.getWindow() != null) {
            ComposeUtils.setupViewTree(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Opens a date picker that starts on the given date, or on today when selectedYear is -1, and
     * limits choices to today or earlier. The picked date is delivered through a
     * DatePickerListener that wraps dateSelectListener. The process-wide default locale is
     * switched while the picker is open, and the previous default is handed to the dismiss
     * handler.
     */
    public static void showDatePicker(Context context, int selectedYear, int selectedMonth, int selectedDay, DateSelectListener dateSelectListener) {

        // The locale is captured before it is overwritten, so the value given to DismissHandler is
        // the caller's original default and not "es".
        Locale savedLocale = Locale.getDefault();
        // Locale.setDefault changes the default for the whole process, not only this dialog. The
        // switch has to happen before the DatePickerDialog is constructed so the new dialog is
        // built under it.
        Locale.setDefault(new Locale("es"));

        final Calendar today = Calendar.getInstance();
        // Only selectedYear is tested against -1. When it is -1, selectedMonth and selectedDay are
        // ignored and all three values come from today. The month follows Calendar numbering,
        // where January is 0, which is also what DatePickerDialog expects.
        int year = selectedYear != -1 ? selectedYear : today.get(Calendar.YEAR);
        int month = selectedYear != -1 ? selectedMonth : today.get(Calendar.MONTH);
        int day = selectedYear != -1 ? selectedDay : today.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                R.style.CustomDatePickerTheme,
                new DatePickerListener(dateSelectListener),
                year, month, day
        );

        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Setting the maximum to the current instant prevents any date after today from being
        // selected.
        datePicker.setMaxDate(System.currentTimeMillis());

        // The show listener is given the dialog itself, so it can act on the dialog's views once
        // they exist.
        datePickerDialog.setOnShowListener(new DatePickerShowListener(datePickerDialog));

        // Mode 0 selects the DismissHandler behavior that takes a Locale. The survey-ban dialog
        // uses the same class with a CountDownTimer and mode 1.
        datePickerDialog.setOnDismissListener(new DismissHandler(savedLocale, 0));

        // The default-locale change stays in effect from the setDefault call above until the
        // dismiss handler runs.
        datePickerDialog.show();
    }

    /**
     * Builds the general two-button dialog and returns its binding. The binding is returned even
     * when showing is skipped because the activity is finishing or destroyed, or the context is
     * null. A button is shown only when its text is non-null. Both buttons share clickedOption,
     * and the integer passed to each listener is the only difference between them. The title must
     * be non-null, because it is compared after show.
     */
    public static OfferImageBinding showCommonDialog(Context context, String title, String message, String greenText, String redText, Boolean isCancelable, DialogCallback clickedOption) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View root = LayoutInflater.from(context).inflate(R.layout.layout_common_dialog, null, false);
        // Before each lookup, id is set to the view about to be looked up. If that lookup returns
        // null, the throw at the end reports that view's resource name.
        int id = R.id.cv_green;
        AppCompatButton cvGreen = ViewFinder.findChildViewById(root, R.id.cv_green);
        if (cvGreen != null) {
            id = R.id.cv_red;
            LinearLayout cvRed = ViewFinder.findChildViewById(root, R.id.cv_red);
            if (cvRed != null) {
                id = R.id.tvMessage;
                TextView tvMessage = ViewFinder.findChildViewById(root, R.id.tvMessage);
                if (tvMessage != null) {
                    id = R.id.tv_red_text;
                    TextView tvRedText = ViewFinder.findChildViewById(root, R.id.tv_red_text);
                    if (tvRedText != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = ViewFinder.findChildViewById(root, R.id.tvTitle);
                        if (tvTitle != null) {
                            id = R.id.view_red_underline;
                            View viewRedUnderline = ViewFinder.findChildViewById(root, R.id.view_red_underline);
                            if (viewRedUnderline != null) {
                                // The layout root must be a CardView, or this cast throws
                                // ClassCastException.
                                CardView cardRoot = (CardView) root;
                                OfferImageBinding binding = new OfferImageBinding(cardRoot, cvGreen, cvRed, tvMessage, tvRedText, tvTitle, viewRedUnderline);

                                builder.setView(cardRoot);

                                final AlertDialog dialog = builder.create();
                                // isCancelable is a boxed Boolean that is unboxed here, so passing
                                // null throws NullPointerException.
                                dialog.setCancelable(isCancelable);

                                // For example, greenText "Aceptar" with redText null gives a
                                // single visible green button and hides the red container
                                // entirely.
                                if (greenText != null) {
                                    cvGreen.setVisibility(View.VISIBLE);
                                    cvGreen.setText(greenText);
                                } else {
                                    cvGreen.setVisibility(View.GONE);
                                }
                                if (redText != null) {
                                    cvRed.setVisibility(View.VISIBLE);
                                    // The red text goes into the inner tvRedText. The visibility
                                    // change, by contrast, applies to the whole cvRed container.
                                    tvRedText.setText(redText);
                                } else {
                                    cvRed.setVisibility(View.GONE);
                                }

                                tvTitle.setText(title);
                                tvMessage.setText(message);

                                // Both listeners receive the same dialog and callback. They differ
                                // only in the integer: 0 for the green button and 2 for the red
                                // one. The swipe dialog's cancel action uses 1.
                                cvGreen.setOnClickListener(new DialogButtonListener(dialog, clickedOption, 0));
                                cvRed.setOnClickListener(new DialogButtonListener(dialog, clickedOption, 2));

                                // The dialog is already created and wired at this point. On this
                                // early return it is simply never shown, and the caller still
                                // receives a valid binding.
                                if (context instanceof Activity) {
                                    final Activity activity = (Activity) context;
                                    if (activity.isFinishing() || activity.isDestroyed()) {
                                        Log.w("DialogUtils", "Skipping dialog show because activity is finishing or destroyed. title=" + title);
                                        return binding;
                                    }
                                } else if (context == null) {
                                    Log.w("DialogUtils", "Skipping dialog show because activity is finishing or destroyed. title=" + title);
                                    return binding;
                                }
                                // The window changes below run after show(), on the window that is
                                // now on screen.
                                dialog.show();
                                if (dialog.getWindow() != null) {
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    // An exact, case-insensitive title match picks out the two
                                    // legal-text dialogs. Those dialogs get full width, content
                                    // height, centered gravity, and decor padding of 40, 80, 40
                                    // and 40 pixels for left, top, right and bottom. Every other
                                    // title keeps the default window size.
                                    if (title.equalsIgnoreCase("Terminos y Condiciones") || title.equalsIgnoreCase("Politica de Privacidad")) {
                                        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

                                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                        params.gravity = Gravity.CENTER;

                                        // Aplicar el cambio de tamaño y posición
                                        dialog.getWindow().setAttributes(params);

                                        dialog.getWindow().getDecorView().setPadding(40, 80, 40, 40);
                                    }
                                }
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. Intrinsics.throwJavaNpe throws a
        // NullPointerException whose message includes the missing view's resource name, such as
        // its package, type and entry name.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // This line is never executed, because the call above always throws. It exists only
        // because Java requires the method to return a value.
        return null;
    }

    /**
     * Forwards to showCommonDialog with redText as the red label. The returned binding is dropped.
     */
    public static void showCommonDialogWithColors(Context context, String title, String message, String greenText, String redText, Boolean isCancelable, DialogCallback clickedOption) {
        showCommonDialog(context, title, message, greenText, redText, isCancelable, clickedOption);
    }

    /**
     * Shows a dialog that cannot be cancelled, asking why the user is leaving a survey. The four
     * reason texts share one listener, and the red button uses a second listener of the same
     * class. Both listeners share a single AtomicReference for the chosen reason and a single
     * runnable. The green button gets the close listener. Several views are looked up only to
     * confirm they exist, so the layout must still contain them even though nothing is bound to
     * them.
     */
    public static void showSurveyExitDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_survey_exit, null, false);
        int id = R.id.cv_green;
        LinearLayout cvGreen = ViewFinder.findChildViewById(root, R.id.cv_green);
        if (cvGreen != null) {
            id = R.id.cv_red;
            CardView cvRed = ViewFinder.findChildViewById(root, R.id.cv_red);
            if (cvRed != null) {
                id = R.id.tvDontUnderStandLanguage;
                TextView tvDontUnderStandLanguage = ViewFinder.findChildViewById(root, R.id.tvDontUnderStandLanguage);
                if (tvDontUnderStandLanguage != null) {
                    id = R.id.tv_green_text;
                    // This lookup only checks that the view exists; the view itself is not kept.
                    if (ViewFinder.<TextView>findChildViewById(root, R.id.tv_green_text) != null) {
                        id = R.id.tvLongSurvey;
                        TextView tvLongSurvey = ViewFinder.findChildViewById(root, R.id.tvLongSurvey);
                        if (tvLongSurvey != null) {
                            id = R.id.tvMessage;
                            if (ViewFinder.<TextView>findChildViewById(root, R.id.tvMessage) != null) {
                                id = R.id.tv_red_text;
                                if (ViewFinder.<TextView>findChildViewById(root, R.id.tv_red_text) != null) {
                                    id = R.id.tvSurveyNotPlayEnough;
                                    TextView tvSurveyNotPlayEnough = ViewFinder.findChildViewById(root, R.id.tvSurveyNotPlayEnough);
                                    if (tvSurveyNotPlayEnough != null) {
                                        id = R.id.tvSurveyUseLess;
                                        TextView tvSurveyUseLess = ViewFinder.findChildViewById(root, R.id.tvSurveyUseLess);
                                        if (tvSurveyUseLess != null) {
                                            id = R.id.tvTitle;
                                            if (ViewFinder.<TextView>findChildViewById(root, R.id.tvTitle) != null) {
                                                id = R.id.view_green_underline;
                                                if (ViewFinder.findChildViewById(root, R.id.view_green_underline) != null) {
                                                    // As in the other builders, the inflated root must
                                                    // be a CardView for this cast to succeed.
                                                    builder.setView((CardView) root);
                                                    final AlertDialog dialog = builder.create();
                                                    // With cancel disabled, the back key and touches
                                                    // outside the dialog do not close it. It closes only
                                                    // through its button listeners.
                                                    dialog.setCancelable(false);

                                                    if (dialog.getWindow() != null) {
                                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                    }

                                                    // The reference starts out holding null. Because the
                                                    // same instance is shared by the reason listener and
                                                    // the red-button listener, a value stored by one can
                                                    // be read by the other.
                                                    final AtomicReference<String> selectedReason = new AtomicReference<>();
                                                    // A single runnable is created here, with the
                                                    // integer 23, the activity and the dialog, and is
                                                    // shared by both SurveyExitClickListener instances
                                                    // below.
                                                    final LeaveSurveyRunnable showSubmission = new LeaveSurveyRunnable(23, activity, dialog);
                                                    // Mode 0 is used for all four reason views. The red
                                                    // button gets a separate instance with mode 1.
                                                    SurveyExitClickListener reasonClickListener = new SurveyExitClickListener(selectedReason, showSubmission, 0);

                                                    tvSurveyUseLess.setOnClickListener(reasonClickListener);
                                                    tvLongSurvey.setOnClickListener(reasonClickListener);
                                                    tvSurveyNotPlayEnough.setOnClickListener(reasonClickListener);
                                                    tvDontUnderStandLanguage.setOnClickListener(reasonClickListener);

                                                    // The green button gets DialogCloseListener with
                                                    // mode 5. The red button, unlike it, goes through
                                                    // the shared reason state.
                                                    cvGreen.setOnClickListener(new DialogCloseListener(dialog, 5));
                                                    cvRed.setOnClickListener(new SurveyExitClickListener(selectedReason, showSubmission, 1));

                                                    dialog.show();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Records a SURVEY_SECURITY_BLOCKED event, with the block header and message, and then shows
     * the common dialog. The dialog has only the green button labelled "Regresar a casa", because
     * redText is null, and it cannot be cancelled. The event is recorded before showCommonDialog
     * runs, so it is logged even when that method skips showing for a finishing activity.
     * app.surveyBlockStatus must be non-null.
     */
    public static void showSurveyBlockedDialog(Activity activity, App app) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("header", app.surveyBlockStatus.header);
        props.put("message", app.surveyBlockStatus.message);
        App.trackAction("SURVEY_SECURITY_BLOCKED", props);

        // The binding returned by showCommonDialog is discarded. The green button calls
        // ActivityAction with mode 1 through the shared DialogButtonListener.
        showCommonDialog(activity, app.surveyBlockStatus.header, app.surveyBlockStatus.message, "Regresar a casa", null, false, new ActivityAction(activity, 1));
    }

    /**
     * Shows a promotional popup that cannot be cancelled and comes in one of two variants. The
     * first promotes downloading a specific game and loads that game's icon through Glide. The
     * second promotes a bonus on the next survey and uses a built-in gift image. The activity
     * state is checked on entry, again before the image load, and again before show, because
     * inflating and binding happen in between. An analytics event is recorded only when the popup
     * actually appears.
     */
    public static void showInAppPopup(BaseComponent activity, String bonusAmount, boolean hasMatchingOffer, RewardOffer matchingOffer, DismissCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.d("DialogUtils", "Skipping in-app popup because activity is not active");
            return;
        }

        View root = LayoutInflater.from(activity).inflate(R.layout.layout_in_app_popup, null, false);
        int id = R.id.btn_next_survey;
        LinearLayout btnNextSurvey = ViewFinder.findChildViewById(root, R.id.btn_next_survey);
        if (btnNextSurvey != null) {
            id = R.id.iv_close;
            ImageView ivClose = ViewFinder.findChildViewById(root, R.id.iv_close);
            if (ivClose != null) {
                id = R.id.iv_gift;
                ImageView ivGift = ViewFinder.findChildViewById(root, R.id.iv_gift);
                if (ivGift != null) {
                    id = R.id.tv_btn_next_survey;
                    AppCompatTextView tvBtnNextSurvey = ViewFinder.findChildViewById(root, R.id.tv_btn_next_survey);
                    if (tvBtnNextSurvey != null) {
                        id = R.id.tvLabel;
                        TextView tvLabel = ViewFinder.findChildViewById(root, R.id.tvLabel);
                        if (tvLabel != null) {
                            id = R.id.tv_no_win_reward;
                            TextView tvNoWinReward = ViewFinder.findChildViewById(root, R.id.tv_no_win_reward);
                            if (tvNoWinReward != null) {
                                id = R.id.tv_note;
                                TextView tvNote = ViewFinder.findChildViewById(root, R.id.tv_note);
                                if (tvNote != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = ViewFinder.findChildViewById(root, R.id.tv_title);
                                    if (tvTitle != null) {
                                        id = R.id.view;
                                        VerticalDashLine viewLine = ViewFinder.findChildViewById(root, R.id.view);
                                        if (viewLine != null) {
                                            CardView cardRoot = (CardView) root;

                                            // The cancelable flag is set on the builder, before
                                            // create(), so the dialog can be closed only by its
                                            // three click targets.
                                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                                            builder.setView(cardRoot);
                                            builder.setCancelable(false);
                                            final AlertDialog dialog = builder.create();

                                            String title;
                                            String offerTitle;
                                            String mainLabel;
                                            String noteText;
                                            String notYetText;

                                            // The game variant is used only when hasMatchingOffer
                                            // is true and matchingOffer is non-null. If either
                                            // condition fails, the bonus variant is used. For
                                            // example, with bonusAmount "$1.00" the game variant's
                                            // button reads "Aprovechar $1.00".
                                            if (hasMatchingOffer && matchingOffer != null) {
                                                title = MessageFormatter.concat("Gana ", bonusAmount, " ahora");
                                                offerTitle = "Aprovechar ".concat(bonusAmount);
                                                mainLabel = "Descarga <b>" + matchingOffer.getGameName() + "</b> en este momento y recibe <b>" + bonusAmount + "</b> de inmediato.\uD83D\uDCB8";
                                                noteText = "Si cierras este mensaje, aun puedes descargar el juego en la seccion de juegos.";
                                                notYetText = "<u>No, prefiero no ganar dinero</u>";

                                                // Glide rejects a destroyed activity, so the icon is
                                                // loaded only while the activity is still active. If
                                                // the check fails, ivGift keeps whatever image the
                                                // layout defines.
                                                if (!activity.isFinishing() && !activity.isDestroyed()) {
                                                    com.bumptech.glide.Glide.with(activity)
                                                            .load(matchingOffer.getIcon())
                                                            .placeholder(R.drawable.games_placeholder)
                                                            .centerCrop()
                                                            .into(ivGift);
                                                }
                                            } else {
                                                // The bonus variant sets ivGift to a fixed drawable.
                                                // No network image load happens on this path.
                                                title = MessageFormatter.concat("Gana ", bonusAmount, " extra ahora");
                                                offerTitle = MessageFormatter.concat("Aprovechar ", bonusAmount, " extra");
                                                mainLabel = "Completa tu proxima encuesta en este momento y recibe <b>" + bonusAmount + " extra</b> al finalizarla.\uD83D\uDCB8";
                                                noteText = "Si cierras este mensaje, el bono expirara. Bono valido al completar la encuesta exitosamente.";
                                                notYetText = "<u>No, prefiero no ganar el bono</u>";
                                                ivGift.setImageResource(R.drawable.ic_gift_extra_reward);
                                            }

                                            tvTitle.setText(title);
                                            // The bold tags in
                                            // mainLabel and the underline in notYetText depend on
                                            // HTML parsing.
                                            tvLabel.setText(Html.fromHtml(mainLabel, Html.FROM_HTML_MODE_LEGACY));
                                            tvBtnNextSurvey.setText(offerTitle);
                                            tvNote.setText(noteText);
                                            tvNoWinReward.setText(Html.fromHtml(notYetText, Html.FROM_HTML_MODE_LEGACY));

                                            // Only the next-survey button receives the callback.
                                            // The close icon and the decline text each just get a
                                            // DialogCloseListener, with modes 2 and 3.
                                            btnNextSurvey.setOnClickListener(new ClickListenerWithArgs(7, dialog, callback));
                                            ivClose.setOnClickListener(new DialogCloseListener(dialog, 2));
                                            tvNoWinReward.setOnClickListener(new DialogCloseListener(dialog, 3));

                                            if (dialog.getWindow() != null) {
                                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            }

                                            // Because the activity may have stopped while the
                                            // views were being bound, the state is checked once
                                            // more. When the activity is inactive, the built
                                            // dialog is never shown and no event is tracked.
                                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                                dialog.show();
                                                App.trackAction("IN_APP_POP_UP_DIALOG", null);
                                            } else {
                                                Log.d("DialogUtils", "Skipping in-app popup show because activity became inactive");
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Shows a cashback summary that cannot be cancelled. The available amount is fixed at 0, so
     * the total equals amountWaitForClear, and the bonus row stays hidden. A celebration emoji is
     * appended to the message before AppUtils.boldenCurrencyAmounts styles it. The message must be
     * non-null. An empty title leaves the title that the layout already defines.
     */
    public static void showCashbackDialog(Context context, String title, String message, double amountWaitForClear) {
        ActivityItemBinding binding = ActivityItemBinding.inflate(LayoutInflater.from(context));
        ViewMoreBinding cashbackCard = binding.layoutCashback;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.rootView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();

        final SpannableString styledMessage = AppUtils.boldenCurrencyAmounts(message.concat("🎉"));
        // An empty title keeps the layout's own text, but a null title would throw here on
        // isEmpty().
        if (!title.isEmpty()) {
            binding.tvTitle.setText(title);
        }
        binding.tvMessage.setText(styledMessage);

        cashbackCard.cardCashback.setVisibility(View.VISIBLE);

        // Passing 0 as the available amount and going through bindCashbackAmounts, which passes a
        // bonus of 0, leads to clBonusLayout being set to GONE.
        bindCashbackAmounts(cashbackCard, 0, amountWaitForClear);

        binding.btnClose.setOnClickListener(new DialogCloseListener(dialog, 1));

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Runs on the dialog before show(), in the same order as in the swipe and terms dialogs.
        applyDialogInsets(dialog);
        dialog.show();
    }

    /**
     * Opens a progress dialog that cannot be cancelled, showing a Compose spinner and a message,
     * and stores it in the static progressDialog field for dismissProgressDialog. Each call
     * creates a new Dialog and overwrites the field. Width and height are set to wrap the card
     * after show().
     */
    public static void showProgressDialog(Context context, String message) {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null, false);
        int id = R.id.progress;
        ComposeView progress = ViewFinder.findChildViewById(root, R.id.progress);
        if (progress != null) {
            id = R.id.tv_message;
            TextView tvMessage = ViewFinder.findChildViewById(root, R.id.tv_message);
            if (tvMessage != null) {
                CardView cardRoot = (CardView) root;
                // The ComposeView's view tree is set up before its themed content is assigned to
                // it.
                ComposeUtils.setupViewTree(progress);
                ComposeThemeUtils.setThemedContent(progress, AppTheme.progressContent);
                tvMessage.setText(message);
                progressDialog = new Dialog(context);
                progressDialog.setContentView(cardRoot);
                progressDialog.setCancelable(false);
                // This runs before show(), on a Dialog whose content view is already set, so the
                // decor view exists when it is handed to setupViewTree.
                applyDialogInsets(progressDialog);

                progressDialog.show();

                if (progressDialog.getWindow() != null) {
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // The current attributes are copied first, so only width and height change.
                    // Flags, gravity and the rest stay as the window had them.
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(progressDialog.getWindow().getAttributes());
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    progressDialog.getWindow().setAttributes(params);
                }
                return;
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Shows the streak dialog in one of two modes. With skipSharedPref false, it shows only if the
     * intent extra or the shared Constants flag asked for it and the streak is above zero. With
     * skipSharedPref true, it always shows, and a zero streak gets a "no streak yet" title. The
     * same call lays out a week row, computes the next streak milestone, and in the automatic mode
     * may request a reward from the server. skipSharedPref is unboxed, so it must not be null.
     */
    public static void showStreakDialog(Intent intent, Context context, Boolean skipSharedPref) {
        boolean showStreak;

        if (!skipSharedPref) {
            showStreak = intent.getBooleanExtra("showStreakDialog", false) || Constants.STREAK_DIALOG_NEED_SHOW;
            // The shared flag is cleared whenever the automatic mode runs, even if the dialog ends
            // up hidden because of a zero streak. A request is therefore consumed once and is not
            // retried.
            Constants.STREAK_DIALOG_NEED_SHOW = false;
        } else {
            showStreak = true;
        }

        int currentStreak = 0;
        int consecutiveDays = 0;
        String lastActiveDate = "";

        // Constants.USER must be non-null. A user without streak data leaves consecutiveDays at 0.
        if (Constants.USER.getStreaks() != null) {
            currentStreak = Constants.USER.getStreaks().getCurrentStreak();
            lastActiveDate = Constants.USER.getStreaks().getLastActiveDate();

            // The first value from computeStreak is taken as the count of consecutive days.
            // Without user streaks the count stays 0 and
            // lastActiveDate stays empty.
            consecutiveDays = AppUtils.computeStreak(currentStreak, lastActiveDate).first;
        }
        // A zero count always sets showStreak to false. This only matters in the automatic mode,
        // because the return below also requires skipSharedPref to be false. For example:
        // automatic mode, extra true, consecutiveDays 0 leads to a return without a dialog. Manual
        // mode with consecutiveDays 0 still shows.
        showStreak = consecutiveDays == 0 ? false : showStreak;


        if (skipSharedPref == false && showStreak == false) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_dialog_streaks, null, false);

        int id = R.id.btn_continue;
        LinearLayout btnContinue = ViewFinder.findChildViewById(root, R.id.btn_continue);
        if (btnContinue != null) {
            id = R.id.layout_streaks;
            View layoutStreaks = ViewFinder.findChildViewById(root, R.id.layout_streaks);
            if (layoutStreaks != null) {
                // The included streak layout is bound separately and filled later by
                // AppUtils.bindStreakView.
                LayoutBinding layoutStreaksBinding = LayoutBinding.bind(layoutStreaks);
                id = R.id.lottieAnimationView;
                View view = ViewFinder.findChildViewById(root, R.id.lottieAnimationView);
                if (view != null) {
                    // The view found under lottieAnimationView must really be a
                    // LottieAnimationView, or this cast throws.
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) view;
                    id = R.id.tv_btn_text;
                    AppCompatTextView tvBtnText = ViewFinder.findChildViewById(root, R.id.tv_btn_text);
                    if (tvBtnText != null) {
                        id = R.id.tv_sub_title;
                        TextView tvSubTitle = ViewFinder.findChildViewById(root, R.id.tv_sub_title);
                        if (tvSubTitle != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = ViewFinder.findChildViewById(root, R.id.tv_title);
                            if (tvTitle != null) {
                                id = R.id.week_view;
                                LinearLayout weekView = ViewFinder.findChildViewById(root, R.id.week_view);
                                if (weekView != null) {
                                    builder.setView((ConstraintLayout) root);
                                    final AlertDialog dialog = builder.create();
                                    dialog.setCancelable(true);

                                    if (dialog.getWindow() != null) {
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    }

                                    // The abbreviations start on Sunday, so index 0 is "Do" and
                                    // index 6 is "Sa". The loop labels at most seven children.
                                    // Today's position comes from matching the first two letters
                                    // of today's short weekday name in DateFormatter.locale,
                                    // ignoring case. If that name for today is "mar.", then "ma"
                                    // matches "Ma" at index 2. The short name must have at least
                                    // two characters for substring to work.
                                    String[] dayNames = {"Do", "Lu", "Ma", "Mi", "Ju", "Vi", "Sa"};
                                    int childCount = weekView.getChildCount();
                                    for (int i = 0; i < childCount; i++) {
                                        if (i >= 7) break;
                                        View dayView = weekView.getChildAt(i);
                                        ((TextView) dayView.findViewById(R.id.dayChar)).setText(dayNames[i]);
                                        Date now = new Date();
                                        SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EEE", DateFormatter.locale);
                                        String shortDay = dayOfWeekFormat.format(now);

                                        if (dayNames[i].equalsIgnoreCase(shortDay.substring(0, 2))) {
                                            // The matching day gets a bordered background and its
                                            // "today" label becomes visible. Days that do not
                                            // match keep the layout defaults.
                                            dayView.setBackgroundResource(R.drawable.rounded_border_background);
                                            dayView.findViewById(R.id.txt_today).setVisibility(View.VISIBLE);
                                        }
                                    }

                                    String title = "";
                                    // One day uses the singular form, giving "¡Tienes una racha de
                                    // 1 día!". Four days give "¡Tienes una racha de 4 días!". A
                                    // zero count reaches this point only in manual mode and uses
                                    // the "no streak yet" text.
                                    if (consecutiveDays > 0) {
                                        title = "\u00a1Tienes una racha de " + consecutiveDays + " " + (consecutiveDays == 1 ? "d\u00eda!" : "d\u00edas!");
                                    } else if (skipSharedPref) {
                                        title = "A\u00fan no tienes una racha";
                                    }

                                    AppUtils.bindStreakView(layoutStreaksBinding);

                                    tvTitle.setText(title);

                                    // The scan runs in ascending order. The first milestone above
                                    // consecutiveDays becomes the next target, and an exact hit on
                                    // an earlier entry sets milestoneAchieved. For example, 5
                                    // gives achieved true and next 7, 6 gives next 7 with achieved
                                    // false, and 0 gives next 3. At 50 the next value is -1 with
                                    // achieved true. Anything above 50 gives -1 with achieved
                                    // false.
                                    int[] milestones = {3, 5, 7, 10, 15, 20, 25, 50};
                                    int nextMilestone = -1;
                                    boolean milestoneAchieved = false;

                                    for (int milestone : milestones) {
                                        if (consecutiveDays < milestone) {
                                            nextMilestone = milestone;
                                            break;
                                        } else if (consecutiveDays == milestone) {
                                            milestoneAchieved = true;
                                        }
                                    }

                                    final StreakResult result = new StreakResult(nextMilestone, milestoneAchieved);

                                    // In manual mode the animation is hidden. When a next
                                    // milestone exists, the subtitle names it and its bonus of
                                    // nextMilestone times PRE_STREAK_REWARD, and then adds the
                                    // keep-the-streak sentence. When the value is -1, only that
                                    // sentence remains. For example, a count of 0 names a goal of
                                    // 3 days with a bonus of three times PRE_STREAK_REWARD.
                                    if (skipSharedPref) {
                                        lottieAnimationView.setVisibility(View.GONE);
                                        String formatted = AppUtils.formatCurrencyShort(result.nextMilestone * Constants.PRE_STREAK_REWARD);
                                        tvSubTitle.setText(Html.fromHtml((result.nextMilestone < 0 ? "" : "Tu siguiente meta: alcanza una racha de " + result.nextMilestone + " días para ganar un bono de <b>" + formatted + "</b>.<br><br>") + "Completa almenos 1 actividad al día para mantener la racha y ganar más dinero.", Html.FROM_HTML_MODE_LEGACY));
                                    } else {
                                        // Bonuses scale linearly with days: earned equals
                                        // consecutiveDays times PRE_STREAK_REWARD. For example,
                                        // with 7 days at reward r, the achieved message reports 7r
                                        // earned and then names a next goal of 10 days worth 10r.
                                        String streakFormatted = AppUtils.formatCurrencyShort(consecutiveDays * Constants.PRE_STREAK_REWARD);
                                        String nextReward = AppUtils.formatCurrencyShort(result.nextMilestone * Constants.PRE_STREAK_REWARD);
                                        String message = result.milestoneAchieved
                                                ? PopupTypes.concatBuilder("\u00a1Felicidades! Ganaste <b>", streakFormatted, "</b>.<br>Ahora llega una racha de ").append(result.nextMilestone).append(" dias<br>para ganar otro bono de <b>").append(nextReward).append("</b>.").toString()
                                                : "Llega a una racha de " + result.nextMilestone + " dias para ganar un bono de <b>" + AppUtils.formatCurrencyShort(result.nextMilestone * Constants.PRE_STREAK_REWARD) + "</b>.";
                                        // Past the last milestone there is no next bonus to name.
                                        if (result.nextMilestone < 0) message = result.milestoneAchieved ? "\u00a1Felicidades! Ganaste <b>" + streakFormatted + "</b>." : "Completa almenos 1 actividad al día para mantener la racha y ganar más dinero.";
                                        tvSubTitle.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));

                                        // The reward request is sent only in the automatic mode
                                        // and only on an exact milestone day, so each such display
                                        // sends one GET. The streak_count parameter comes from
                                        // getCurrentStreak(), not from consecutiveDays. enqueue()
                                        // returns immediately and the response goes to
                                        // RetrofitRewardCallback on OkHttp's own threads, so the
                                        // dialog never waits for it.
                                        if (result.milestoneAchieved) {
                                            try {
                                                OkHttpClient client = AppUtils.httpClient;
                                                // HttpUrl.get throws IllegalArgumentException when
                                                // the configured URL cannot be parsed. The catch
                                                // below prints it, and the dialog still appears.
                                                HttpUrl.Builder urlBuilder = HttpUrl.get(Constants.URL_FOR_STREAKS_REWARD).newBuilder();
                                                urlBuilder.addQueryParameter("uid", Constants.USER.getUid());
                                                urlBuilder.addQueryParameter("streak_count", String.valueOf(Constants.USER.getStreaks().getCurrentStreak()));
                                                String url = urlBuilder.build().toString();
                                                Request.Builder requestBuilder = new Request.Builder();
                                                requestBuilder.url(url);
                                                requestBuilder.get();
                                                Request request = new Request(requestBuilder);
                                                client.newCall(request).enqueue(new RetrofitRewardCallback(7));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    // This colors the circles from the first streak day through
                                    // the last active day within the week row. DayOfWeek numbers
                                    // Monday as 1 and Sunday as 7, and taking it modulo 7 turns
                                    // Sunday into 0 to match dayNames. For example, a last active
                                    // Thursday gives 4, and with currentStreak 3 the start is 2,
                                    // so Ma, Mi and Ju are ticked.
                                    int daysLength = 7;
                                    if (consecutiveDays > 0) {
                                        try {
                                            int lastDayIndex;
                                            int startDayIndex;
                                            try {
                                                DayOfWeek lastWeekday = LocalDate.parse(lastActiveDate, DateFormatter.dateFormatter).getDayOfWeek();

                                                // The modulo puts Sunday at index 0 and Saturday at
                                                // index 6, so lastDayIndex always falls between 0
                                                // and 6.
                                                lastDayIndex = lastWeekday.getValue() % daysLength;
                                                // The start is computed from currentStreak, not
                                                // consecutiveDays. A streak of 10 ending on Thursday
                                                // gives 4 - 10 + 1 = -5, which is clamped to 0
                                                // below.
                                                startDayIndex = lastDayIndex - currentStreak + 1;
                                            } catch (Exception e) {
                                                // Any parsing failure is rethrown as ParseException,
                                                // with error offset 0, so a single outer catch
                                                // handles it. When that happens, every circle keeps
                                                // its layout default and the dialog still shows.
                                                throw new ParseException(e.getMessage(), 0);
                                            }

                                            startDayIndex = startDayIndex < 0 ? 0 : startDayIndex;

                                            // Children beyond index 6 can never be colored,
                                            // because lastDayIndex is at most 6.
                                            for (int i = 0; i < weekView.getChildCount(); i++) {
                                                View day = weekView.getChildAt(i);
                                                boolean colored = i >= startDayIndex && i <= lastDayIndex;
                                                View completedView = day.findViewById(R.id.dayCircle);
                                                completedView.setBackgroundResource(colored ? R.drawable.ic_circle_tick_streak : R.drawable.circle_normal);
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The continue button only closes the dialog, using close mode
                                    // 6.
                                    btnContinue.setOnClickListener(new DialogCloseListener(dialog, 6));
                                    dialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Shows a survey-ban notice that cannot be cancelled, with a countdown of endTime minus
     * startTime. CountDownTimer counts in milliseconds, so both values must be milliseconds. A
     * negative difference becomes 0. The timer starts before show() and is passed to both the
     * button handler and the dismiss handler. The message is parsed as HTML.
     */
    public static void showSurveyBanDialog(
            Context context,
            String title,
            String message,
            int iconResId,
            long endTime,
            long startTime,
            DismissCallback callback) {

        View root = LayoutInflater.from(context).inflate(R.layout.layout_survey_ban_dialog, null, false);
        int id = R.id.cg_count_time;
        Group cgCountTime = ViewFinder.findChildViewById(root, R.id.cg_count_time);
        if (cgCountTime != null) {
            id = R.id.cv_green;
            CardView cvGreen = ViewFinder.findChildViewById(root, R.id.cv_green);
            if (cvGreen != null) {
                id = R.id.iv_survey_icon;
                ImageView ivSurveyIcon = ViewFinder.findChildViewById(root, R.id.iv_survey_icon);
                if (ivSurveyIcon != null) {
                    id = R.id.tv_green_text;
                    TextView tvGreenText = ViewFinder.findChildViewById(root, R.id.tv_green_text);
                    if (tvGreenText != null) {
                        id = R.id.tvMessage;
                        TextView tvMessage = ViewFinder.findChildViewById(root, R.id.tvMessage);
                        if (tvMessage != null) {
                            id = R.id.tv_time;
                            TextView tvTime = ViewFinder.findChildViewById(root, R.id.tv_time);
                            if (tvTime != null) {
                                id = R.id.tv_time_text;
                                if (ViewFinder.<TextView>findChildViewById(root, R.id.tv_time_text) != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = ViewFinder.findChildViewById(root, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        CardView cardRoot = (CardView) root;
                                        // The binding is built so the countdown timer can receive
                                        // every bound view together.
                                        SurveyBanBinding binding = new SurveyBanBinding(cardRoot, cgCountTime, cvGreen, ivSurveyIcon, tvGreenText, tvMessage, tvTime, tvTitle);

                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        builder.setView(cardRoot);
                                        builder.setCancelable(false);
                                        AlertDialog dialog = builder.create();

                                        tvTitle.setText(title);
                                        tvMessage.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));

                                        // The button text changes only when the title exactly
                                        // matches the txt_one_moment string. Every other title
                                        // keeps the layout's button text.
                                        if (title.equals(context.getString(R.string.txt_one_moment))) {
                                            tvGreenText.setText(context.getString(R.string.continue_capital));
                                        }

                                        ivSurveyIcon.setImageResource(iconResId);

                                        long initialTime = endTime - startTime;
                                        // Clamping keeps the duration non-negative. For example,
                                        // an end 5000 ms before the start becomes a zero-length
                                        // countdown, not a negative one.
                                        if (initialTime < 0) initialTime = 0;

                                        // The timer gets the binding and the dialog. It is started
                                        // here, so it runs from the moment it is built.
                                        CountDownTimer timer = new BanCountdownTimer(initialTime, binding, dialog);
                                        timer.start();

                                        // ClickHandler mode 1 receives the running timer, the
                                        // dialog and the caller's callback.
                                        cvGreen.setOnClickListener(new ClickHandler(1, timer, dialog, callback));

                                        // The dismiss handler receives the timer as well, in mode
                                        // 1, which is the non-locale variant of DismissHandler.
                                        dialog.setOnDismissListener(new DismissHandler(timer, 1));

                                        if (dialog.getWindow() != null) {
                                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        }
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Shows a cancelable confirmation that is accepted by dragging a SeekBar, with a cancel text
     * below it. A String message is parsed as HTML. Any other CharSequence, such as styled text,
     * is set as is, so its spans are preserved. Links in the message are tappable. isGreenButton
     * picks matching green or yellow drawables for the track and thumb. Nothing is shown when the
     * activity is finishing or destroyed.
     */
    public static void showSwipeDialog(Context context, String title, CharSequence message, String swipeText, String cancelText, boolean isGreenButton, DialogCallback clickListener) {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_swipe_dialog, null, false);
        int id = R.id.seekBar;
        SeekBar seekBar = ViewFinder.findChildViewById(root, R.id.seekBar);
        if (seekBar != null) {
            id = R.id.swipeContainer;
            FrameLayout swipeContainer = ViewFinder.findChildViewById(root, R.id.swipeContainer);
            if (swipeContainer != null) {
                id = R.id.swipeTrack;
                View swipeTrack = ViewFinder.findChildViewById(root, R.id.swipeTrack);
                if (swipeTrack != null) {
                    id = R.id.tvCancel;
                    TextView tvCancel = ViewFinder.findChildViewById(root, R.id.tvCancel);
                    if (tvCancel != null) {
                        id = R.id.tvMessage;
                        TextView tvMessage = ViewFinder.findChildViewById(root, R.id.tvMessage);
                        if (tvMessage != null) {
                            id = R.id.tvSwipeHint;
                            TextView tvSwipeHint = ViewFinder.findChildViewById(root, R.id.tvSwipeHint);
                            if (tvSwipeHint != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = ViewFinder.findChildViewById(root, R.id.tvTitle);
                                if (tvTitle != null) {
                                    CardView cardRoot = (CardView) root;
                                    LayoutBinding binding = new LayoutBinding(cardRoot, seekBar, swipeContainer, swipeTrack, tvCancel, tvMessage, tvSwipeHint, tvTitle);

                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setView(cardRoot);
                                    final AlertDialog dialog = builder.create();
                                    dialog.setCancelable(true);

                                    // Setup Title
                                    tvTitle.setText(title);

                                    // Setup Message
                                    if (message instanceof String) {
                                        // Only an actual String is parsed as HTML. A
                                        // SpannableString or other Spanned value goes to the else
                                        // branch and keeps its existing spans.
                                        tvMessage.setText(Html.fromHtml((String) message, Html.FROM_HTML_MODE_LEGACY));
                                    } else {
                                        tvMessage.setText(message);
                                    }
                                    // LinkMovementMethod makes links in the message tappable. A
                                    // transparent highlight color removes the tap highlight.
                                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                                    tvMessage.setHighlightColor(Color.TRANSPARENT);

                                    tvSwipeHint.setText(swipeText);
                                    tvCancel.setText(cancelText);

                                    // The track background and thumb are always switched together,
                                    // so the two colors never mix.
                                    if (isGreenButton) {
                                        swipeTrack.setBackgroundResource(R.drawable.bg_swipe_track_green);
                                        seekBar.setThumb(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_swipe_thumb_green));
                                    } else {
                                        swipeTrack.setBackgroundResource(R.drawable.bg_swipe_track_yellow);
                                        seekBar.setThumb(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_swipe_thumb_yellow));
                                    }

                                    // The seek listener receives the whole binding, the dialog and
                                    // the callback. The cancel text uses DialogButtonListener mode
                                    // 1, which sits between the common dialog's green 0 and red 2.
                                    seekBar.setOnSeekBarChangeListener(new SwipeSeekListener(binding, dialog, clickListener));

                                    tvCancel.setOnClickListener(new DialogButtonListener(dialog, clickListener, 1));

                                    if (context instanceof Activity) {
                                        final Activity activity = (Activity) context;
                                        // Unlike showCommonDialog, a null context is not checked
                                        // here, and this method returns nothing on the skipped
                                        // path.
                                        if (activity.isFinishing() || activity.isDestroyed()) return;
                                    }

                                    applyDialogInsets(dialog);
                                    dialog.show();

                                    // The transparent background is applied after show(), on the
                                    // window that is now displayed.
                                    if (dialog.getWindow() != null) {
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Shows a cancelable dialog that loads a web page, such as terms or a privacy policy, in a
     * WebView, with a green accept button. Views are found with plain findViewById and not
     * checked, so every id must exist in dialog_terms_privacy. The progress bar gets Compose
     * content only if it is a ComposeView. After show(), the window gets the same full-width,
     * centered layout and padding as the legal titles in showCommonDialog.
     */
    public static void showTermsDialog(Context context, String title, String url, DialogCallback clickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_terms_privacy, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);

        TextView tvTitle = view.findViewById(R.id.dialog_title);
        View progressBar = view.findViewById(R.id.progress_bar);
        // Any other view type under progress_bar is still passed to the web client, just without
        // Compose setup.
        if (progressBar instanceof ComposeView) {
            ComposeUtils.setupViewTree(progressBar);
            ComposeThemeUtils.setThemedContent((ComposeView) progressBar, AppTheme.progressContent);
        }
        WebView webView = view.findViewById(R.id.web_view);
        CardView cvGreen = view.findViewById(R.id.cv_green); // usamos el bot√≥n verde como Acceptar
        TextView tvGreenText = view.findViewById(R.id.tv_green_text);

        tvTitle.setText(title);
        tvGreenText.setText("Aceptar"); // Cambiamos el texto del bot√≥n

        // WebView settings
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled so pages that depend on them render and run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Overview mode together with a wide viewport scales the page to fit the dialog's width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(false);

        // The web client receives the context, progress bar, WebView, accept button and dialog.
        webView.setWebViewClient(new TermsWebViewClient(context, progressBar, webView, cvGreen, dialog));

        webView.loadUrl(url);

        // This uses the two-argument DialogButtonListener, callback first and then dialog, which
        // has no mode integer.
        cvGreen.setOnClickListener(new DialogButtonListener(clickListener, dialog));

        applyDialogInsets(dialog);
        dialog.show();

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            // Aplicar el cambio de tama√±o y posici√≥n
            dialog.getWindow().setAttributes(params);

            // Pixel padding of 40 on the left, 80 on the top and 40 on the right and bottom. It is
            // applied after setAttributes, on the decor view of the shown window.
            dialog.getWindow().getDecorView().setPadding(40, 80, 40, 40);

        }
    }

    /**
     * Delegates with a bonus of 0, so the bonus group is hidden and the total is amount plus
     * amountWaitForClear.
     */
    public static void bindCashbackAmounts(ViewMoreBinding binding, double amount, double amountWaitForClear) {
        bindCashbackAmountsWithBonus(binding, amount, amountWaitForClear, 0.0);
    }

    /**
     * Adds amount, amountWaitForClear and, when non-zero, bonus. Example: 2.00 available, 3.50
     * in review and 1.00 bonus give 6.50. With a limit of 10 the progress is 0.65.
     */
    public static void bindCashbackAmountsWithBonus(ViewMoreBinding binding, double amount, double amountWaitForClear, double bonus) {
        try {
            // The base total covers available plus in-review. The bonus is added further down,
            // only when it is non-zero.
            double totalAmount = amount + amountWaitForClear;

            String formattedDisponible = AppUtils.formatCurrency(amount);
            NumberTickerView tickerTotal = binding.tickerTotal;
            ComposeView progressView = binding.progressView;
            binding.tvAvailable.setText(formattedDisponible);
            String formattedEnRevision = AppUtils.formatCurrency(amountWaitForClear);
            binding.tvInReview.setText(formattedEnRevision);

            Group clBonusLayout = binding.groupBonus;
            // Only exactly 0.0 hides the bonus row. A negative bonus is shown and reduces the
            // total.
            if (bonus != 0.0) {
                clBonusLayout.setVisibility(View.VISIBLE);
                binding.tvBonus.setText(AppUtils.formatCurrency(bonus));
                totalAmount += bonus;
            } else {
                clBonusLayout.setVisibility(View.GONE);
            }

            String formattedTotal = AppUtils.formatCurrency(totalAmount);

            // The ticker receives two values in order: first the available amount with false, then
            // the total with true.
            tickerTotal.setValue(formattedDisponible, false);
            tickerTotal.setValue(formattedTotal, true);

            // A null tag marks a view that has not been set up yet, so the EmptyComposable content
            // is attached only on the first bind.
            if (progressView.getTag() == null) {
                ComposeUtils.setupViewTree(progressView);
                EmptyComposable emptyComposable = new EmptyComposable();
                ComposeUtils.setContent(progressView, emptyComposable);
            }

            // A limit of 0 or below yields 0 and avoids dividing by zero. The ratio is not
            // clamped, so a total of 15 against a limit of 10 gives 1.5.
            float progress = Constants.CASHBACK_REQUEST_AMT_LIMIT > 0
                ? (float) (totalAmount / Constants.CASHBACK_REQUEST_AMT_LIMIT)
                : 0f;

            ComposeUtils.setupViewTree(progressView);
            // Progress is applied only if the view's tag holds an EmptyComposable. Otherwise the
            // computed value is dropped without any error.
            EmptyComposable emptyComposable = progressView.getTag() instanceof EmptyComposable
                ? (EmptyComposable) progressView.getTag()
                : null;
            if (emptyComposable != null) {
                emptyComposable.setProgress(progress);
            }

            // Joins the formatted total with the limit, which is printed to two decimals in the
            // default locale. If the total text is "$6.50" and the limit is 10, the result is
            // "$6.50/$10.00". In locales that use a decimal comma, the limit prints as "10,00".
            String formattedProgressTarget = String.format(Locale.getDefault(), "%s/$%.2f", formattedTotal, Constants.CASHBACK_REQUEST_AMT_LIMIT);
            binding.tvProgress.setText(formattedProgressTarget);

            // The threshold is inclusive. A total of exactly 10 against a limit of 10 shows the
            // ready-to-withdraw text.
            if (totalAmount >= Constants.CASHBACK_REQUEST_AMT_LIMIT) {
                binding.tvWithdrawHint.setText("Ya puedes solicitar tu retiro. 🎉");
            } else {
                String remainingMessage = String.format(Locale.getDefault(), "Acumula $%.2f para solicitar tu retiro.", Constants.CASHBACK_REQUEST_AMT_LIMIT);
                binding.tvWithdrawHint.setText(remainingMessage);
            }

        } catch (Exception e) {
            // Any exception, such as a missing view in the binding, is printed. Views already
            // updated before the failure keep their new values.
            e.printStackTrace();
        }
    }

}
