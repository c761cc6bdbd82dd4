/*
 * Clears the stored de-impression beacon that matches the tier the shown ad was cached in, then
 * saves the entity again. A cache named "tier_1" empties the primary beacon and "tier_2" the
 * secondary one. Any other cache name, a null name or no stored entity leaves the repository
 * untouched.
 */
package com.eldevia.mobile.sdk.state.unlock.shown;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.DeImpressionBeaconEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.AbstractAdAction;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

/**
 * Remove any deimpression events in the event that we know what tier the current ad came from.
 */
public class UnPrimeDeImpressionAction extends AbstractAdAction {
    private final EntityRepository<DeImpressionBeaconEntity> deImpressionRepository;

    public UnPrimeDeImpressionAction(SdkEventLog eventLog, Logger logger, Context applicationContext,
                                     Lazy<TriggerStateMachine<UnlockLifeCycle>> stateMachine,
                                     EntityRepository<DeImpressionBeaconEntity> deImpressionRepository) {
        super(eventLog, logger, applicationContext, stateMachine);
        this.deImpressionRepository = deImpressionRepository;
    }

    @Override
    protected void doExecute(UnlockLifeCycle source, String event, Object... params) {
        DeImpressionBeaconEntity deImpressionEntity = deImpressionRepository.get();

        String cacheName = source.getCacheName();
        // The constant is placed first in equals, so a null cache name fails the match instead of
        // throwing.
        if (deImpressionEntity != null && "tier_1".equals(cacheName)) {
            // An empty string rather than null is written, and only the matching field changes, so
            // clearing one tier keeps the other tier's beacon.
            deImpressionEntity.setPrimaryBeacon("");
            deImpressionRepository.save(deImpressionEntity);
        } else if (deImpressionEntity != null && "tier_2".equals(cacheName)) {
            deImpressionEntity.setSecondaryBeacon("");
            deImpressionRepository.save(deImpressionEntity);
        }
    }

    @Override
    protected String getName() {
        return "DeRecordNegativeImpression";
    }

}
