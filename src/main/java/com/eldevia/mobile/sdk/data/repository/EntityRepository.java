/*
 * Contract for storing and reading one entity of type T.
 */
package com.eldevia.mobile.sdk.data.repository;

public interface EntityRepository<T> {
    boolean hasEntity();
    T get();
    T getOrNew();
    T save(T o);
}
