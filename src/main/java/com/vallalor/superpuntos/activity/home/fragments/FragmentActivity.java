/*
 * Creates the fragment named by the extra through the FragmentManager's FragmentFactory, passing
 * the whole extras bundle, including the "fragment" key, as its arguments, and puts it in
 * fragment_container.
 */
package com.vallalor.superpuntos.activity.home.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallalor.superpuntos.R;

import unnamed.BaseActivity;
import unnamed.ClickDispatcher;

/**
 * Full-screen host for one fragment, named by the extra "fragment" (class name) with the extras
 * as its arguments. The back arrow closes it (ClickDispatcher 7).
 */
public class FragmentActivity extends BaseActivity {
    public static final int CLASS_INIT = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(this, 7));
        String name = getIntent().getStringExtra("fragment");
        // After recreation the FragmentManager restores the fragment, so it is created only on the
        // first creation. A missing name leaves the container empty.
        if (savedInstanceState == null && name != null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
