/*
 * Saves a negative-impression beacon taken from the current media instruction. The beacon is read
 * from the instruction's additional parameters under the key "NEG_IMPRESSION". It goes into the
 * primary slot for the "tier_1" cache or the secondary slot for "tier_2", and the stored beacon
 * entity is created if none exists yet.
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.DeImpressionBeaconEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

import java.util.Map;

public class PrimeDeImpressionAction extends AbstractLifeCycleAction<CacheLifeCycle> {
    private final EntityRepository<DeImpressionBeaconEntity> deImpressionRepository;

    @Override
    protected void doExecute(CacheLifeCycle lifeCycle, String s, Object... objects){
        // The existing entity is reused, so saving one tier's beacon keeps the other tier's value.
        DeImpressionBeaconEntity deImpressionBeaconEntity = deImpressionRepository.get();
        Map<String, String> parameters = lifeCycle.getMediaServerResult().getInstruction().getAdditionalParameters();
        // If the key is absent, the map's get returns null, and null is then stored for this tier.
        String deImpressionBeacon = parameters.get("NEG_IMPRESSION");

        if (deImpressionBeaconEntity == null) {
            deImpressionBeaconEntity = new DeImpressionBeaconEntity();
        }

        String cacheName = lifeCycle.getCacheName();
        // A cache name other than these two saves nothing.
        if ("tier_1".equals(cacheName)) {
            deImpressionBeaconEntity.setPrimaryBeacon(deImpressionBeacon);
            deImpressionRepository.save(deImpressionBeaconEntity);
        } else if ("tier_2".equals(cacheName)) {
            deImpressionBeaconEntity.setSecondaryBeacon(deImpressionBeacon);
            deImpressionRepository.save(deImpressionBeaconEntity);
        }
    }

    protected PrimeDeImpressionAction(
            Lazy<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineLazy,
            SdkEventLog eventLog,
            Logger logger,
            EntityRepository<DeImpressionBeaconEntity> deImpressionRepository){
        super(triggerStateMachineLazy, eventLog, logger);
        this.deImpressionRepository = deImpressionRepository;
    }

    @Override
    protected String getName(){
        return "RecordNegativeImpression";
    }
}
