/*
 * Checked exception that carries only a message string, so callers must catch or declare it.
 */
package com.eldevia.mobile.sdk.data.http.mobile;

public class UpdateProfileFailedException extends Exception {
  public UpdateProfileFailedException(String msg) {
    super(msg);
  }
}
