/*
 * Screen where a user turns a coin balance into a cash withdrawal request. onCreate inflates the
 * layout, stops with an exception if a required view is missing, and fills the amount field and
 * chips from the shared USER balance. A tap on the redeem button checks the typed amount against a
 * minimum of 5 and the balance, takes a new key from claimedRewardRef, and then either calls
 * submitReward directly or first runs a one-time rules query when no timestamp is set.
 * submitReward builds a ClaimedReward and shows a confirmation dialog whose confirm button passes
 * the request to ClickHandler. walletWithdrawalSuccess and walletWithdrawalFailed close the
 * progress dialog: the first stores the request and a notification, and the second shows a failure
 * dialog.
 */
package com.vallalor.superpuntos.newdesign;

import static com.vallalor.superpuntos.helper.Constants.COUNTRY_USA;
import static com.vallalor.superpuntos.helper.Constants.USER;
import static com.vallalor.superpuntos.helper.Constants.getTimeStamp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.ClaimedReward;
import com.vallalor.superpuntos.models.SupportChannelsConfig;

import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;

import unnamed.AmountChipsContent;
import unnamed.AmountErrorListener;
import unnamed.AmountTextWatcher;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ClaimedRewardRef;
import unnamed.CashbackRedeemBinding;
import unnamed.ClickDispatcher;
import unnamed.ClickHandler;
import unnamed.ComposeContentBlock;
import unnamed.ComposeThemeUtils;
import unnamed.DialogActionListener;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.DialogUtils;
import unnamed.FailureDialogBinding;
import unnamed.ItemsUpdateListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MessageFormatter;
import unnamed.OfferApi;
import unnamed.PaymentMethodChipsContent;
import unnamed.PopupDialog;
import unnamed.ReferralCallback;
import unnamed.RulesListener;
import unnamed.ViewFinder;

/**
 * onCreate registers this activity as the click listener for the back, redeem and edit-amount
 * views, so onClick tells them apart by comparing identity with the binding fields.
 */
public class CashbackRedeemActivity extends BaseActivity implements View.OnClickListener {

    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
    /**
     * Reference built once per instance from Constants.TEST and "claimedreward". onClick takes new
     * keys from it, and walletWithdrawalSuccess writes finished requests under it.
     */
    public final ClaimedRewardRef claimedRewardRef;
    public SupportChannelsConfig supportChannelsConfig;
    /**
     * Assigned in onCreate only after every required view is found. onClick and the dialog code
     * read it, so it is null before onCreate completes.
     */
    public CashbackRedeemBinding binding;

    public CashbackRedeemActivity() {
        OfferApi api = OfferApi.getInstance();
        // Runs when the instance is constructed, before onCreate, and asks the OfferApi singleton
        // for the base reference.
        claimedRewardRef = MessageFormatter.buildChildRef(new StringBuilder(), Constants.TEST, "claimedreward", api);
    }

