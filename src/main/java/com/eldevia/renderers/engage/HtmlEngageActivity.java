/*
 * Activity that shows an Engage HTML ad as a CachedWebViewActivity subclass. setupView hides the
 * native close button and routes calls from the page's JavaScript through an EngageJavascriptImpl
 * to three listeners, which handle a close, a link click or an opt out. Each of those listeners
 * posts to the activity's event bus and finishes this activity. Every resume posts AdShown on the
 * same bus.
 */
package com.eldevia.renderers.engage;

import android.view.View;

import com.eldevia.logging.aspect.StartPerformanceTrace;
import com.eldevia.renderers.common.CachedWebViewActivity;
import com.eldevia.renderers.common.events.AdShown;
import com.eldevia.renderers.common.webview.EngageJavascriptDelegator;
import com.eldevia.renderers.common.webview.EngageJavascriptImpl;
import com.eldevia.renderers.common.webview.WebViewResources;
import com.eldevia.renderers.engage.listeners.EngageCloseAdListener;
import com.eldevia.renderers.engage.listeners.EngageLinkClickedListener;
import com.eldevia.renderers.engage.listeners.EngageOptOutListener;
import com.eldevia.renderers.mraid.R;

public class HtmlEngageActivity extends CachedWebViewActivity {

    @Override
    @StartPerformanceTrace(tag="ShowActivity")
    protected void setupView(WebViewResources webViewResources) {
        findViewById(R.id.eldevia_custom_close_button).setVisibility(View.GONE);
        setupJavascriptDelegate(webViewResources.getEngageJavascriptDelegator());
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        // Posted before super.onResume, and again each time the activity returns to the
        // foreground.
        getEventBus().post(new AdShown());
        super.onResume();
    }

    private void setupJavascriptDelegate(EngageJavascriptDelegator javascriptDelegator) {
        javascriptDelegator.setDelegate(new EngageJavascriptImpl(
                this,
                new EngageCloseAdListener(getEventBus(), this),
                new EngageLinkClickedListener(getEventBus(), this),
                new EngageOptOutListener(getEventBus(), this)));
    }
}
