/*
 * Contract for clearing, expiring and priming caches, with primary and secondary cache state read
 * back as CacheStatus values.
 */
package com.eldevia.mobile.sdk.api.service;

import com.eldevia.mobile.sdk.api.model.CacheStatus;

public interface CacheService {
    void clearPrimary();

    void clearAll();

    void expirePrimary();

    void expireAll();

    CacheStatus getPrimaryCacheStatus();

    CacheStatus getSecondaryCacheStatus();

    /**
     * Primes all caches.
     */
    void primeAll();
}
