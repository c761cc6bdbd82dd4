package com.eldevia.renderers.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.eldevia.logging.Logger;
import com.eldevia.renderers.common.events.AdDismissed;
import com.eldevia.renderers.common.webview.WebViewResources;
import com.eldevia.renderers.common.webview.WebViewResourcesFactory;
import com.eldevia.renderers.mraid.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen activity that shows the WebView an interstitial loaded beforehand. The intent names
 * the cached resources by id; subclasses wire the page to native code in setupView.
 */
public abstract class CachedWebViewActivity extends Activity {

    private static final String EXTRA_WEB_VIEW_RESOURCES_ID = "com.eldevia.renderers.WEB_VIEW_RESOURCES_ID";

    private Logger logger = Logger.getInstance();

    private WebViewResources webViewResources;

    /**
     * The context may be the application's, so the activity starts in a new task.
     */
    public static Intent createIntent(Context context, Class activityClass, String webViewResourcesId) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_WEB_VIEW_RESOURCES_ID, webViewResourcesId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra(EXTRA_WEB_VIEW_RESOURCES_ID);
        webViewResources = WebViewResourcesFactory.getInstance().getWebViewResources(id);
        if (webViewResources == null) {
            logger.w("CachedWebViewActivity", "No cached web view for id " + id + "; closing");
            finish();
            return;
        }
        setContentView(getLayoutId());
        attachWebView(webViewResources.getWebView());
        setupView(webViewResources);
    }

    /**
     * The layout holds the web view container and the native close button.
     */
    protected int getLayoutId() {
        return R.layout.eldevia_mraid;
    }

    private void attachWebView(WebView webView) {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        ViewGroup container = (ViewGroup) findViewById(R.id.webview_container);
        container.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected abstract void setupView(WebViewResources webViewResources);

    public EventBus getEventBus() {
        return webViewResources.getEventBus();
    }

    /**
     * Back closes the ad like the close button does.
     */
    @Override
    public void onBackPressed() {
        getEventBus().post(new AdDismissed());
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The cached WebView outlives this activity only until the interstitial destroys it; it
        // must not keep this activity's view tree.
        if (webViewResources != null) {
            WebView webView = webViewResources.getWebView();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
        }
        super.onDestroy();
    }
}
