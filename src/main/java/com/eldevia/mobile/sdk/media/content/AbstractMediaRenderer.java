package com.eldevia.mobile.sdk.media.content;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.eldevia.mobile.sdk.android.activity.ActivityLifecycleListener;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;

/**
 * <code>AbstractMediaRenderer</code> provides a base class for concrete MediaRenderer implementations.
 *
 * Concrete classes should be defined as subclasses of <pre>AbstractMediaRenderer</pre> while specifying the type of
 * content they render
 *
 * @param <T> The type contained by a MediaContent wrapper that this class renders
 */

public abstract class AbstractMediaRenderer<T> implements MediaRenderer<T> {

    private final MediaInstruction instruction;
    private ActivityLifecycleListener lifecycleListener;

    public AbstractMediaRenderer(MediaInstruction instruction) {
        this.instruction = instruction;
        // getType() is called from the constructor, before subclass fields are set, so overrides
        // must return a constant. A type that differs from the instruction's media type throws, so
        // a renderer never holds an instruction of another type.
        if (instruction.getMediaType() != this.getType()) {
            throw new RuntimeException(
                    "Cannot create renderer " + this.getType() + " for a " + instruction.getMediaType() + " instruction type");
        }
    }

    /**
     * Getter to access the MediaInstructions of this MediaRenderer
     *
     * @return the MediaInstruction set during construction and accessible only through this method
     */

    @Override
    public @NonNull MediaInstruction getInstruction() {
        return this.instruction;
    }


    @Override
    public void show(Context context, MediaLifeCycleListener listener) {
        // The listener is registered before showInterstitial so that activity callbacks fired
        // while the interstitial opens reach it. destroy() removes it again, so each show should
        // be followed by destroy.
        lifecycleListener = new ActivityLifecycleListener(listener, this.getActivityMatcher());
        getApplication(context).registerActivityLifecycleCallbacks(lifecycleListener);
        showInterstitial(context, listener);
    }

    /**
     * Subclasses should override this method to show their interstitials
     *
     * @param context the device context
     * @param listener the lifecycle listener
     */
    protected abstract void showInterstitial(Context context, MediaLifeCycleListener listener);

    @Override
    public void destroy(Context context) {
        // destroy may run before show or more than once. The null check then skips unregistering,
        // and destroyInterstitial still runs.
        unregisterLifecycleListener(context);
        destroyInterstitial();
    }

    /**
     * Callback to destroy/free internal resources used by the wrapped interstitial
     */
    protected abstract void destroyInterstitial();

    private void unregisterLifecycleListener(Context context) {
        if (lifecycleListener != null) {
            getApplication(context).unregisterActivityLifecycleCallbacks(lifecycleListener);
            lifecycleListener = null;
        }
    }

    private Application getApplication(Context context) {
        // The application context is assumed to be an Application. Any other Context type throws
        // ClassCastException here.
        return (Application) context.getApplicationContext();
    }
}
