// Stand-in for the Pollfish survey SDK's survey screen: a plain placeholder whose button answers
// the survey; leaving the screen closes it.
package com.pollfish.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StandInSurveyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setText("Survey (stand-in)");
        layout.addView(text);
        Button answer = new Button(this);
        answer.setText("Answer the survey");
        // In this stub one tap completes the survey, with no questions shown.
        answer.setOnClickListener(v -> {
            PollFish.surveyCompleted();
            finish();
        });
        layout.addView(answer);
        setContentView(layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            PollFish.surveyClosed();
        }
    }
}
