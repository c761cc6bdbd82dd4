// Stand-in for the IronSource mediation SDK's video screen: a plain placeholder whose button
// plays the video to its end; Back leaves it unfinished.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StandInRewardedVideoActivity extends Activity {
    static final String PLACEMENT = "placement";

    private boolean watchedToEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setText("Rewarded video (stand-in)");
        layout.addView(text);
        Button end = new Button(this);
        end.setText("Watch to the end");
        end.setOnClickListener(v -> {
            watchedToEnd = true;
            finish();
        });
        layout.addView(end);
        setContentView(layout);
        if (savedInstanceState == null) {
            IronSource.videoShown();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            IronSource.videoClosed(getIntent().getStringExtra(PLACEMENT), watchedToEnd);
        }
    }
}
