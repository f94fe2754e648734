/*
 * Runs a full-screen form where the user enters and confirms a new password. onCreate inflates the
 * layout and looks up each expected child view in a fixed order. Only when all are present does it
 * wrap the needed ones in an ActivityItemBinding, set the content and wire the back icon and
 * verify button to this activity's onClick. onClick checks the two fields locally and, when they
 * pass, shows a progress dialog and hands the new password to AppUtils.changePassword with a
 * PasswordTask bound to this activity.
 */
package com.vallalor.superpuntos.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.vallalor.superpuntos.R;

import unnamed.ActivityItemBinding;
import unnamed.AppTheme;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ComposeThemeUtils;
import unnamed.ComposeUtils;
import unnamed.DialogUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PasswordTask;
import unnamed.ViewFinder;

public class RecreatePasswordActivity  extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate only after every view check passes; onClick reads the password fields
     * through it.
     */
    public ActivityItemBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final View view = getLayoutInflater().inflate(R.layout.activity_recreate_password, null, false);
        // Id of the view currently being looked up, reported if it is missing
        int missingId = R.id.btnVerify;
        // Each lookup is nested inside the previous one's null check, so the first absent view
        // stops all further lookups and control falls through to the throw at the end with
        // missingId still naming that view.
        Button btnVerify = ViewFinder.findChildViewById(view, R.id.btnVerify);
        if (btnVerify != null) {
            missingId = R.id.editConfirmNewPassword;
            EditText editConfirmNewPassword = ViewFinder.findChildViewById(view, R.id.editConfirmNewPassword);
            if (editConfirmNewPassword != null) {
                missingId = R.id.editNewPassword;
                EditText editNewPassword = ViewFinder.findChildViewById(view, R.id.editNewPassword);
                if (editNewPassword != null) {
                    missingId = R.id.etConfirmNewPassword;
                    TextInputLayout etConfirmNewPassword = ViewFinder.findChildViewById(view, R.id.etConfirmNewPassword);
                    if (etConfirmNewPassword != null) {
                        missingId = R.id.etNewPassword;
                        TextInputLayout etNewPassword = ViewFinder.findChildViewById(view, R.id.etNewPassword);
                        if (etNewPassword != null) {
                            missingId = R.id.iv_back;
                            ImageView ivBack = ViewFinder.findChildViewById(view, R.id.iv_back);
                            if (ivBack != null) {
                                // The inflated root itself becomes the content view; the cast
                                // assumes the layout's top element is a ConstraintLayout.
                                ConstraintLayout root = (ConstraintLayout) view;
                                missingId = R.id.pb;
                                ComposeView pb = ViewFinder.findChildViewById(view, R.id.pb);
                                if (pb != null) {
                                    missingId = R.id.scrollView;
                                    ScrollView scrollView = ViewFinder.findChildViewById(view, R.id.scrollView);
                                    if (scrollView != null) {
                                        missingId = R.id.tv_confirm_password;
                                        TextView tvConfirmPassword = ViewFinder.findChildViewById(view, R.id.tv_confirm_password);
                                        if (tvConfirmPassword != null) {
                                            missingId = R.id.tv_create_account;
                                            TextView tvCreateAccount = ViewFinder.findChildViewById(view, R.id.tv_create_account);
                                            if (tvCreateAccount != null) {
                                                missingId = R.id.tv_description;
                                                TextView tvDescription = ViewFinder.findChildViewById(view, R.id.tv_description);
                                                if (tvDescription != null) {
                                                    missingId = R.id.tv_new_password;
                                                    TextView tvNewPassword = ViewFinder.findChildViewById(view, R.id.tv_new_password);
                                                    if (tvNewPassword != null) {
                                                        // Only six views go into the binding; the scroll
                                                        // view and text views were looked up just to confirm
                                                        // the layout contains them.
                                                        binding = new ActivityItemBinding(root, btnVerify, editConfirmNewPassword, editNewPassword, ivBack, pb);

                                                        this.setContentView(root);
                                                        AppUtils.setInsetsListener((ConstraintLayout)binding.root, false);
                                                        AppUtils.attachHintOnFocus((ConstraintLayout)binding.root);

                                                        ComposeView progressView = (ComposeView) binding.pb;
                                                        ComposeUtils.setupComposeView(progressView);
                                                        ComposeThemeUtils.applyTheme(progressView, AppTheme.DEFAULT);
                                                        ((ImageView)binding.ivBack).setOnClickListener(this);
                                                        ((Button)binding.btnVerify).setOnClickListener(this);

                                                        // Returning here skips the throw, which is reached
                                                        // only when some lookup came back null.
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
        // Reports the last id assigned to missingId: if tv_description is null, the message ends
        // with that id's full resource name.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Checks run in order and stop at the first failure, each with its own toast: empty, then
        // shorter than six characters, then a mismatch. Text is not trimmed, so spaces count:
        // "abc12" fails as too short, and "abcdef" with confirmation "abcdeg" fails the match.
        if(viewId == R.id.btnVerify) {
            String newPassword = ((EditText)binding.editNewPassword).getText().toString();
            String reTypePassword = ((EditText)binding.editConfirmNewPassword).getText().toString();
            if(newPassword.isEmpty()){
                AppUtils.showToastOnMain(this,  "Ingrese nueva clave");
                return;
            }
            if(newPassword.length() < 6){
                AppUtils.showToastOnMain(this,  "Muy corta");
                return;
            }
            if (!reTypePassword.equals(newPassword)) {
                AppUtils.showToastOnMain(this,  "La contraseña y la contraseña de confirmación deben coincidir");
                return;
            }

            // The progress dialog is shown before the request starts; the new password is read
            // from the field again and is the same text just validated.
            DialogUtils.showProgressDialog(this, "Updating Password");
            AppUtils.changePassword(this, ((EditText)binding.editNewPassword).getText().toString(), new PasswordTask(this,1));
        } else if (viewId == R.id.iv_back) {
            // The back icon closes the screen without sending anything.
            finish();
        }
    }

}
