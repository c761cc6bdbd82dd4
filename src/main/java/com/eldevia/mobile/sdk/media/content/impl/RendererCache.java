/*
 * Keeps at most two prepared MediaRenderers keyed by an integer fcId, in a synchronized
 * insertion-ordered map that destroys the oldest renderer when a third is added. Callers add with
 * addRenderer, test with containsRenderer and take one out with popRenderer; popping and clear
 * also clear the attached MediaCache. clear destroys the dropped renderers later on the main
 * looper, while eviction destroys the evicted renderer at once on the calling thread.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.events.ArbitraryDiagnosticEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.media.content.MediaRenderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RendererCache {
  private final Map<Integer, MediaRenderer> renderers;
  private final String cacheName;
  private final MediaCache mediaCache;
  private final SdkEventLog eventLog;
  private final Logger logger;
  private final Context context;

  public RendererCache(Context context, Logger logger, String cacheName, SdkEventLog eventLog, MediaCache mediaCache) {
    this.cacheName = cacheName;
    this.mediaCache = mediaCache;
    this.eventLog = eventLog;
    // Capacity is fixed at 2; the synchronizedMap wrapper is also the lock clear takes below.
    renderers = Collections.synchronizedMap(new EvictingMap<Integer, MediaRenderer>(2, context, logger, eventLog));
    this.logger = logger;
    this.context = context;
  }

  void addRenderer(MediaRenderer renderer, int fcId) {
    logContent("#addRenderer : before", fcId);
    renderers.put(fcId, renderer);
    logContent("#addRenderer : after", fcId);
  }

  boolean containsRenderer(int fcId) {
    logContent("#containsRenderer", fcId);
    return renderers.containsKey(fcId);
  }

  public MediaRenderer popRenderer(int fcId) {
    logContent("#popRenderer : before", fcId);
    MediaRenderer removed = renderers.remove(fcId);
    // Runs even when no renderer was stored under fcId, in which case null is returned; the popped
    // renderer is not destroyed here and is left to the caller.
    mediaCache.clear();
    logContent("#popRenderer : after", fcId);
    return removed;
  }

  public void clear() {
    logContent("#clear : before", -1);
    final List<MediaRenderer> dropped;
    // Copy and clear under the map's own lock so no put or remove can slip between them and leave
    // a renderer neither cleared nor destroyed.
    synchronized (renderers) {
      dropped = new ArrayList<>(renderers.values());
      renderers.clear();
    }
    // Destroyed on the main looper, where renderers are loaded (as MediaLoadFailedAction does).
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        // Runs after clear has returned; only the copied renderers are destroyed, so entries added
        // in the meantime are untouched.
        for (MediaRenderer renderer : dropped) {
          renderer.destroy(context);
        }
      }
    });
    mediaCache.clear();
    logContent("#clear : after", -1);
  }

  private void logMessage(String message) {
    logger.d("RendererCache", "Cache [" + cacheName + "] : " + message);
  }

  private void logContent(String message, int fcId) {
    logMessage(message);
    logMessage("#logContent : fcId " + fcId + " with size : " + renderers.size());
    String rendererStore = Arrays.toString(renderers.entrySet().toArray());
    logMessage("Renderer Store content for cache ["+ cacheName +"] : {" + rendererStore + "}");
  }


  /**
   * accessOrder is false, so the eldest entry is the one put first, not the one least recently
   * read.
   */
  private static class EvictingMap<K, V extends MediaRenderer> extends LinkedHashMap<K, V> {
    private int capacity;
    private final Context context;
    private Logger logger;
    private SdkEventLog eventLog;

    EvictingMap(int capacity, Context context, Logger logger, SdkEventLog eventLog) {
      super(capacity + 1, 1.1f, false);
      this.capacity = capacity;
      this.context = context;
      this.logger = logger;
      this.eventLog = eventLog;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
      logger.i("RendererCache", "Checking if should remove eldest. Size/Capacity is " +
          "[" + size() + "/" + capacity + "]");

      // Called after an insert; with capacity 2, a third distinct fcId makes size 3 > 2, so the
      // first-inserted renderer is reported as CACHE_RENDERER_EJECTED, destroyed, and removed
      // because true is returned.
      boolean shouldRemoveEldest = size() > capacity;
      logger.i("RendererCache", "#shouldRemoveEldest? " + shouldRemoveEldest);

      if (shouldRemoveEldest) {
        MediaRenderer eldestRenderer = eldest.getValue();
        ArbitraryDiagnosticEvent diagnosticEvent = new ArbitraryDiagnosticEvent(SdkEvent.EventType.CACHE_RENDERER_EJECTED);
        diagnosticEvent.setMessage(
            "Ejecting mediaRenderer of type [" + eldestRenderer.getType() + "] with instruction [" + eldestRenderer.getInstruction() + "]");
        eventLog.log(diagnosticEvent);
        eldestRenderer.destroy(context);
      }

      return shouldRemoveEldest;
    }
  }
}
