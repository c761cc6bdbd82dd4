package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.CacheEntry;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;
import com.eldevia.mobile.sdk.data.events.ArbitraryDiagnosticEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.media.content.MediaRenderer;

import lombok.NonNull;

/**
 * Produces MediaRenderers given MediaInstructions, and server result entities
 *
 */
public class CachingRendererFactory {

  private final MediaRendererFactory rendererFactory;
  private final RendererCache        rendererCache;
  private final SdkEventLog          eventLog;
  private Logger logger;

  public CachingRendererFactory(MediaRendererFactory rendererFactory,
                         RendererCache rendererCache,
                         SdkEventLog eventLog,
                         Logger logger) {

    this.rendererFactory = rendererFactory;
    this.rendererCache = rendererCache;
    this.eventLog = eventLog;
    this.logger = logger;
  }


  /**
   * <p>Generates a renderer from a cache entry</p>
   *
   * <p>This method will pull the renderer from the cache if it exists and is ready otherwise it will create one</p>
   *
   * @param entry Entry that represents the desired media to be created
   * @return outgoing renderer with a raw content and cache status.
   */
  public MediaRenderer fromCacheEntry(@NonNull CacheEntry entry) {
    // A null entry throws NullPointerException with the message "entry", before the cache is
    // touched.
    if (entry == null) {
      throw new NullPointerException("entry");
    }
    Object content = entry.getEntry();
    MediaInstruction instruction = entry.getMediaInstruction();

    // Renderers are keyed by flight creative id, the same key fromMediaServerResult stores them
    // under.
    int fcId = instruction.getFlightCreativeId();
    if (rendererCache.containsRenderer(fcId)) {
      // popRenderer removes the renderer, so a cached one is handed out at most once. An unready
      // renderer is dropped, and a new, not yet loaded one is created in its place.
      MediaRenderer rendererFromCache = this.rendererCache.popRenderer(fcId);
      if (rendererFromCache.isMediaLoaded()) {
        return rendererFromCache;
      } else {
        this.eventLog.log(createUnreadyEvent(instruction));
        logger.w("CachingRendererFactory", "Renderer in cache for flight id [" + fcId +"] but not loaded. Need to create new instance that is not yet loaded!");
      }
    } else {
      // Both misses log a warning and then create a new renderer. An unready renderer records
      // UNREADY_INTERSTITIAL, while a missing one records CACHE_RENDERER_MISSING.
      logger.w("CachingRendererFactory", "No renderer in cache for flight id [" + fcId + "]. Need to create new instance that is not yet loaded!");
      this.logMissingRenderer(instruction, fcId);
    }


    // fall through
    return createRenderer(instruction, content);
  }

  private void logMissingRenderer(MediaInstruction instruction, int fcId) {
    ArbitraryDiagnosticEvent event =
        new ArbitraryDiagnosticEvent(SdkEvent.EventType.CACHE_RENDERER_MISSING);
    event.setMessage("fcId : [" + fcId + "], mediaType : [" + instruction.getMediaType() + "], mediaParameter : [" +
             instruction.getMediaParameter() + "]");
    this.eventLog.log(event);
  }

  /**
   * Instantiates a renderer against the server result
   *
   * @param serverResult that corresponds to the desired MediaInstruction
   * @return constructed MediaRenderer based on arguments
   */
  public MediaRenderer fromMediaServerResult(MediaServerResult serverResult) {
    MediaInstruction instruction = serverResult.getInstruction();
    MediaRenderer renderer = this.createRenderer(instruction, serverResult.getAdBody());
    // Only renderers built here are cached, so a later fromCacheEntry for this id can reuse one
    // once it has loaded. Renderers created by fromCacheEntry are never cached.
    this.rendererCache.addRenderer(renderer, instruction.getFlightCreativeId());

    return renderer;
  }

  private ArbitraryDiagnosticEvent createUnreadyEvent(MediaInstruction instruction) {
    ArbitraryDiagnosticEvent event =
        new ArbitraryDiagnosticEvent(SdkEvent.EventType.UNREADY_INTERSTITIAL);
    event.setMessage(instruction.getMediaType().getDescription() + " interstitial from store was not ready: " + instruction.getMediaParameter());
    return event;
  }


  /**
   * generate a renderer of concrete {@code MediaRenderer} implementation based on
   * {@code MediaType} declared within {@code MediaInstruction}.
   * @param instruction {@code MediaInstruction}
   * @param content Object situated in {@code MediaServerResult}
   * @return concrete implementation of {@link MediaRenderer} interface
   */
  private MediaRenderer createRenderer(MediaInstruction instruction, Object content) {
    return rendererFactory.createRendererForMediaType(instruction, content);
  }

}
