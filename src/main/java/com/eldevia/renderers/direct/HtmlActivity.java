package com.eldevia.renderers.direct;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eldevia.logging.Logger;
import com.eldevia.renderers.common.CachedWebViewActivity;
import com.eldevia.renderers.common.events.AdShown;
import com.eldevia.renderers.common.webview.WebViewResources;
import com.eldevia.renderers.mraid.R;
import com.eldevia.renderers.mraid.listeners.ClickedAdListener;
import com.eldevia.renderers.mraid.listeners.CloseAdListener;
import com.eldevia.renderers.mraid.listeners.CloseButtonClickedListener;

/**
 * Shows a plain HTML creative with the native close button. A link the user follows counts as a
 * click and opens outside the ad.
 */
public class HtmlActivity extends CachedWebViewActivity {

    private Logger logger = Logger.getInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.html_web_view;
    }

    @Override
    protected void setupView(WebViewResources webViewResources) {
        findViewById(R.id.eldevia_custom_close_button).setOnClickListener(
                new CloseButtonClickedListener(new CloseAdListener(getEventBus(), this)));
        final ClickedAdListener clickedAdListener = new ClickedAdListener(getEventBus());
        webViewResources.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                clickedAdListener.onEvent();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    logger.w("HtmlActivity", "No activity to open " + url);
                }
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        getEventBus().post(new AdShown());
        super.onResume();
    }
}
