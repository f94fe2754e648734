/*
 * fromView decides everything: 3 selects the game title, message, flag and opener, and every other
 * value, including a missing extra, is treated as a survey. proceed records the flag, opens the
 * offer if there is one, and always finishes, so going back from the offer skips the intro.
 */
package com.vallalor.superpuntos.activity.home.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.models.RewardOffer;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ProtoUtil;

/**
 * First-time intro before the first survey (fromView 1) or game (fromView 3). "Continuar" marks
 * the intro seen (FIRST_SURVEY_INTRO_SEEN / FIRST_GAME_INTRO_SEEN) and goes on to the offer
 * (extra "offer_key") the way the list would have opened it.
 */
public class SurveyIntroActivity extends BaseActivity {
    public RewardOffer offer;
    public int fromView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_intro);
        offer = getIntent().getParcelableExtra("offer_key");
        fromView = getIntent().getIntExtra("fromView", 1);
        boolean game = fromView == 3;
        ((TextView) findViewById(R.id.tvIntroTitle)).setText(game ? "Tu primer juego" : "Tu primera encuesta");
        ((TextView) findViewById(R.id.tvIntroMessage)).setText(game
                ? "Instala el juego, alcanza las metas y gana puntos por cada una. Los puntos llegan cuando el juego confirma la meta."
                : "Responde con sinceridad y hasta el final. Si no calificas, puedes intentar con otra encuesta.");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnIntroContinue).setOnClickListener(v -> proceed());
    }

    public void proceed() {
        // The flag is set even when no offer arrived, so the intro is not shown again either way.
        ProtoUtil.setFlag(this, fromView == 3 ? "FIRST_GAME_INTRO_SEEN" : "FIRST_SURVEY_INTRO_SEEN", true);
        if (offer != null) {
            if (fromView == 3) AppUtils.openGameOffer(this, offer);
            else AppUtils.openSurveyOffer(this, offer);
        }
        finish();
    }
}
