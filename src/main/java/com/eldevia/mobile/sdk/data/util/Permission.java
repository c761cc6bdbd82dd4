package com.eldevia.mobile.sdk.data.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.eldevia.mobile.sdk.data.events.ArbitraryDiagnosticEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;

import dagger.Lazy;

/**
 * Utility class for checking whether a certain permission is allowed.
 */
public class Permission {
  private final Lazy<SdkEventLog> eventLogLazy;
  private final Context context;

  public Permission(Lazy<SdkEventLog> eventLogLazy, Context context) {
    this.eventLogLazy = eventLogLazy;
    this.context = context;
  }

  /**
   * Check to see if the client has provided the given permission.
   *
   * @param permissionName One of {@link android.Manifest.permission}
   * @return true if permission is allowed, false otherwise
   */
  public boolean hasPermission(String permissionName) {
    // Delegates to ContextCompat so the check also works before runtime permissions existed.
    boolean result = ContextCompat.checkSelfPermission(context, permissionName)
        == PackageManager.PERMISSION_GRANTED;

    // Only denials are recorded, as a PERMISSION_DENIED event carrying the permission name.
    if (!result) {
      ArbitraryDiagnosticEvent event = new ArbitraryDiagnosticEvent(
          SdkEvent.EventType.PERMISSION_DENIED
      );
      event.setMessage(permissionName);
      // The event log is Lazy, so it is first created on the first denial.
      eventLogLazy.get().log(event);
    }

    return result;
  }
}
