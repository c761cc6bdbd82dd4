/*
 * Action that detaches the lifecycle's renderer and schedules its destruction on the main thread.
 * When no renderer is attached, it only logs.
 */
package com.eldevia.mobile.sdk.state;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.media.content.MediaRenderer;

import dagger.Lazy;

public class DestroyRendererAction<T extends AbstractLifeCycle> extends AbstractLifeCycleAction<T> {

    private final Context context;

    public DestroyRendererAction(
            Lazy<TriggerStateMachine<T>> triggerStateMachineLazy,
            SdkEventLog eventLog,
            Logger logger,
            Context context) {
        super(triggerStateMachineLazy, eventLog, logger);
        this.context = context;
    }

    @Override
    protected void doExecute(T media, String transition, Object... args) {
        if (media.getRenderer() != null) {

            // The renderer is cleared at once, while destroy runs later on the main looper. So
            // getRenderer already returns null before destroy has run.
            destroyRenderer(media.getRenderer());
            media.setRenderer(null);

        } else {
            getLogger().i("DestroyRendererAction", "No renderer registered - cannot destroy.");
        }
    }

    private void destroyRenderer(final MediaRenderer renderer) {
        // Posting to the main looper makes destroy run on the main thread, after the current call
        // returns, whatever thread executes the action.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getLogger().i("DestroyRendererAction", "Destroying renderer - " + renderer.getType());
                renderer.destroy(context);
            }
        });
    }

    @Override
    protected String getName() {
        return "DestroyRendererAction";
    }
}
