/*
 * Base state holder for media lifecycles driven by a statefulj state machine. The machine reads
 * and writes the current state string through getState and setState. Actions attach the renderer,
 * listener, cache and creative type. Subclasses supply a name and an idle test.
 */
package com.eldevia.mobile.sdk.state;

import android.support.annotation.Nullable;

import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaRenderer;

import org.statefulj.fsm.model.Stateful;

public abstract class AbstractLifeCycle implements Stateful {

    /**
     * Null until the state machine first stores a state through setState.
     */
    private String state = null;
    @Nullable
    private MediaRenderer renderer;
    private MediaLifeCycleListener mediaLifeCycleListener;
    private MediaCache mediaCache;
    private CreativeType creativeType;

    @Override
    public String getState() {
        return state;
    }

    @Override
    public void setState(String state) {
        this.state = state;
    }

    @Nullable
    public MediaRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(@Nullable MediaRenderer renderer) {
        this.renderer = renderer;
    }

    public MediaLifeCycleListener getMediaLifeCycleListener() {
        return mediaLifeCycleListener;
    }

    public void setMediaLifeCycleListener(MediaLifeCycleListener mediaLifeCycleListener) {
        this.mediaLifeCycleListener = mediaLifeCycleListener;
    }

    public MediaCache getMediaCache() {
        return mediaCache;
    }

    public void setMediaCache(MediaCache mediaCache) {
        this.mediaCache = mediaCache;
    }

    public CreativeType getCreativeType() {
        return creativeType;
    }

    public void setCreativeType(CreativeType creativeType) {
        this.creativeType = creativeType;
    }

    /**
     * Returns an empty string rather than null when no cache is attached, so callers always get a
     * string.
     */
    public String getCacheName() {
        if (mediaCache != null) {
            return mediaCache.getCacheName();
        }

        return "";
    }

    /**
     * Null when no renderer is attached. Otherwise it returns whatever instruction the renderer
     * currently holds.
     */
    public MediaInstruction getInstruction() {
        return renderer != null ? renderer.getInstruction() : null;
    }

    public abstract String getName();

    public abstract boolean isIdle();
}
