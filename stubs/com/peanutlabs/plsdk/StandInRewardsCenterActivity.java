// Stand-in for the PeanutLabs survey SDK's rewards-centre screen: a plain placeholder that
// reports opened when shown and closed when left; a completed survey goes to the backend as the
// partner's reward callback (standin.rewards.PartnerRewards).
package com.peanutlabs.plsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StandInRewardsCenterActivity extends Activity {
    static final String USER = "user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setText("Rewards centre (stand-in) for " + getIntent().getStringExtra(USER));
        layout.addView(text);
        Button survey = new Button(this);
        survey.setText("Complete a survey");
        survey.setOnClickListener(v -> standin.rewards.PartnerRewards.report("peanutlabs", getIntent().getStringExtra(USER)));
        layout.addView(survey);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        layout.addView(close);
        setContentView(layout);
        if (savedInstanceState == null) {
            PeanutLabsManager.getInstance().rewardsCenterOpened();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            PeanutLabsManager.getInstance().rewardsCenterClosed();
        }
    }
}
