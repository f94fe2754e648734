/*
 * Reads the offer and closes at once if it is missing. Its profile-survey flag chooses both the
 * title text and which screen "start" opens. The bonus line appears only for a user's first
 * survey, only for a non-profile survey and only when the bonus is above zero.
 */
package com.vallalor.superpuntos.activity.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;

import unnamed.AppUtils;
import unnamed.BaseActivity;

/**
 * Detail of one survey (extra "offer_key"): name, length, value, first-survey bonus, provider and
 * description. "Comenzar encuesta" opens the survey in WebViewActivity (placement
 * survey_detail_screen); the profile survey opens its own question screen instead.
 */
public class SurveyOfferDetailActivity extends BaseActivity {
    public RewardOffer offer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_offer_detail);
        offer = getIntent().getParcelableExtra("offer_key");
        if (offer == null) {
            finish();
            return;
        }
        // Boolean.TRUE.equals treats a null flag as false, so an offer without the field is a
        // regular survey.
        boolean profile = Boolean.TRUE.equals(offer.getProfileSurvey());
        ((TextView) findViewById(R.id.tvSurveyName)).setText(profile ? offer.getOriginalSurveyName() : AppUtils.buildSurveyLengthLabel(offer));
        ((TextView) findViewById(R.id.tvSurveyAmount)).setText(AppUtils.formatCurrencyShort(offer.getPoints()));
        ((TextView) findViewById(R.id.tvSurveyProvider)).setText(offer.getSurveyProvider());
        ((TextView) findViewById(R.id.tvSurveyDescription)).setText(offer.getSurveyDescription());
        TextView bonus = findViewById(R.id.tvSurveyBonus);
        // Without a loaded Constants.USER there is never a bonus line.
        boolean firstSurvey = Constants.USER != null && Boolean.TRUE.equals(Constants.USER.getIsFirstSurvey()) && !profile;
        bonus.setVisibility(firstSurvey && offer.getBonusPoint() > 0 ? View.VISIBLE : View.GONE);
        // The text is set even when the line is hidden: a bonus of 0.5 reads "+" plus
        // formatCurrencyShort(0.5) plus the rest of the sentence.
        bonus.setText("+" + AppUtils.formatCurrencyShort(offer.getBonusPoint()) + " de bono por tu primera encuesta");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnStartSurvey).setOnClickListener(v -> startSurvey());
    }

    public void startSurvey() {
        if (Boolean.TRUE.equals(offer.getProfileSurvey())) {
            // The profile survey receives the offer and replaces this screen. A regular survey,
            // opened below, leaves this screen in the back stack.
            startActivity(new Intent(this, ActivityProfilerSurveyVersioning.class).putExtra("offer_key", offer));
            finish();
            return;
        }
        AppUtils.openSurvey(this, offer, false, true, false, false, null, Constants.SURVEY_PLACEMENT_SURVEY_DETAIL_SCREEN);
    }
}
