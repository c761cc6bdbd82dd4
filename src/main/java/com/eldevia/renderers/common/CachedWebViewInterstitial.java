/*
 * Interstitial that loads HTML into a WebView obtained from a resources factory, then shows it by
 * starting the given activity class with the resources id. The constructor registers the object on
 * the event bus. AdShown, AdDismissed, AdError and AdClicked events are forwarded to the listener.
 * Dismissal also calls destroy, which unregisters the object and removes the factory's resources.
 * load must come before show: show throws when nothing was loaded, and reports onFailed once the
 * resources are gone.
 */
package com.eldevia.renderers.common;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.eldevia.logging.aspect.StartPerformanceTrace;
import com.eldevia.renderers.common.events.AdClicked;
import com.eldevia.renderers.common.events.AdDismissed;
import com.eldevia.renderers.common.events.AdError;
import com.eldevia.renderers.common.events.AdShown;
import com.eldevia.renderers.common.webview.WebViewResources;
import com.eldevia.renderers.common.webview.WebViewResourcesFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class CachedWebViewInterstitial implements EldeviaInterstitial {
  private final Context context;
  private final WebViewResourcesFactory resourcesFactory;
  private final Class activityClass;
  private WebViewResources webViewResources;
  /**
   * Starts as a NullAdListener so callbacks have a target before setAdListener is called.
   */
  private InterstitialAdListener adListener = new NullAdListener();
  private boolean loaded = false;
  private EventBus eventBus;
  /**
   * Kept unless the five-argument constructor replaces it.
   */
  private String baseUrl = "http://html-load/";

  public CachedWebViewInterstitial(final Context context, final WebViewResourcesFactory resourcesFactory,
      final Class activityClass, final EventBus eventBus) {
    this.context = context;
    this.resourcesFactory = resourcesFactory;
    this.activityClass = activityClass;
    this.eventBus = eventBus;
    // From here the bus holds a reference to this object until destroy unregisters it.
    eventBus.register(this);
  }

  protected WebViewResources getWebViewResources() {
    return webViewResources;
  }

  public CachedWebViewInterstitial(final Context context, final WebViewResourcesFactory resourcesFactory,
      final Class activityClass, final EventBus eventBus, final String baseUrl) {
    this(context, resourcesFactory, activityClass, eventBus);
    this.baseUrl = baseUrl;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public void setAdListener(final InterstitialAdListener adListener) {
    this.adListener = adListener;
  }

  @StartPerformanceTrace(tag = "Load")
  public synchronized void load(final String html) {
    // Once loaded, later calls ignore the new html and only report onLoaded; the first load does
    // not call onLoaded here.
    if (loaded) {
      getAdListener().onLoaded();
    } else {
      loadContent(html);
    }
  }

  public boolean isLoaded() {
    return loaded;
  }

  @StartPerformanceTrace(tag = "ShowActivity")
  public void show() {
    // Calling show before load throws RenderingException.
    if (webViewResources == null) {
      throw new RenderingException("Show called without any valid html being loaded. Did you call load() first?");
    } else if (resourcesFactory.containsResourcesFor(webViewResources.getId())) {
      final Intent intent =
          CachedWebViewActivity.createIntent(context, activityClass, webViewResources.getId());
      context.startActivity(intent);
    } else {
      getAdListener().onFailed("Webview resources have already been destroyed before showing!");
    }
  }

  @Subscribe
  public void onShown(final AdShown adShown) {
    getAdListener().onShown();
  }

  @Subscribe
  public void onDismissed(final AdDismissed adDismissed) {
    getAdListener().onDismissed();
    destroy();
  }

  @Subscribe
  public void onError(final AdError error) {
    getAdListener().onFailed(error.getMessage());
  }

  @Subscribe
  public void onClickEvent(final AdClicked adClicked) {
    getAdListener().onClicked();
  }


  private void loadContent(final String html) {
    final String preloadedHtml = sanitizeHtml(html);
    // New resources are created only on the first successful load, because later loads return
    // early.
    webViewResources = resourcesFactory.createWebViewResources(context, eventBus);
    loadAdContent(webViewResources.getWebView(), preloadedHtml);
    // Set only after loadAdContent returns, so if it throws, a later load retries.
    loaded = true;
  }

  public InterstitialAdListener getAdListener() {
    // Passing null to setAdListener is undone here lazily, so callers never receive null.
    if (adListener == null) {
      adListener = new NullAdListener();
    }
    return adListener;
  }

  protected abstract void loadAdContent(final WebView webView, final String html);


  private String sanitizeHtml(final String html) {
    // Strips leading whitespace on each line, then empties lines starting with // that a newline
    // follows. "  foo\n// c\nbar" becomes "foo\n\nbar". Because \s matches newlines, "a\n\n  b"
    // collapses to "a\nb".
    return html.replaceAll("(?m)^\\s+", "").replaceAll("(?m)^//.*(?=\\n)", "");
  }

  @Override
  public void destroy() {
    // webViewResources is not cleared here, so a later show finds the id missing and calls
    // onFailed.
    eventBus.unregister(this);
    if (webViewResources != null) {
      resourcesFactory.destroyWebViewForId(webViewResources.getId());
    }
  }
}
