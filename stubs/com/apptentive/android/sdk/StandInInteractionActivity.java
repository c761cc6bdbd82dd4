// Stand-in for an Apptentive interaction (a rating prompt, a survey) that an engaged event shows:
// a plain placeholder naming the event; Close leaves it.
package com.apptentive.android.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StandInInteractionActivity extends Activity {

    static final String EXTRA_EVENT = "event";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setText(label());
        layout.addView(text);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        layout.addView(close);
        setContentView(layout);
    }

    /** What the placeholder says it is. */
    String label() {
        return "Interaction for " + getIntent().getStringExtra(EXTRA_EVENT) + " (stand-in)";
    }
}
