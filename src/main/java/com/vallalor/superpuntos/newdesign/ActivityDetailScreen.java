/*
 * Shows one earning's title, date and amount, taken from the intent extras, with a back arrow.
 */
package com.vallalor.superpuntos.newdesign;

import android.os.Bundle;
import android.widget.TextView;

import com.vallalor.superpuntos.R;

import unnamed.BaseActivity;
import unnamed.ClickDispatcher;

/**
 * Detail of one earning of the activity list: the title, date and amount it was opened with
 * (extras "title", "date", "amount"). The back arrow closes it (ClickDispatcher 0).
 */
public class ActivityDetailScreen extends BaseActivity {
    public static final int CLASS_INIT = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_screen);
        // A missing title extra falls back to "Actividad".
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tvTitle)).setText(title == null ? "Actividad" : title);
        ((TextView) findViewById(R.id.tvDate)).setText(getIntent().getStringExtra("date"));
        ((TextView) findViewById(R.id.tvPrice)).setText(getIntent().getStringExtra("amount"));
        // Date and amount are shown as passed in; a missing extra shows as empty text.
        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(this, 0));
    }
}
