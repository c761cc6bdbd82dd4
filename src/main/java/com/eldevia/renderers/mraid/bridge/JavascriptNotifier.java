package com.eldevia.renderers.mraid.bridge;

import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.eldevia.logging.aspect.StopPerformanceTrace;
import com.eldevia.renderers.common.events.AdShown;
import com.eldevia.renderers.mraid.features.Feature;
import com.eldevia.renderers.mraid.features.FeatureDiscoverer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Communicates with the Javascript layer inside the webview via {@link WebView#loadUrl(String)}.
 */
public class JavascriptNotifier {

    private final WebView webView;
    private final FeatureDiscoverer featureDiscoverer;
    private final DisplayMetrics displayMetrics;
    private final EventBus eventBus;

    private MraidOrientation orientation;

    /**
     * Creates a new instance.
     * @param webView
     *      The webview.
     * @param featureDiscoverer
     *      The object responsible for discovering what features are supported by the device.
     * @param displayMetrics
     *      Display metrics for figuring out the dimensions of the screen.
     * @param mraidOrientation
     *      The mraid orientation (Possible orientations : {@link MraidOrientation#LANDSCAPE} or
     *      {@link MraidOrientation#PORTRAIT}).
     * @param eventBus
     *      The event bus.
     */
    public JavascriptNotifier(WebView webView, FeatureDiscoverer featureDiscoverer,
                              DisplayMetrics displayMetrics,
                              MraidOrientation mraidOrientation,
                              EventBus eventBus) {
        this.webView = webView;
        this.featureDiscoverer = featureDiscoverer;
        this.displayMetrics = displayMetrics;
        this.orientation = mraidOrientation;
        this.eventBus = eventBus;
    }

    /**
     * Notifies the Javascript that the webview is ready, so the HTML can start execution.
     */
    @StopPerformanceTrace(tag = "LoadCreative")
    public void ready() {
        notifySupportedFeatures(featureDiscoverer.getSupportedFeatures());
        notifyOrientation(orientation);
        notifyFrame(toDp(webView.getWidth()), toDp(webView.getHeight()));
        webView.loadUrl("javascript:native.viewabilityChanged(true);");
        webView.loadUrl("javascript:native.ready();");
        eventBus.post(new AdShown());
    }

    /**
     * Hides the view.
     */
    public void hide() {
        webView.loadUrl("javascript:native.viewabilityChanged(false);");
        webView.loadUrl("javascript:native.hide();");
    }

    private void notifyOrientation(MraidOrientation orientation) {
        String mraidForceOrientationValue = orientation.getMraidForceOrientationValue();
        webView.loadUrl("javascript:internal.setForceOrientation(\"" + mraidForceOrientationValue + "\");");
    }

    private void notifySupportedFeatures(List<Feature> features) {
        for (Feature feature : features) {
            webView.loadUrl("javascript:native.setSupports(\"" + feature.getValue() + "\", true);");
        }
    }

    private void notifyFrame(int width, int height) {
        webView.loadUrl("javascript:native.setFrame(0, 0, " + width + ", " + height + ");");
    }

    private int toDp(int px) {
        return Math.round(px * (160f / displayMetrics.densityDpi));
    }

}
