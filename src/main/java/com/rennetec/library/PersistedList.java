/*
 * Keeps an in-memory list of items under a storage key and writes the whole list through
 * ObjectPersister after every setItems or clear. Write failures, including items that are not
 * serializable, are logged and swallowed, so memory and storage can diverge.
 */
package com.rennetec.library;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

public class PersistedList<T> implements Serializable {
  protected Context context;
  private String key;
  protected ArrayList<T> items = new ArrayList<T>();

  public PersistedList(Context context, String key) {
    this.context = context;
    this.key = key;
  }

  protected void persist(String key, Object object) {
    try {
      ObjectPersister objectPersister = new ObjectPersister(context);
      objectPersister.writeObject(key, object);
    } catch (Exception e) {
      Logger2.log(context, "ProximitySDK", "Can't write object " + key + ": " + e.getMessage());
    }
  }

  /**
   * Keeps the caller's list object itself, and getItems hands out this live list. Later changes
   * made through either reference are saved only on the next save.
   */
  public synchronized void setItems(ArrayList<T> triggers) {
    this.items = triggers;
    save();
  }

  public synchronized ArrayList<T> getItems() {
    return items;
  }

  public synchronized void clear() {
    items.clear();
    save();
  }

  public synchronized int size() {
    return items.size();
  }

  protected void save() {
    persist(key, items);
  }
}
