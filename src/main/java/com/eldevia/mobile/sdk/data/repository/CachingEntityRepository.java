/*
 * Wraps another repository and keeps the last entity read or saved in memory, so repeated reads
 * skip the delegate. Writes go to both the cache and the delegate.
 */
package com.eldevia.mobile.sdk.data.repository;

class CachingEntityRepository<T> implements EntityRepository<T> {
  private final EntityRepository<T> delegate;
  /**
   * Only a non-null value counts as cached. Null means the delegate has to be asked.
   */
  private T cachedEntity;

  CachingEntityRepository(EntityRepository<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T get() {
    // A null result is not remembered, so while the delegate has nothing stored, every call
    // reaches it again.
    if (cachedEntity == null) {
      cachedEntity = delegate.get();
    }
    return cachedEntity;
  }

  @Override
  public T save(T entity) {
    // The cache is updated before the delegate write. The entity passed in is returned, not
    // anything the delegate returns, and saving null clears the cache.
    cachedEntity = entity;
    delegate.save(entity);
    return cachedEntity;
  }

  @Override
  public boolean hasEntity() {
    return get() != null;
  }

  @Override
  public T getOrNew() {
    if (cachedEntity == null) {
      // The delegate's result, whether stored or freshly created, is not cached here. A new entity
      // therefore lives only in the caller's hands until save is called with it.
      return delegate.getOrNew();
    }
    return cachedEntity;
  }
}
