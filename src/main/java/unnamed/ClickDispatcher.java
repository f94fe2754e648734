/*
 * Routes clicks from many screens through one listener. The constructor pairs a target object with
 * an action index, and onClick casts the target to the type that index expects and runs the
 * matching step, such as finishing a screen, clearing or unmasking a field, toggling a spinner
 * list, or moving through the signup flow. Several signup actions read or replace the shared
 * Constants.USER, so later steps see the user built by earlier ones. The target's type must match
 * the index, since a mismatch throws ClassCastException when the click arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.activity.InventoryCategoryOffersActivity;
import com.vallalor.superpuntos.activity.home.activity.WebViewActivity;
import com.vallalor.superpuntos.activity.home.fragments.FragmentActivity;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.User;
import com.vallalor.superpuntos.newSignup.NewSignupActivity;
import com.vallalor.superpuntos.newdesign.ActivityDetailScreen;
import com.vallalor.superpuntos.newdesign.CashbackRedeemActivity;
import com.vallalor.superpuntos.notification.NotificationActivity;
import com.plaid.internal.Q0;

import java.util.Map;

// Shared click listener; the action index selects how the target handles the click.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the switch branch; values outside 0 to 19, negatives included, all reach the
     * web-view survey branch.
     */
    public final int action;
    /**
     * Held untyped and cast only at click time, so one listener class serves unrelated screens.
     */
    public final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                ActivityDetailScreen detailScreen = (ActivityDetailScreen)this.target;
                detailScreen.finish();
                return;
            case 1:
                PopupDialog popupDialog = (PopupDialog)this.target;
                popupDialog.dismiss();
                return;
            case 2:
                CashbackRedeemActivity redeemActivity = (CashbackRedeemActivity)this.target;
                // Constants.USER must already be set; the referral code and uid are read at click
                // time, not when the listener was built.
                String referralCode = Constants.USER.getReferralCode();
                String uid = Constants.USER.getUid();
                ReferralService.submitReferral(referralCode, uid, new ReferralCallback(redeemActivity), null);
                return;
            case 3:
                EditTextField editTextField = (EditTextField)this.target;
                if (editTextField.editText != null) {
                    Editable text = editTextField.editText.getText();
                    // Focus moves to the field only if the clicked view itself has focus; the text
                    // is then cleared and refreshState runs so the field reflects the empty text.
                    if (view.hasFocus()) {
                        editTextField.editText.requestFocus();
                    }
                    if (text != null) {
                        text.clear();
                    }
                    editTextField.refreshState();
                    return;
                }
                return;
            case 4:
                Resettable resettable = (Resettable)this.target;
                resettable.reset();
                return;
            case 5:
                PopupProvider popupProvider = (PopupProvider)this.target;
                popupProvider.showPopup();
                return;
            case 6:
                FragmentHost fragmentHost = (FragmentHost)this.target;
                fragmentHost.getActivity().finish();
                return;
            case 7:
                FragmentActivity fragmentActivity = (FragmentActivity)this.target;
                fragmentActivity.finish();
                return;
            case 8:
                InventoryCategoryOffersActivity offersActivity = (InventoryCategoryOffersActivity)this.target;
                offersActivity.onBackPressed();
                return;
            case 9:
                NotificationHost notificationHost = (NotificationHost)this.target;
                notificationHost.startActivity(new Intent(notificationHost.requireActivity(), NotificationActivity.class));
                return;
            case 10:
                Steppable steppable = (Steppable)this.target;
                steppable.step();
                throw null;
            case 11:
                NewSignupActivity signupActivity = (NewSignupActivity)this.target;
                signupActivity.navigateBack();
                return;
            case 12:
                NotificationActivity notificationActivity = (NotificationActivity)this.target;
                notificationActivity.finish();
                return;
            case 13:
                PasswordToggleField passwordField = (PasswordToggleField)this.target;
                if(passwordField.textView != null) {
                    // The cursor position is captured before the masking changes and restored
                    // afterwards, and a negative value, meaning no selection, is not restored.
                    int selectionEnd = passwordField.textView.getSelectionEnd();
                    boolean isHidden;
                    // The field counts as masked only when its transformation is a
                    // PasswordTransformationMethod; any other or null transformation is treated as
                    // visible and becomes masked.
                    if(passwordField.textView != null && passwordField.textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        isHidden = true;
                    } else {
                        isHidden = false;
                    }

                    if(isHidden) {
                        passwordField.textView.setTransformationMethod(null);
                    } else {
                        passwordField.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if(selectionEnd >= 0) {
                        passwordField.textView.setSelection(selectionEnd);
                    }

                    passwordField.refreshState();
                    return;
                } else {
                    return;
                }
            case 14:
                SpinnerField spinnerField = (SpinnerField)this.target;
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = spinnerField.getSpinnerRecyclerView().getAdapter();
                if(adapter != null) {
                    // Clicks within the debounce interval of the previous one are ignored
                    if(spinnerField.isShowing || adapter.getItemCount() <= 0) {
                        ThrottledAction hideAction = new ThrottledAction(spinnerField, 0);
                        long hideTime = System.currentTimeMillis();
                        if(hideTime - spinnerField.lastClickTime > spinnerField.debounceInterval) {
                            spinnerField.lastClickTime = hideTime;
                            hideAction.invoke();
                        }
                        return;
                    }

                    ThrottledAction showAction = new ThrottledAction(spinnerField, 1);
                    long showTime = System.currentTimeMillis();
                    if(showTime - spinnerField.lastClickTime > spinnerField.debounceInterval) {
                        spinnerField.lastClickTime = showTime;
                        showAction.invoke();
                    }
                    return;
                }
                return;
            case 15:
                Q0 plaidTarget = (Q0)this.target;
                Q0.a(plaidTarget, view);
                return;
            case 16:
                GroupSelectionFragment groupFragment = (GroupSelectionFragment)this.target;
                // An empty selection only shows a toast. Otherwise the segment is stored on the
                // shared user first, and with no signup activity attached it is still saved but no
                // fragment change happens.
                if(groupFragment.selectedGroup.isEmpty()) {
                    AppUtils.showToastOnMain(groupFragment.requireContext(), "Por favor seleccione el grupo");
                } else {
                    Constants.USER.setSegment(groupFragment.selectedGroup);
                    NewSignupActivity hostActivity = groupFragment.signupActivity;
                    if(hostActivity != null) {
                        hostActivity.replaceFragment(hostActivity.howEarnFragment, "how_earn_fragment");
                    }
                }
                break;
            case 17:
                SelectHowEarnRewardFragment rewardFragment = (SelectHowEarnRewardFragment)this.target;
                // Joins the selected items with a comma and a space, so items a and b give "a, b";
                // an empty list gives an empty string, which triggers the toast.
                String interests = TextUtils.join(", ", rewardFragment.items);
                if(interests.isEmpty()) {
                    AppUtils.showToastOnMain(rewardFragment.requireContext(), "Por favor, seleccione al menos una opción");
                } else {
                    Constants.USER.setInterests(interests);
                    String generatedUid;
                    // A missing uid is built from country code and phone, so "+52" and
                    // "5512345678" give "+525512345678"; an existing uid is kept.
                    if(Constants.USER.getUid() == null) {
                        generatedUid = Constants.USER.getCountryCode() + Constants.USER.getPhone();
                        Constants.USER.setUid(generatedUid);
                    }

                    // The next button is disabled before the user is created so repeated taps
                    // cannot start another creation; nothing in this branch enables it again.
                    rewardFragment.binding.nextButton.setEnabled(false);
                    Constants.USER.setIsWelcomeBonusCompleted(Boolean.valueOf(false));
                    Map timestamps = EmptyMapHolder.EMPTY;
                    // Both timestamps receive the same map object.
                    Constants.USER.setCreatedAt(timestamps);
                    Constants.USER.setUpdatedAt(timestamps);
                    Constants.USER.setAdvertisingId(App.cachedToken);
                    AppUtils.createUser(rewardFragment.requireActivity(), new FragmentHolder(rewardFragment, 0));
                }
                break;
            case 18:
                DialogFragmentHolder phoneFragment = (DialogFragmentHolder)this.target;
                phoneFragment.hideKeyboard();
                // Each "Siguiente" starts the step afresh: a code sent for an earlier phone no longer verifies.
                phoneFragment.verification = null;
                // These resets run before validation, so a submission that fails validation still
                // leaves the code section hidden.
                phoneFragment.codeSection.setVisibility(View.GONE);
                String phone = ((AppCompatEditText)phoneFragment.binding.phoneEditText).getText().toString();
                String password = ((EditText)phoneFragment.binding.passwordEditText).getText().toString();
                String countryCode = ((CountryCodePicker)phoneFragment.binding.countryCodePicker).getSelectedCountryCodeWithPlus();
                String countryNameCode = ((CountryCodePicker)phoneFragment.binding.countryCodePicker).getSelectedCountryNameCode();
                boolean phoneEmpty = phone.isEmpty();
                PhoneEntryBinding phoneBinding = phoneFragment.binding;
                // Checks run in order (phone, password, terms) and stop at the first failure. The
                // phone is only checked for being empty, and the password needs at least six
                // characters, so five fails and six passes.
                if(phoneEmpty) {
                    ((AppCompatEditText)phoneBinding.phoneEditText).setError("Ingresa un numero valido");
                    return;
                }

                if(password.length() < 6) {
                    ((TextInputLayout)phoneBinding.passwordInputLayout).setError("Muy corta");
                    return;
                }

                if(!((AppCompatCheckBox)phoneBinding.termsCheckBox).isChecked()) {
                    // With no activity attached, a failed terms check returns without any message.
                    if(phoneFragment.getActivity() != null) {
                        String termsMessage = phoneFragment.getString(R.string.terms_and_condition_validation_message);
                        AppUtils.showToastOnMain(phoneFragment.getActivity(), termsMessage);
                        return;
                    }
                    return;
                }

                // The full number puts the dial code with its plus before the local digits, so
                // "+52" and "5512345678" give "+525512345678"; the same string is built again for
                // the existence lookup.
                String fullPhone = countryCode + phone;
                User newUser = new User(phone, password, null, "", "", "", countryCode, countryNameCode, fullPhone, 0.0D, Constants.getTimeStamp());
                newUser.setSmsOptIn(((AppCompatCheckBox)phoneFragment.binding.smsOptInCheckBox).isChecked());
                Context phoneContext = phoneFragment.requireContext();
                // The device id stored on the user is the secure-settings ANDROID_ID.
                String deviceId = Settings.Secure.getString(phoneContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                newUser.setDeviceID(deviceId);
                // The new user replaces the shared Constants.USER before the lookup starts, so
                // actions 2, 16 and 17 read this object afterwards unless something replaces it.
                Constants.USER = newUser;
                phoneFragment.user = newUser;
                phoneFragment.countryCode = countryCode;
                phoneFragment.phoneNumber = phone;
                phoneFragment.hideKeyboard();
                String lookupPhone = countryCode + phone;
                AppUtils.checkUserExists(phoneFragment.requireActivity(), lookupPhone, new DialogFragmentWrapper(phoneFragment, countryCode, phone, countryNameCode));
                return;
            case 19:
                Cancelable cancelable = (Cancelable) target;
                cancelable.cancel();
                break;
            default:
                // The click opens the survey exit dialog for the web-view activity; this branch
                // does not finish the activity.
                WebViewActivity webViewActivity = (WebViewActivity)this.target;
                DialogUtils.showSurveyExitDialog(webViewActivity);
                return;
        }

    }
}
