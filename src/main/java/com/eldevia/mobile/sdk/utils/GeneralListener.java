/*
 * Callback with a single notification that carries no arguments.
 */
package com.eldevia.mobile.sdk.utils;

public interface GeneralListener {
  void onEvent();
}
