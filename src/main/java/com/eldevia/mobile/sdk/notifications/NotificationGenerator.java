package com.eldevia.mobile.sdk.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.eldevia.logging.Logger;
import com.eldevia.sdk.R;

import java.util.Map;

/**
 * Generator for creating {@link Notification} instances.
 */
public class NotificationGenerator {

  private final Context context;
  private final Logger logger;

  public NotificationGenerator(Context context, Logger logger) {
    this.context = context;
    this.logger = logger;
  }

  /**
   * Trigger the creation of a notification with these details.
   * @param title the title of the notification to display.
   * @param text the text of the notification to display.
   * @param bigText the BIG text to display.
   * @param action the action pointed to by this push notification, to be triggered under certain conditions.
   * @param notifyCode used to determine which notification to trigger (in the typical case this won't matter).
   * @param params parameters provided w/ the notification, added as string extras to the action intent.
   */
  public void triggerNotification(String title, String text, String bigText, String action, int notifyCode, Map<String, String> params) {
    // The action intent is built first because the notification carries it as its content intent,
    // which fires when the user taps the notification.
    showNotification(notifyCode,
                     buildNotification(title, text, bigText,
                                       createActionIntent(action, params)));
  }

  private void showNotification(int notifyCode, Notification notification) {
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(
            Context.NOTIFICATION_SERVICE);
    // A later call with the same notifyCode replaces the notification already shown under that
    // code instead of adding a second one.
    notificationManager.notify(notifyCode, notification);
  }

  private PendingIntent createActionIntent(String action, Map<String, String> params) {
    // Example: package com.example.app and action refresh give
    // com.example.app.PUSH_NOTIFICATION.refresh, so receivers must listen for this full name.
    String fullyQualifiedActionName = context.getPackageName() + ".PUSH_NOTIFICATION." + action;
    logger.i("NotificationGenerator", "Creating action named: " + fullyQualifiedActionName);
    Intent intent = new Intent(fullyQualifiedActionName);
    // params must not be null; an empty map just adds no extras.
    for (Map.Entry<String, String> param : params.entrySet()) {
      intent.putExtra(param.getKey(), param.getValue());
    }
    // FLAG_ONE_SHOT lets this intent fire only once. Android matches pending intents by request
    // code and action, not by extras; FLAG_UPDATE_CURRENT gives a matching one this intent's extras.
    return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Auto-cancel removes the notification once it is tapped, and the default notification sound
   * plays when it is shown.
   */
  private Notification buildNotification(String title, String text, String bigText, PendingIntent action) {
    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context)
            .setSmallIcon(R.drawable.ic_push_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(new NotificationCompat.BigTextStyle().bigText(bigText))
            .setSound(defaultSoundUri)
            .setAutoCancel(true)
            .setContentIntent(action);

    return builder.build();
  }
}
