/*
 * Runs as a CacheLifeCycle action. doExecute reads the de-impression beacon entity from the
 * repository, picks its primary or secondary beacon string by the life cycle's cache name, and
 * hands a non-empty one to the media-server client. Logging, the event log and the lazy trigger
 * machine reach AbstractLifeCycleAction through the constructor.
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.DeImpressionBeaconEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerClient;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

/**
 * Action to fire a de-impression beacon for the current cache tier if the de-impression repository has one.
 */
public class FireDeImpressionIfPrimedAction extends AbstractLifeCycleAction<CacheLifeCycle> {

    /**
     * Read on every execution, so a beacon stored after construction is still seen; a null entity
     * means nothing is fired.
     */
    private EntityRepository<DeImpressionBeaconEntity> beaconRepository;
    private MediaServerClient mediaServerClient;

    FireDeImpressionIfPrimedAction(Lazy<TriggerStateMachine<CacheLifeCycle>> triggerStateMachine,
                                   SdkEventLog eventLog,
                                   Logger logger,
                                   EntityRepository<DeImpressionBeaconEntity> beaconRepository,
                                   MediaServerClient mediaServerClient) {
        super(triggerStateMachine, eventLog, logger);
        this.beaconRepository = beaconRepository;
        this.mediaServerClient = mediaServerClient;
    }

    @Override
    protected void doExecute(CacheLifeCycle lifeCycle, String event, Object... args) {
        getLogger().i("FireNegImpression", "doExecute: firing negative impression beacon");
        DeImpressionBeaconEntity beaconEntity = beaconRepository.get();
        String cacheName = lifeCycle.getCacheName();
        // Only the exact cache names tier_1 and tier_2 select a beacon; any other name, or a null
        // entity, ends with no request. For example, a tier_2 life cycle whose entity has a null
        // secondary beacon records nothing.
        if (beaconEntity != null && "tier_1".equals(cacheName)) {
            String beacon = beaconEntity.getPrimaryBeacon();
            if (beacon != null && !beacon.isEmpty()) {
                fireBeacon(beacon);
            }
        } else if (beaconEntity != null && "tier_2".equals(cacheName)) {
            String beacon = beaconEntity.getSecondaryBeacon();
            if (beacon != null && !beacon.isEmpty()) {
                fireBeacon(beacon);
            }
        }
    }

    private void fireBeacon(String beacon) {
            mediaServerClient.recordDeImpression(beacon);
    }

    /**
     * Returns the same tag that doExecute uses for its log line.
     */
    @Override
    protected String getName() {
        return "FireNegImpression";
    }
}
