/*
 * Keeps four flags in step. loadAd marks loading and requests an ad into a one-element holder.
 * refreshAdState derives adReady from the flags and the holder and relabels the button.
 * onWatchClicked either shows the ad or records the wish to see one. showAd blocks repeat shows
 * and attaches the SwitchingCallback. resumeFlow, run once the ad is gone, loads the next one.
 */
package com.vallalor.superpuntos.activity.home.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.vallalor.superpuntos.R;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.DialogUtils;
import unnamed.RewardedAdHandle;
import unnamed.SwitchingCallback;
import unnamed.TypedWrapper;

/**
 * Rewarded-video offer: "Ver video" shows a rewarded ad (the reward is credited by the ad
 * network's server-side verification; the screen only tells the user). The ad is loaded on open and again after each showing;
 * a tap while it loads shows it as soon as it is ready (TypedWrapper reports loading, the
 * SwitchingCallback the showing).
 */
public class VideoDetailActivity extends BaseActivity {
    public boolean isAdLoading;
    /**
     * Set by a tap made before an ad is ready, asking for the ad to be shown once loading ends.
     */
    public boolean showAdWhenLoaded;
    /**
     * True from showAd onward; it keeps the button disabled and makes showAd ignore further calls.
     */
    public boolean adShowing;
    public boolean adReady;
    /**
     * A one-element holder; refreshAdState treats a non-null slot 0 as a loaded ad.
     */
    public RewardedAdHandle[] rewardedAd;
    public Button watchButton;
    /** What one video pays, as the home video rows show it. */
    public static final double REWARD = 0.01;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        ((TextView) findViewById(R.id.tvVideoAmount)).setText(AppUtils.formatCurrencyShort(REWARD));
        watchButton = findViewById(R.id.btnWatchVideo);
        watchButton.setOnClickListener(v -> onWatchClicked());
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        loadAd();
    }

    public void loadAd() {
        isAdLoading = true;
        adReady = false;
        // Each load replaces the holder, so the ad from the previous load is no longer referenced
        // here.
        rewardedAd = AppUtils.loadRewardedAd(this, new TypedWrapper(this, 0));
        refreshAdState();
    }

    /** adReady follows the loaded ad; the button says what a tap will do. */
    public void refreshAdState() {
        // Derived rather than set, so it is false while loading or while the slot is empty. For
        // example, loading finished with slot 0 filled gives true.
        adReady = !isAdLoading && rewardedAd != null && rewardedAd[0] != null;
        // The button stays enabled while loading, so a tap can queue the show; it is disabled only
        // while an ad is on screen.
        watchButton.setEnabled(!adShowing);
        watchButton.setText(isAdLoading ? "Cargando video..." : "Ver video");
    }

    public void onWatchClicked() {
        if (adReady) {
            showAd();
        } else if (isAdLoading) {
            showAdWhenLoaded = true;
            DialogUtils.showProgressDialog(this, "Cargando video...");
        } else {
            // With no ad and no load running, for instance after a failed load, the tap starts a
            // new load.
            showAdWhenLoaded = true;
            DialogUtils.showProgressDialog(this, "Cargando video...");
            loadAd();
        }
    }

    public void showAd() {
        if (rewardedAd == null || rewardedAd[0] == null || adShowing) return;
        adShowing = true;
        refreshAdState();
        rewardedAd[0].setFullScreenContentCallback(new SwitchingCallback(this, 0));
        // The reward callback ignores the amount and type it receives and toasts the fixed REWARD.
        rewardedAd[0].show(this, (amount, type) -> AppUtils.showToastOnMain(this,
                "¡Ganaste " + AppUtils.formatCurrencyShort(REWARD) + " por ver el video!"));
    }

    /** After the ad closed (or failed to show) the next one is loaded. */
    public void resumeFlow() {
        // Skips reloading when the ad closes after the screen is already finishing or destroyed.
        if (isFinishing() || isDestroyed()) return;
        loadAd();
    }
}
