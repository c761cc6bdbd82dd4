/*
 * Activity that shows an MRAID creative as a CachedWebViewActivity subclass and bridges it to
 * native code. setupView captures the current orientation from display metrics, builds a
 * JavascriptNotifier on the web view, wires the close button and a JavascriptReceiver with its
 * listeners, then locks the requested orientation to the captured one. On resume the notifier is
 * told the ad is ready and on pause that it is hidden, so both need the notifier assigned in
 * setupView.
 */
package com.eldevia.renderers.mraid;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.eldevia.logging.aspect.StopPerformanceTrace;
import com.eldevia.renderers.common.CachedWebViewActivity;
import com.eldevia.renderers.common.android.AndroidServiceFactory;
import com.eldevia.renderers.common.webview.JavascriptDelegator;
import com.eldevia.renderers.common.webview.WebViewResources;
import com.eldevia.renderers.mraid.bridge.JavascriptNotifier;
import com.eldevia.renderers.mraid.bridge.JavascriptReceiver;
import com.eldevia.renderers.mraid.bridge.MraidOrientation;
import com.eldevia.renderers.mraid.features.FeatureDiscoverer;
import com.eldevia.renderers.mraid.images.ImageDownloader;
import com.eldevia.renderers.mraid.images.ImageSharingService;
import com.eldevia.renderers.mraid.images.MraidPictureStorageLifecycleListener;
import com.eldevia.renderers.mraid.images.PictureStorageManager;
import com.eldevia.renderers.mraid.listeners.ClickedAdListener;
import com.eldevia.renderers.mraid.listeners.CloseAdListener;
import com.eldevia.renderers.mraid.listeners.CloseButtonClickedListener;
import com.eldevia.renderers.mraid.listeners.HideCloseButtonListener;
import com.eldevia.renderers.mraid.listeners.ShowCloseButtonListener;
import com.eldevia.renderers.mraid.util.ScreenOrientationAssistant;

public class MraidActivity extends CachedWebViewActivity {

    // Android drivers
    private AndroidServiceFactory serviceFactory = new AndroidServiceFactory();

    // Javascript Bridge
    private JavascriptNotifier javascriptNotifier;

    // Properties
    private MraidOrientation orientation;
    private View closeButton;

    /**
     * setupView assigns a new notifier unconditionally, so a value set here is replaced if
     * setupView runs afterwards.
     */
    public void setJavascriptNotifier(JavascriptNotifier javascriptNotifier) {
        this.javascriptNotifier = javascriptNotifier;
    }

    @Override
    protected void setupView(WebViewResources webViewResources) {
        // Must run before the notifier is built, because the orientation field it sets is passed
        // into the JavascriptNotifier constructor.
        updateOrientation();

        // Create the javascript notifier so events can be sent
        FeatureDiscoverer discoverer = new FeatureDiscoverer(getApplicationContext());
        javascriptNotifier = new JavascriptNotifier(
                webViewResources.getWebView(),
                discoverer,
                serviceFactory.getDisplayMetrics(this),
                orientation,
                getEventBus());

        // Must precede setupJavascriptDelegate: closeButton is looked up here and handed to the
        // show and hide listeners, which would otherwise receive null.
        setupCloseButton();
        setupJavascriptDelegate(webViewResources.getJavascriptDelegator());
        applyRequestedOrientation();
    }

    private void updateOrientation() {
        // Anything not reported as landscape falls back to portrait.
        if (getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = MraidOrientation.LANDSCAPE;
        } else {
            orientation = MraidOrientation.PORTRAIT;
        }
    }

    private void applyRequestedOrientation() {
        int selectedOrientation;
        // Example: a landscape display gives LANDSCAPE here and SENSOR_LANDSCAPE below, so the
        // screen may turn between the two landscape directions but not to portrait.
        switch (orientation) {
            case LANDSCAPE:
                selectedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                break;
            default:
                selectedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                break;
        }
        setRequestedOrientation(selectedOrientation);
    }

    private void setupJavascriptDelegate(JavascriptDelegator javascriptDelegator) {
        PictureStorageManager pictureStorageManager = new PictureStorageManager(
                new ImageDownloader(),
                new ImageSharingService(this),
                new MraidPictureStorageLifecycleListener(this));

        javascriptDelegator.setDelegate(new JavascriptReceiver(
                this,
                new ShowCloseButtonListener(this, closeButton),    // show close button listener
                new HideCloseButtonListener(this, closeButton),    // hide close button listener
                new ClickedAdListener(getEventBus()),        // clicked ad listener
                new CloseAdListener(getEventBus(), this),            // close ad listener
                pictureStorageManager
        ));
    }

    /**
     * Builds a fresh ScreenOrientationAssistant from the current display metrics on every call;
     * the result is compared with Configuration.ORIENTATION_LANDSCAPE.
     */
    public int getScreenOrientation() {
        ScreenOrientationAssistant screenOrientationAssistant = new ScreenOrientationAssistant(
                serviceFactory.getDisplayMetrics(this));
        return screenOrientationAssistant.getScreenOrientation();
    }

    private void setupCloseButton() {
        closeButton = findViewById(R.id.eldevia_custom_close_button);
        // This CloseAdListener is a separate instance from the one given to the
        // JavascriptReceiver; both take the same event bus and activity.
        closeButton.setOnClickListener(new CloseButtonClickedListener(new CloseAdListener(getEventBus(), this)));
    }

    @StopPerformanceTrace(tag="ShowActivity")
    @Override
    public void onResume() {
        // Needs javascriptNotifier assigned, by setupView or the setter, before the first resume.
        javascriptNotifier.ready();
        super.onResume();
    }

    @Override
    protected void onPause() {
        javascriptNotifier.hide();
        super.onPause();
    }

}
