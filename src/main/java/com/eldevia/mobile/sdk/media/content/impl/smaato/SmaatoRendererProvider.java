/*
 * Hands out renderers through a single availability flag. get claims the flag and builds a real
 * renderer with the publisher id from the stored plan. The destroy listener passed into that
 * renderer frees the flag again. Calls made while the flag is held get failing renderers.
 */
package com.eldevia.mobile.sdk.media.content.impl.smaato;

import android.support.annotation.NonNull;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides at most one {@link RealSmaatoRenderer} at a time. Until that renderer is destroyed, any further
 * request gets a {@link FailingSmaatoRenderer}.
 */
public class SmaatoRendererProvider {
    private static final String TAG = "SmaatoRendererProvider";

    private final Logger logger;
    private final DestroyListener destroyListener;
    /**
     * True means no real renderer is outstanding; compareAndSet keeps claiming and releasing
     * atomic.
     */
    private final AtomicBoolean available = new AtomicBoolean(true);
    private final EntityRepository<Plan> planRepository;

    public SmaatoRendererProvider(final Logger logger, final EntityRepository<Plan> planRepository) {
        this.logger = logger;
        this.planRepository = planRepository;

        this.destroyListener = new DestroyListener() {
            @Override
            public void rendererDestroyed() {
                logger.i(TAG, "rendererDestroyed");
                // Only flips a held flag, so a repeated destroy notification has no further
                // effect.
                available.compareAndSet(false, true);
            }
        };
    }

    public synchronized AbstractSmaatoRenderer get(@NonNull final MediaInstruction mediaInstruction) {
        if (available.compareAndSet(true, false)) {
            // Stays 0 when there is no plan or when Smaato is not configured in it.
            Long publisherId = 0L;
            final Plan receivedPlan = planRepository.get();
            if (receivedPlan != null) {
                if (receivedPlan.isAdNetworkConfigured() && receivedPlan.getAdNetworkConfiguration().isSmaatoConfigured()) {
                    // The plan stores the publisher id as a string, so it is parsed to a long
                    // here.
                    publisherId = Long.parseLong(receivedPlan.getAdNetworkConfiguration().getSmaatoPublisherId());
                }
            }
            return new RealSmaatoRenderer(mediaInstruction, logger, publisherId, destroyListener);
        }

        return new FailingSmaatoRenderer(mediaInstruction, logger);
    }
}
