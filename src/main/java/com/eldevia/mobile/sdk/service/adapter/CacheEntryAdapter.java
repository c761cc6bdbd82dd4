/*
 * Builds a CacheStatus snapshot from one cache entry. A missing entry yields a status marked only
 * as empty. A present entry supplies expiry, timestamp and media details from its
 * MediaInstruction, along with the runtime class name of the cached object.
 */
package com.eldevia.mobile.sdk.service.adapter;

import com.eldevia.mobile.sdk.api.model.CacheStatus;
import com.eldevia.mobile.sdk.data.cache.CacheEntry;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;

/**
 * Converts the values of a CacheEntry into a CacheStatus pojo.
 */
public class CacheEntryAdapter {

    public CacheStatus toCacheStatus(CacheEntry entry) {
        CacheStatus.CacheStatusBuilder status = CacheStatus.builder();
        // When the entry is null, only the empty flag is set, and every other field keeps the
        // builder's default.
        status.empty(entry == null);
        if (entry != null) {
            // When an entry is present, its MediaInstruction and that instruction's media type are
            // dereferenced without checks, so both must be non-null.
            MediaInstruction instruction = entry.getMediaInstruction();
            status.expired(entry.isExpired())
                    .timeOutInMillis(instruction.getCacheTimeoutInMillis())
                    .timestamp(entry.getTimestamp())
                    .flightCreativeId(String.valueOf(instruction.getFlightCreativeId()))
                    .mediaParameter(instruction.getMediaParameter())
                    .type(instruction.getMediaType().getDescription());
            applyObjectType(entry, status);
        }
        return status.build();
    }

    /**
     * Records the fully qualified runtime class of the cached object, such as "java.lang.String".
     * When nothing is cached, it records the placeholder "<not set>".
     */
    private void applyObjectType(CacheEntry entry, CacheStatus.CacheStatusBuilder status) {
        if (entry.getEntry() != null) {
            status.objectType(entry.getEntry().getClass().getName());
        } else {
            status.objectType("<not set>");
        }
    }
}
