/*
 * Immutable description of one cache entry's state, built through the Lombok builder and compared
 * by value. Equality and hashing cover all nine fields, so two statuses match only when every
 * field matches, with two null strings counted as equal.
 */
package com.eldevia.mobile.sdk.api.model;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class CacheStatus {
    private String type;
    private String objectType;
    private boolean expired;
    private long timestamp;
    private long timeOutInMillis;
    private boolean empty;
    private String metaData;
    private String flightCreativeId;
    private String mediaParameter;

    /**
     * Package-private so that outside code goes through builder(); any field left unset on the
     * builder arrives here as null, false or 0.
     */
    CacheStatus(String type, String objectType, boolean expired, long timestamp, long timeOutInMillis, boolean empty, String metaData, String flightCreativeId, String mediaParameter) {
        this.type = type;
        this.objectType = objectType;
        this.expired = expired;
        this.timestamp = timestamp;
        this.timeOutInMillis = timeOutInMillis;
        this.empty = empty;
        this.metaData = metaData;
        this.flightCreativeId = flightCreativeId;
        this.mediaParameter = mediaParameter;
    }

    /**
     * Kept public so a subclass can override it to refuse equality with plain CacheStatus objects.
     */
    public boolean canEqual(Object other) {
        return other instanceof CacheStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CacheStatus)) {
            return false;
        }
        CacheStatus other = (CacheStatus) o;
        // Asking the other object keeps equals symmetric: if a subclass narrows canEqual,
        // a.equals(b) and b.equals(a) both fail.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each string field uses the same null-safe pattern: both null counts as equal, one null
        // does not.
        if (getType() == null ? other.getType() != null : !getType().equals(other.getType())) {
            return false;
        }
        if (getObjectType() == null ? other.getObjectType() != null : !getObjectType().equals(other.getObjectType())) {
            return false;
        }
        if (isExpired() != other.isExpired()) {
            return false;
        }
        if (getTimestamp() != other.getTimestamp()) {
            return false;
        }
        if (getTimeOutInMillis() != other.getTimeOutInMillis()) {
            return false;
        }
        if (isEmpty() != other.isEmpty()) {
            return false;
        }
        if (getMetaData() == null ? other.getMetaData() != null : !getMetaData().equals(other.getMetaData())) {
            return false;
        }
        if (getFlightCreativeId() == null ? other.getFlightCreativeId() != null : !getFlightCreativeId().equals(other.getFlightCreativeId())) {
            return false;
        }
        if (getMediaParameter() == null ? other.getMediaParameter() != null : !getMediaParameter().equals(other.getMediaParameter())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals with multiplier 59, so equal objects
        // always hash the same.
        final int prime = 59;
        int result = 1;
        result = result * prime + (getType() == null ? 0 : getType().hashCode());
        result = result * prime + (getObjectType() == null ? 0 : getObjectType().hashCode());
        // Booleans add 79 for true and 97 for false rather than 1 and 0, so a flipped flag still
        // changes the hash.
        result = result * prime + (isExpired() ? 79 : 97);
        long timestamp = getTimestamp();
        // Folds the 64-bit value into 32 bits by xoring its high half onto its low half; for
        // 0x100000002 the high half 1 xored in gives 0x100000003, which casts to 3.
        result = result * prime + (int) (timestamp >>> 32 ^ timestamp);
        long timeOutInMillis = getTimeOutInMillis();
        result = result * prime + (int) (timeOutInMillis >>> 32 ^ timeOutInMillis);
        result = result * prime + (isEmpty() ? 79 : 97);
        result = result * prime + (getMetaData() == null ? 0 : getMetaData().hashCode());
        result = result * prime + (getFlightCreativeId() == null ? 0 : getFlightCreativeId().hashCode());
        result = result * prime + (getMediaParameter() == null ? 0 : getMediaParameter().hashCode());
        return result;
    }
}
