/*
 * Persists at most one entity per preferences file by storing its Gson JSON under a single fixed
 * key. Reads parse that JSON back into the entity class, and saves overwrite it. getOrNew falls
 * back to an instance built with the no-argument constructor when nothing is stored. Subclasses
 * only choose the preferences file and the entity class.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;

abstract class SharedPreferencesEntityRepository<T> implements EntityRepository<T> {
  /**
   * Every subclass uses this same key, so each needs its own preferences file to avoid overwriting
   * another entity.
   */
  private static final String key = "entity";

  private final SharedPreferences preferences;
  private final Gson gson;
  private final Class<T> entityClass;

  SharedPreferencesEntityRepository(SharedPreferences preferences,
      Gson gson,
      Class<T> entityClass) {
    this.preferences = preferences;
    this.gson = gson;
    this.entityClass = entityClass;
  }

  @Override
  public T get() {
    // A missing key yields null, which this method passes on as "no entity" without parsing.
    String json = preferences.getString(key, null);
    if (json != null) {
      // Malformed stored JSON makes Gson throw a JsonSyntaxException rather than return null.
      return gson.fromJson(json, entityClass);
    }
    return null;
  }

  @Override
  public T save(T entity) {
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // following get() sees the new JSON even before the disk write ends.
    preferences.edit().putString(key, gson.toJson(entity)).apply();
    return entity;
  }

  @Override
  public T getOrNew() {
    T maybe = get();
    if (maybe != null) {
      return maybe;
    }
    // The new instance is not saved. Callers must call save for it to persist.
    return newEntity();
  }

  private T newEntity() {
    try {
      // The entity class needs an accessible no-argument constructor. Otherwise the reflective
      // failure is rethrown unchecked.
      return entityClass.newInstance();
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public boolean hasEntity() {
    return get() != null;
  }
}
