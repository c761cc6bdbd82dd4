/*
 * Wraps a remote config repository so that every boolean or long lookup first triggers a refresh,
 * then reads the value from the repository, logging the feature and the result at debug level. The
 * repository reports refresh completion through a listener. That listener copies the updated
 * values into an A/B testing settings event and writes it to the SDK event log. Defaults pass
 * straight through to the repository.
 */
package com.eldevia.mobile.sdk.remoteconfig;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.events.ABTestingSettingsUpdateEvent;
import com.eldevia.mobile.sdk.notifications.firebase.RemoteConfigRefreshListener;
import com.eldevia.mobile.sdk.notifications.firebase.RemoteConfigRepository;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigManagerImpl implements RemoteConfigManager {

    private final RemoteConfigRepository repository;
    private final SdkEventLog eventLog;
    private final Logger logger;

    public RemoteConfigManagerImpl(RemoteConfigRepository repository, SdkEventLog eventLog, Logger logger) {
        this.repository = repository;
        this.eventLog = eventLog;
        this.logger = logger;
    }

    @Override
    public void setDefaults(Map<String, Object> map) {
        logger.i("FirebaseRemoteConfigManager", "Setting default values on remote config repository");
        repository.setDefaults(map);
    }

    @Override
    public Boolean getBoolean(String feature) {
        // Each getter supplies only the repository read, and fetchValue adds the refresh and the
        // logging around it.
        return fetchValue(feature, new ValueResolver<Boolean>() {
                    @Override
                    public Boolean resolve(String feature) {
                        return repository.getBoolean(feature);
                    }
                });
    }

    @Override
    public Long getLong(String feature) {
        return fetchValue(feature, new ValueResolver<Long>() {
            @Override
            public Long resolve(String feature) {
                return repository.getLong(feature);
            }
        });
    }

    @Override
    public boolean refresh(int numberOfHoursToExpireCache) {
        repository.refresh(numberOfHoursToExpireCache, new RemoteConfigRefreshListener() {
            @Override
            public void onComplete(Map<String, String> updatedValues) {
                // Values are copied into a new map, so the event holds its own map rather than the
                // one the repository passed in.
                Map<String, String> values = new HashMap<>();
                for (Map.Entry<String, String> entry : updatedValues.entrySet()) {
                    values.put(entry.getKey(), entry.getValue());
                }
                ABTestingSettingsUpdateEvent event = new ABTestingSettingsUpdateEvent();
                event.setFeatures(values);

                eventLog.log(event);
            }
        });

        return true;
    }

    /**
     * Refreshes the remote config, then resolves the value of the feature.
     */
    private <T> T fetchValue(String feature, ValueResolver<T> resolver) {
        logger.d("FirebaseRemoteConfigManager", "#fetchValue? feature: " + feature + ", resolver: " + resolver);
        // The value is resolved as soon as refresh returns, and nothing here waits for the
        // listener to fire.
        refresh(1800);
        T status = resolver.resolve(feature);
        logger.d("FirebaseRemoteConfigManager", "Result for feature [" + feature + "] is [" + status + "]!");
        return status;
    }

    private interface ValueResolver<T> {
        T resolve(String feature);
    }
}