    @Override
    public void onClick(View v) {
        // Reference comparison against binding fields. This works because onCreate sets these
        // exact views as listener targets after it fills binding.
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.btnRedeem) {
            // The keyboard is hidden before any toast or dialog can appear over the form.
            AppUtils.hideKeyboard(v);
            App.trackAction("SUBMIT_REQUEST_FOR_MONEY_CLICK", null);
            // Every "$" is removed, so "$7.25" becomes "7.25". onCreate fills the field without a
            // sign, but the user may type one.
            String amountString = ((EditText) binding.etAmount).getText().toString().replace("$", "");

            // Empty input puts an error on the field and stops. A lone "$" ends up here because
            // stripping leaves "".
            if (amountString.isEmpty()) {
                ((EditText) binding.etAmount).setError("Ingresa un cantidad");
                return;
            }

            double amount;
            try {
                // Double.parseDouble ignores surrounding whitespace and accepts forms like "1e1",
                // which gives 10.0. Text such as "7,25" throws and falls into the catch, which
                // shows the same field error.
                amount = Double.parseDouble(amountString);
            } catch (NumberFormatException e) {
                ((EditText) binding.etAmount).setError("Ingresa un cantidad");
                return;
            }

            // Minimum withdrawal check. For example, 4.99 or a negative value gives the toast and
            // stops before any key is taken.
            if (amount < 5.0) {
                AppUtils.showToastOnMain(this, "¡Oops! El monto mínimo por retiro es $5");
                return;
            }

            // The balance is the upper bound and equality is allowed. With 12.5 coins, an input of
            // 7.25 or 12.5 passes, while 20 skips this block and reaches the dialog below.
            if (USER.getCoins() >= amount) {
                // A new child key is taken before anything is written. submitReward passes it as
                // the first constructor argument of ClaimedReward.
                String key = claimedRewardRef.push().getKey();
                // When getTimeStamp() is null, a one-time query on the rules-for-user node,
                // ordered by currentTime, receives the key and amount through RulesListener
                // instead of calling submitReward here.
                if (getTimeStamp() == null)
                    OfferApi.getInstance().child(Constants.TEST + "rulesForUser").orderByChild("currentTime").addOnceListener(new RulesListener(this, key, amount));
                else
                    submitReward(key, amount);
                // This return means the dialog below is reached only when the amount is over
                // USER.getCoins().
                return;
            }

            // Shown only for an amount above the balance. AmountErrorListener receives this
            // activity as its handler.
            DialogUtils.showCommonDialogWithColors(this, "¡Oops!", "Amount is should not greater than reward points", getString(R.string.ok), null, false, new AmountErrorListener(this));

        } else if (v == binding.ivEditAmount) {
            // The edit icon makes the amount field editable by touch, focuses it and opens the
            // keyboard.
            EditText etAmount = (EditText) binding.etAmount;
            etAmount.setFocusableInTouchMode(true);
            etAmount.requestFocus();
            // The cursor goes to the end of the text. For "12.50", setSelection(5) puts it after
            // the last digit.
            etAmount.setSelection(etAmount.getText().toString().length());
            InputMethodManager imm = (InputMethodManager) etAmount.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null, so the keyboard request is skipped in that case.
            if (imm != null) {
                imm.showSoftInput(etAmount, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent. The root is later cast to ConstraintLayout and set as the
        // content view, so the layout root must be a ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_cashback_redeem, null, false);
        // id always holds the view currently being looked up. If a lookup fails, the throw at the
        // end of the method names that first missing view.
        int id = R.id.amountChipsComposeView;
        // Each nested level runs only when the lookup before it found its view, so any one missing
        // view skips straight to the throw.
        ComposeView amountChipsComposeView = ViewFinder.findChildViewById(root, R.id.amountChipsComposeView);
        if (amountChipsComposeView != null) {
            id = R.id.app_bar;
            RelativeLayout appBar = ViewFinder.findChildViewById(root, R.id.app_bar);
            if (appBar != null) {
                id = R.id.btnRedeem;
                Button btnRedeem = ViewFinder.findChildViewById(root, R.id.btnRedeem);
                if (btnRedeem != null) {
                    // clOfferDetail, ivWarningIcon, tvChooseMethod, tvDollar, both nota title
                    // views, tvTitle and tvTitleDesc are checked for presence but are not kept in
                    // the binding.
                    id = R.id.clOfferDetail;
                    ConstraintLayout clOfferDetail = ViewFinder.findChildViewById(root, R.id.clOfferDetail);
                    if (clOfferDetail != null) {
                        id = R.id.etAmount;
                        EditText etAmount = ViewFinder.findChildViewById(root, R.id.etAmount);
                        if (etAmount != null) {
                            id = R.id.grp_payment_method;
                            Group grpPaymentMethod = ViewFinder.findChildViewById(root, R.id.grp_payment_method);
                            if (grpPaymentMethod != null) {
                                id = R.id.ivBack;
                                ImageView ivBack = ViewFinder.findChildViewById(root, R.id.ivBack);
                                if (ivBack != null) {
                                    id = R.id.ivEditAmount;
                                    ImageView ivEditAmount = ViewFinder.findChildViewById(root, R.id.ivEditAmount);
                                    if (ivEditAmount != null) {
                                        id = R.id.ivWarningIcon;
                                        ImageView ivWarningIcon = ViewFinder.findChildViewById(root, R.id.ivWarningIcon);
                                        if (ivWarningIcon != null) {
                                            id = R.id.paymentMethodChipsComposeView;
                                            ComposeView paymentMethodChipsComposeView = ViewFinder.findChildViewById(root, R.id.paymentMethodChipsComposeView);
                                            if (paymentMethodChipsComposeView != null) {
                                                id = R.id.tvAmountRange;
                                                TextView tvAmountRange = ViewFinder.findChildViewById(root, R.id.tvAmountRange);
                                                if (tvAmountRange != null) {
                                                    id = R.id.tvChooseMethod;
                                                    TextView tvChooseMethod = ViewFinder.findChildViewById(root, R.id.tvChooseMethod);
                                                    if (tvChooseMethod != null) {
                                                        id = R.id.tvDollar;
                                                        TextView tvDollar = ViewFinder.findChildViewById(root, R.id.tvDollar);
                                                        if (tvDollar != null) {
                                                            id = R.id.tvNotaImportantDesc;
                                                            TextView tvNotaImportantDesc = ViewFinder.findChildViewById(root, R.id.tvNotaImportantDesc);
                                                            if (tvNotaImportantDesc != null) {
                                                                id = R.id.tvNotaImportanteTitle;
                                                                TextView tvNotaImportanteTitle = ViewFinder.findChildViewById(root, R.id.tvNotaImportanteTitle);
                                                                if (tvNotaImportanteTitle != null) {
                                                                    id = R.id.tvPaymentMethod;
                                                                    TextView tvPaymentMethod = ViewFinder.findChildViewById(root, R.id.tvPaymentMethod);
                                                                    if (tvPaymentMethod != null) {
                                                                        id = R.id.tvTitle;
                                                                        TextView tvTitle = ViewFinder.findChildViewById(root, R.id.tvTitle);
                                                                        if (tvTitle != null) {
                                                                            id = R.id.tvTitleDesc;
                                                                            TextView tvTitleDesc = ViewFinder.findChildViewById(root, R.id.tvTitleDesc);
                                                                            if (tvTitleDesc != null) {
                                                                                // The binding is built only after all lookups
                                                                                // succeed, and it holds eleven of the views found.
                                                                                binding = new CashbackRedeemBinding((ConstraintLayout) root, amountChipsComposeView, btnRedeem, etAmount, grpPaymentMethod, ivBack, ivEditAmount, paymentMethodChipsComposeView, tvAmountRange, tvNotaImportantDesc, tvPaymentMethod);
                                                                                setContentView((ConstraintLayout) root);

                                                                                // The window insets listener is attached to the same
                                                                                // root that was just set as the content view.
                                                                                AppUtils.setInsetsListener((ConstraintLayout) binding.root, true);
                                                                                AppUtils.checkReferralCode();

                                                                                ((ImageView) binding.ivBack).setOnClickListener(this);
                                                                                ((Button) binding.btnRedeem).setOnClickListener(this);
                                                                                ((ImageView) binding.ivEditAmount).setOnClickListener(this);

                                                                                // Objects.equals handles null, so a null country
                                                                                // code counts as non-USA and shows the payment
                                                                                // method group with "Paypal".
                                                                                if (!Objects.equals(USER.getCountryCode(), COUNTRY_USA)) {
                                                                                    ((Group) binding.grpPaymentMethod).setVisibility(View.VISIBLE);
                                                                                    ((TextView) binding.tvPaymentMethod).setText("Paypal");
                                                                                    // The payment method chips Compose content gets a
                                                                                    // ReferralCallback for this activity and 0. The
                                                                                    // numeric key is passed through unchanged.
                                                                                    ComposeThemeUtils.setContent((ComposeView) binding.paymentMethodChipsComposeView, new ComposeContentBlock(982644239, true, new PaymentMethodChipsContent(new ReferralCallback(this), 0)));
                                                                                } else {
                                                                                    ((Group) binding.grpPaymentMethod).setVisibility(View.GONE);
                                                                                    ((TextView) binding.tvNotaImportantDesc).setText("Tu retiro llegará por correo electronico en unos días hábiles; recuerda que la elección es final y no se puede modificar.");
                                                                                }

                                                                                ((EditText) binding.etAmount).setText(USER.getCoinsIn2Decimal() + "");
                                                                                ((EditText) binding.etAmount).addTextChangedListener(new AmountTextWatcher(this));

                                                                                ((TextView) binding.tvAmountRange).setText(String.format(Locale.US, "Elige una cantidad entre $5.00 y $%.2f", USER.getCoins()));
                                                                                // Just above, the amount field is filled with the
                                                                                // two-decimal balance before AmountTextWatcher is
                                                                                // attached, so that first fill is not reported to
                                                                                // the watcher. The range text uses Locale.US, so a
                                                                                // balance of 12.5 shows as $12.50 with a dot.
                                                                                ComposeView amountChips = (ComposeView) binding.amountChipsComposeView;
                                                                                // The amount chips get the current coin balance and
                                                                                // a ReferralCallback for this activity.
                                                                                ComposeThemeUtils.setContent(amountChips, new ComposeContentBlock(-926301483, true, new AmountChipsContent(USER.getCoins(), new ReferralCallback(this))));

                                                                                // Support channels are fetched with an
                                                                                // ItemsUpdateListener built from this activity and
                                                                                // 5.
                                                                                AppUtils.fetchSupportChannels(new ItemsUpdateListener(this, 5));
                                                                                // This return skips the throw below, which runs only
                                                                                // when some lookup failed.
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Kotlin's Intrinsics.throwJavaNpe throws a NullPointerException. The message carries the
        // resource name of the first missing id, for example the btnRedeem entry if that button is
        // absent.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Builds the withdrawal request for the given key and amount and opens the confirmation
     * dialog. Nothing is stored at this step.
     */
    public final void submitReward(String key, double amount) {
        // Returns early once the activity is finishing or destroyed, so no dialog is built for a
        // screen that is going away.
        if (isFinishing() || isDestroyed())
            return;

        try {
            // The constructor receives the key, the user's uid, name, the current getTimeStamp()
            // value, the amount and the user's uri.
            ClaimedReward claimedReward = new ClaimedReward(key, USER.getUid(), USER.getName(), getTimeStamp(), amount, USER.getUri());
            claimedReward.setRequestForOther(false);
            claimedReward.setRecipientName(USER.getName());
            // The country code and phone are joined as plain text. For example, "52" and
            // "5512345678" give "525512345678".
            claimedReward.setRecipientNumber(USER.getCountryCode() + USER.getPhone());
            // Same country test as onCreate. Only non-USA requests carry a payment method, read
            // from the label that onCreate set to "Paypal".
            if (!Objects.equals(USER.getCountryCode(), COUNTRY_USA))
                claimedReward.setPaymentMethod(((TextView) binding.tvPaymentMethod).getText().toString());

            showConfirmationDialog(claimedReward);

        } catch (Exception e) {
            // Any exception is printed and swallowed, so the user sees no dialog and no error.
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows the confirmation dialog. It uses the same lookup-then-throw pattern as
     * onCreate, with id naming the first missing view.
     */
    public final void showConfirmationDialog(ClaimedReward claimedReward) {
        LayoutInflater inflater = getLayoutInflater();
        View root = inflater.inflate(R.layout.dialog_cashback_confirmation, null, false);
        int id = R.id.btnConfirm;
        Button btnConfirm = ViewFinder.findChildViewById(root, R.id.btnConfirm);
        if (btnConfirm != null) {
            id = R.id.tvAmount;
            TextView tvAmount = ViewFinder.findChildViewById(root, R.id.tvAmount);
            if (tvAmount != null) {
                id = R.id.tvBack;
                TextView tvBack = ViewFinder.findChildViewById(root, R.id.tvBack);
                if (tvBack != null) {
                    id = R.id.tvCurrentBalance;
                    TextView tvCurrentBalance = ViewFinder.findChildViewById(root, R.id.tvCurrentBalance);
                    if (tvCurrentBalance != null) {
                        id = R.id.tvNote;
                        TextView tvNote = ViewFinder.findChildViewById(root, R.id.tvNote);
                        // tvNote and tvTitle must exist, but this method does not change them.
                        if (tvNote != null) {
                            id = R.id.tvReceiveAmount;
                            TextView tvReceiveAmount = ViewFinder.findChildViewById(root, R.id.tvReceiveAmount);
                            if (tvReceiveAmount != null) {
                                id = R.id.tvRemainingBalance;
                                TextView tvRemainingBalance = ViewFinder.findChildViewById(root, R.id.tvRemainingBalance);
                                if (tvRemainingBalance != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = ViewFinder.findChildViewById(root, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        id = R.id.tvTransferValue;
                                        TextView tvTransferValue = ViewFinder.findChildViewById(root, R.id.tvTransferValue);
                                        if (tvTransferValue != null) {

                                            // The dialog layout root is cast to FrameLayout, so
                                            // that layout must have a FrameLayout root.
                                            FrameLayout dialogView = (FrameLayout) root;
                                            DialogBuilder builder = new DialogBuilder(this);
                                            DialogParams dialogParams = (DialogParams) builder.params;
                                            dialogParams.view = dialogView;
                                            // Cancelable, so back or an outside tap can close it.
                                            // The failure dialog below cannot be closed that way.
                                            dialogParams.cancelable = true;
                                            // create() is called only after the view and
                                            // cancelable flag are set on the builder params.
                                            Dialog dialog = builder.create();

                                            // Calculate values
                                            double currentBalance = USER.getCoins();
                                            double withdrawAmount = claimedReward.getClaimedAmount();
                                            // Clamped at zero. For example, a 12.5 balance and a
                                            // 7.25 withdrawal give 5.25, while a 4 balance and
                                            // 7.25 give 0.
                                            double remainingBalance = Math.max(0, currentBalance - withdrawAmount);

                                            // Populate views with formatted amounts
                                            tvAmount.setText(AppUtils.formatCurrency(withdrawAmount));
                                            tvCurrentBalance.setText(AppUtils.formatCurrency(currentBalance));
                                            // The received amount shown is the same as the
                                            // withdrawal amount, with no fee taken off.
                                            tvReceiveAmount.setText(AppUtils.formatCurrency(withdrawAmount));
                                            tvRemainingBalance.setText(AppUtils.formatCurrency(remainingBalance));

                                            // Display transfer email or "-" if empty
                                            String email = USER.getEmail();
                                            // Surrounding spaces are cut from the email. An email
                                            // that is all blanks counts as empty.
                                            tvTransferValue.setText(email != null && !email.trim().isEmpty() ? email.trim() : "-");

                                            // Update button text
                                            btnConfirm.setText(String.format(Locale.US, "Confirmar retiro de %s", AppUtils.formatCurrency(withdrawAmount)));

                                            // Set click listeners
                                            btnConfirm.setOnClickListener(new ClickHandler(0, this, dialog, claimedReward));

                                            // The back text gets a ClickDispatcher built from this
                                            // dialog and 1. The confirm button gets ClickHandler
                                            // with the request.
                                            tvBack.setOnClickListener(new ClickDispatcher(dialog, 1));

                                            // The dialog is shown first, and its window attributes
                                            // are changed afterwards.
                                            dialog.show();

                                            // Set dialog window properties
                                            Window window = dialog.getWindow();
                                            // getWindow() can be null, so the background and size
                                            // changes are skipped in that case.
                                            if (window != null) {
                                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                                WindowManager.LayoutParams params = window.getAttributes();
                                                // Width and height follow the content rather than a
                                                // fixed size.
                                                params.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                                                params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                                                window.setAttributes(params);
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
        // Same throw as in onCreate, naming the first missing view of the confirmation layout.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * The backend took the coins (balance is the new one): the request is stored under its key,
     * the user gets a notification, and the confirmation closes the screen.
     */
    public final void walletWithdrawalSuccess(ClaimedReward claimedReward, String balance) {
        // The progress dialog is closed before anything else, even if the activity is gone.
        DialogUtils.dismissProgressDialog();
        try {
            // If balance cannot be parsed, the exception is ignored and the previous coin value is
            // kept.
            USER.setCoins(Double.parseDouble(balance));
        } catch (NumberFormatException ignored) {
        }
        // Observers of COINS_LIVE_DATA get the updated (or unchanged) coin value.
        Constants.COINS_LIVE_DATA.postValue(USER.getCoins());
        // The request is written under the id it carries.
        claimedRewardRef.child(claimedReward.getId()).setValue(claimedReward);
        // A notification with the cashback request message is pushed under this user's uid in the
        // notifications node.
        OfferApi.getInstance().getReference(Constants.TEST + "notifications").child(USER.getUid()).push()
                .setValue(new com.vallalor.superpuntos.models.NotificationItem(Constants.CASHBACK_REQUEST_MESSAGE));
        // The lifecycle check comes after the writes, so the balance, request and notification are
        // stored even when no dialog can be shown.
        if (isFinishing() || isDestroyed()) return;
        // ActivityAction receives this activity and 1 as the dialog's action.
        DialogUtils.showCommonDialogWithColors(this, "¡Exito!", Constants.CASHBACK_REQUEST_MESSAGE, getString(R.string.ok), null, false, new unnamed.ActivityAction(this, 1));
    }

    /** The withdrawal was refused or failed: nothing was taken, and the failure dialog shows. */
    public final void walletWithdrawalFailed(ClaimedReward claimedReward) {
        // The progress dialog is closed before the lifecycle check, so it does not stay open when
        // the activity is finishing.
        DialogUtils.dismissProgressDialog();
        if (isFinishing() || isDestroyed()) return;
        showFailureDialog(claimedReward);
    }

    /**
     * Reuses a shared result-dialog layout and hides the parts that do not apply to a failure.
     */
    public final void showFailureDialog(ClaimedReward claimedReward) {
        FailureDialogBinding dialogBinding = FailureDialogBinding.inflate(getLayoutInflater());

        DialogBuilder builder = new DialogBuilder(this);
        DialogParams dialogParams = (DialogParams) builder.params;
        dialogParams.view = dialogBinding.root;
        // Not cancelable, so only the two buttons can close it.
        dialogParams.cancelable = false;
        PopupDialog dialog = builder.create();

        // A static failure icon is shown and the animation view is hidden.
        dialogBinding.ivStatusIcon.setImageResource(R.drawable.withdraw_failure);
        dialogBinding.animationLayout.lottieView.setVisibility(View.GONE);

        dialogBinding.tvTitle.setText("No pudimos procesar\ntu solicitud");
        // The claimed amount is unboxed with doubleValue() before formatting.
        dialogBinding.tvAmount.setText(AppUtils.formatCurrency(claimedReward.getClaimedAmount().doubleValue()));
        dialogBinding.tvBalanceLabel.setText("Balance actual:");
        // Shows the balance from USER, which this failure path has not changed.
        dialogBinding.tvBalanceValue.setText(AppUtils.formatCurrency(USER.getCoins()));

        // The transfer, recipient, method and note sections are hidden, so only the amount,
        // balance and message remain.
        dialogBinding.transferValue.setVisibility(View.GONE);
        dialogBinding.transferLabel.setVisibility(View.GONE);
        dialogBinding.recipientSection.setVisibility(View.GONE);
        dialogBinding.methodValue.setVisibility(View.GONE);
        dialogBinding.methodLabel.setVisibility(View.GONE);
        dialogBinding.noteSection.setVisibility(View.GONE);

        dialogBinding.tvMessage.setText("Por favor intenta nuevamente más tarde. Si el problema continúa, contacta a nuestro equipo de soporte.");
        dialogBinding.confettiView.setVisibility(View.GONE);
        dialogBinding.tvSupportLabel.setText("Contactar Soporte");

        // Both buttons use DialogActionListener with the same activity and dialog. Only the last
        // argument differs: 0 for the primary button and 1 for support.
        dialogBinding.btnPrimary.setOnClickListener(new DialogActionListener(this, dialog, 0));
        dialogBinding.btnSupport.setOnClickListener(new DialogActionListener(this, dialog, 1));

        // The transparent background is set only when a window exists, and before the dialog is
        // shown.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
