// Stand-in for the Fyber offer-wall SDK's offer-wall screen: a plain placeholder that is left
// with its button or Back.
package com.fyber.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StandInOfferWallActivity extends Activity {
    public static final String USER = "user";
    public static final String CLOSE_ON_REDIRECT = "closeOnRedirect";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setText("Offer wall (stand-in) for " + getIntent().getStringExtra(USER));
        layout.addView(text);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        layout.addView(close);
        setContentView(layout);
    }
}
