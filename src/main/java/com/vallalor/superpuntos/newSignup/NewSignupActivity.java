/*
 * Runs sign-up as a sequence of fragment steps in one container. goToStep picks a step by index
 * from steps, whose order matches TAGS. Every step is added to the back stack, so back moves one
 * step at a time. Once the profile step is showing, back no longer pops; it hands over to
 * ProfileUiAction instead.
 */
package com.vallalor.superpuntos.newSignup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallalor.superpuntos.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.DialogFragmentHolder;
import unnamed.GroupSelectionFragment;
import unnamed.ProfileUiAction;
import unnamed.SelectHowEarnRewardFragment;
import unnamed.SignUpProfileFragment;

/**
 * Sign-up, one fragment per step: phone and password (DialogFragmentHolder), group
 * (GroupSelectionFragment), how to earn (SelectHowEarnRewardFragment, which creates the account).
 * After the last step the profile step (name, email, invitation code) follows.
 */
public class NewSignupActivity extends BaseActivity {
    public static final int CLASS_INIT = 0;
    /**
     * Each step fragment is created once per activity instance and reused when its index is shown
     * again.
     */
    public final DialogFragmentHolder basicInfoFragment = new DialogFragmentHolder();
    public final GroupSelectionFragment groupFragment = new GroupSelectionFragment();
    public final SelectHowEarnRewardFragment howEarnFragment = new SelectHowEarnRewardFragment();
    public final SignUpProfileFragment profileFragment = new SignUpProfileFragment();
    /**
     * The index order here must match TAGS, because goToStep reads both lists at the same index.
     */
    public final ArrayList<Fragment> steps = new ArrayList<>();
    /**
     * Holds only the three list steps; the profile step gets its own tag "profile_fragment" in
     * goToStep.
     */
    static final String[] TAGS = {"basic_info_fragment", "group_fragment", "how_earn_fragment"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_signup);
        steps.add(basicInfoFragment);
        steps.add(groupFragment);
        steps.add(howEarnFragment);
        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(this, 11));
        // Only on a fresh start: after recreation the fragment manager restores the shown step and
        // the back stack, so adding step 0 again would stack a duplicate.
        if (savedInstanceState == null) goToStep(0);
    }

    /** Shows step i; past the last step the profile step. */
    public final void goToStep(int i) {
        // For example, goToStep(2) shows the how-earn step under "how_earn_fragment", and
        // goToStep(3) or higher shows the profile step.
        if (i < steps.size()) replaceFragment(steps.get(i), TAGS[i]);
        else replaceFragment(profileFragment, "profile_fragment");
    }

    public final void replaceFragment(Fragment fragment, String tag) {
        // Each step goes on the back stack under its tag, which is what lets popBackStack return
        // to the previous step.
        getSupportFragmentManager().beginTransaction().replace(R.id.signupContainer, fragment, tag)
                .addToBackStack(tag).commit();
    }

    /** Back: the previous step, or leave on the first one. On the profile step the account exists, so the app opens. */
    public final void navigateBack() {
        // Checked first, so back on the profile step never pops to the how-earn step.
        if (profileFragment.isAdded()) {
            new ProfileUiAction(profileFragment, 1).run();
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        // On the group step the count is 2, so back pops to basic info; on the first step the
        // count is 1, and popping would leave the container empty, so the activity finishes
        // instead.
        if (manager.getBackStackEntryCount() > 1) manager.popBackStack();
        else finish();
    }

    @Override
    public void onBackPressed() {
        // Routes system back through the same step logic as the on-screen arrow.
        navigateBack();
    }
}
