/*
 * Keeps the session parameters for one cache, keyed by parameter name. update adds or replaces
 * entries, and reading drops expired ones. Both methods are synchronized on the instance.
 */
package com.eldevia.mobile.sdk.state;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.http.mediaserver.SessionParameter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SdkSessionCache {

    private final String cacheName;
    private final Logger logger;

    /**
     * LinkedHashMap keeps first-insertion order. Replacing a parameter under an existing name
     * keeps its original position.
     */
    private Map<String, SessionParameter> sessions = new LinkedHashMap<>();

    public SdkSessionCache(String cacheName, Logger logger) {
        this.cacheName = cacheName;
        this.logger = logger;
    }

    public synchronized List<SessionParameter> getActiveSessionParameters() {
        logger.d("SdkSessionCache", "Fetching [" + sessions.size() + "] session parameters for [" + cacheName + "]");

        List<SessionParameter> validSessionParameters = new ArrayList<>();

        // Iterating over a copy lets expired entries be removed from the map inside the loop
        // without a ConcurrentModificationException.
        List<SessionParameter> sessionList = new ArrayList<>(sessions.values());
        for (SessionParameter sessionParameter : sessionList) {
            if (sessionParameter.isExpired()) {
                String name = sessionParameter.getName();
                logger.w("SdkSessionCache", "Session parameter with name [" + name + "] has expired. Removing and ignoring now.");
                // Removes by name, the same key that update stores under.
                sessions.remove(name);
            } else {
                validSessionParameters.add(sessionParameter);
            }
        }

        logger.i("SdkSessionCache", "Found [" + validSessionParameters + "] valid session parameters for cache [" + cacheName + "]");
        return validSessionParameters;
    }

    public synchronized void update(List<SessionParameter> sessionParameters) {
        logger.d("SdkSessionCache", "Updating session for cacheName [" + cacheName + "] with [" + sessionParameters.size() + "] session parameters");

        for (SessionParameter newSessionParam : sessionParameters) {
            // Later entries with the same name overwrite earlier ones. Two entries named "a" in
            // one list leave only the second.
            sessions.put(newSessionParam.getName(), newSessionParam);
        }
    }
}
