// Stand-in support shared by the ad network stand-ins in stubs/ (it stands in for no single vendor
// class): the plain placeholder screen that a stand-in interstitial opens on show(). The screen
// reports shown when it first resumes, clicked when its ad text is tapped, and closed when it
// finishes, to the callbacks of the stand-in that opened it. No network is used.
package standin.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class PlaceholderAdActivity extends Activity {

    /** What a stand-in ad hears back from its placeholder screen. */
    public interface Events {
        void onShown();

        void onClicked();

        void onClosed();
    }

    static final String EXTRA_SESSION = "standin.ads.session";
    static final String EXTRA_TITLE = "standin.ads.title";

    private static final Map<Long, Events> SESSIONS = new HashMap<>();
    private static final AtomicLong NEXT_SESSION = new AtomicLong();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private long session;
    private boolean shown;

    /** Runs the task on the main looper, as the ad networks deliver their callbacks. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /**
     * Opens the placeholder screen of the given class for one ad. From a context that is not an
     * Activity the screen starts in a new task.
     */
    public static void open(Context context, Class<? extends PlaceholderAdActivity> screen, String title, Events events) {
        long id = NEXT_SESSION.incrementAndGet();
        synchronized (SESSIONS) {
            SESSIONS.put(id, events);
        }
        Intent intent = new Intent(context, screen)
                .putExtra(EXTRA_SESSION, id)
                .putExtra(EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = getIntent().getLongExtra(EXTRA_SESSION, 0);
        shown = savedInstanceState != null && savedInstanceState.getBoolean("shown");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(0xFFFFFFFF);

        TextView ad = new TextView(this);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ad.setText(title != null ? title : "Ad");
        ad.setTextColor(0xFF000000);
        ad.setTextSize(22);
        ad.setGravity(Gravity.CENTER);
        ad.setPadding(48, 48, 48, 48);
        ad.setOnClickListener(v -> {
            Events events = events();
            if (events != null) {
                events.onClicked();
            }
        });
        layout.addView(ad);

        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        layout.addView(close);

        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!shown) {
            shown = true;
            Events events = events();
            if (events != null) {
                events.onShown();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("shown", shown);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            Events events;
            synchronized (SESSIONS) {
                events = SESSIONS.remove(session);
            }
            if (events != null) {
                events.onClosed();
            }
        }
    }

    private Events events() {
        synchronized (SESSIONS) {
            return SESSIONS.get(session);
        }
    }
}
