/*
 * Runs a once-per-second loop that counts down the tracking interval from SdkConfig. Each time the
 * countdown expires, it takes records from TrackingQueue and posts them through ServerAdapter,
 * appending them back to the queue if the post returns false or throws. When the loop ends by
 * interruption, a final flush runs. It also offers helpers that report one trackable transition
 * through ServerAdapter, with or without a location, and that start an area scan on a new thread.
 */
package com.rennetec.library;

import android.content.Context;
import android.location.Location;

import java.util.Locale;

import org.json.JSONArray;

public class TrackingRunner implements Runnable {
  Context context;
  /**
   * Seconds left until the next flush, decremented by tick.
   */
  long counter;

  public TrackingRunner(Context context) {
    this.context = context;
    counter = SdkConfig.getInstance().getTrackingIntervalSeconds();
  }

  /**
   * Sets only the current countdown; once it expires, tick resets it to SdkConfig's interval, not
   * to this value.
   */
  public void setInterval(long interval) {
    this.counter = interval;
  }

  protected void reportTransition(Context context, Location location, Trackable trackable, TriggerType trigger) {
    if (SdkConfig.debug) {
      Logger2.log(context, "ProximitySDK", String.format(Locale.US, "SWTrackingRunner: Transition %d %s withTrigger %d",
          trackable.getId(), trackable.getName(), trigger.getCode()));
    }
    ServerAdapter adapter = new ServerAdapter(context);
    adapter.trackTransition(location, false, trigger, trackable);
  }

  public void reportTransitionWithoutLocation(Context context, Trackable trackable, TriggerType trigger) {
    if (SdkConfig.debug) {
      Logger2.log(context, "ProximitySDK", String.format(Locale.US, "SWTrackingRunner: Transition %d %s withTrigger %d",
          trackable.getId(), trackable.getName(), trigger.getCode()));
    }
    ServerAdapter adapter = new ServerAdapter(context);
    adapter.trackTransition(null, false, trigger, trackable);
  }

  protected void scanArea(Location location, Trackable trackable, TriggerType trigger) {
    if (SdkConfig.debug) {
      Logger2.log(context, "ProximitySDK", String.format(Locale.US, "SWTrackingRunner: Area Scan %d %s withTrigger %d",
          trackable.getId(), trackable.getName(), trigger.getCode()));
    }
    // The scan runs on its own thread and this method returns at once without keeping a reference
    // to the thread.
    AreaScanTask areaScan = new AreaScanTask(context, location, false, trigger, trackable);
    Thread thread = new Thread(areaScan);
    thread.start();
  }

  /**
   * Fires on the tick that takes counter below zero, so a countdown of N gives N+1 ticks between
   * flushes. For example, 2 goes to 1, then 0, then -1, which fires on the third call.
   */
  protected boolean tick() {
    counter -= 1;
    if (counter < 0) {
      counter = SdkConfig.getInstance().getTrackingIntervalSeconds();
      return true;
    }
    return false;
  }

  /**
   * Whether type "7" records are held back depends on SdkConfig's filter setting. Records that
   * fail to post are appended after any records enqueued in the meantime, so their order in the
   * queue can change.
   */
  protected void flushRecords() {
    JSONArray toSend = getTrackingQueue().takeRecords(SdkConfig.getInstance().isTrackingFilterEnabled());
    if (toSend.length() > 0) {
      ServerAdapter adapter = createPoster();
      try {
        if (!adapter.postTrackingRecords(toSend)) {
          getTrackingQueue().enqueueAll(toSend);
          if (SdkConfig.debug) {
            Logger2.logWarning(context, "ProximitySDK", "SWTrackingRunner: postTrackingRecords failed - requeueing");
          }
        }
      } catch (Exception e) {
        getTrackingQueue().enqueueAll(toSend);
        if (SdkConfig.debug) {
          Logger2.logWarning(context, "ProximitySDK", "SWTrackingRunner: Can't post tracking " + e.getMessage());
        }
      }
    }
  }

  protected ServerAdapter createPoster() {
    return new ServerAdapter(context);
  }

  protected TrackingQueue getTrackingQueue() {
    return TrackingQueue.getInstance(context);
  }

  @Override
  public void run() {
    if (SdkConfig.debug) {
      Logger2.log(context, "ProximitySDK", "SWTrackingRunner: Tracking thread start.");
    }
    try {
      // Thread.interrupted clears the flag and ends the loop. An interrupt during sleep arrives as
      // InterruptedException instead; either way the finally block flushes once more.
      while(!Thread.interrupted()) {
        Thread.sleep(1000);
        if (tick()) {
          flushRecords();
        }
      }
    } catch(InterruptedException e) {
      if (SdkConfig.debug) {
        Logger2.log(context, "ProximitySDK", "SWTrackingRunner: Tracking has been interrupted.");
      }
    } finally {
      if (SdkConfig.debug) {
        Logger2.log(context, "ProximitySDK", "SWTrackingRunner: Flushing tracking records." );
      }
      flushRecords();
    }
  }

}
