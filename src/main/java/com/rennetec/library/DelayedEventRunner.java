/*
 * Polls the delayed event list about once a second and hands each ready event to EventDispatcher
 * according to its trigger type. run checks, pops and dispatches, then has repeatTask posted one
 * second later on the handler. repeatTask starts run on a new thread, so the handler thread only
 * schedules while the checks and dispatch happen off it. stop ends the cycle and clears the
 * singleton.
 */
package com.rennetec.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

public class DelayedEventRunner implements Runnable {

    private Context context;
    private HandlerWrapper handler;
    @SuppressLint("StaticFieldLeak")
    private static DelayedEventRunner instance;

    private boolean stopped = false;

    DelayedEventRunner(Context ctx) {
        // new Handler() binds to the Looper of the thread that creates the runner, and repeatTask
        // is posted there.
        this.handler =  new HandlerWrapper(new Handler());
        this.context = ctx;
    }

    public static synchronized DelayedEventRunner getInstance(Context ctx) {
        if (instance == null) {
            instance = new DelayedEventRunner(ctx);
        }
        return instance;
    }

    public synchronized void stop() {
        this.stopped = true;
        this.handler.removeCallbacks(this.repeatTask);
        // After stop, the next getInstance call creates a fresh runner with stopped set to false.
        instance = null;
    }

    protected synchronized void scheduleDelayed(Runnable r, long delayMillis) {
        // Removing r first keeps at most one pending copy of it.
        this.handler.removeCallbacks(r);
        if (!stopped) this.handler.postDelayed(r, delayMillis);
    }

    @Override
    public void run() {

       long now = System.currentTimeMillis();

        DelayedEventList del = DelayedEventList.getInstance(this.context);

        if (del.hasReadyEvents(now) ) {

            ArrayList<DelayedEvent> actionList = del.popReadyEvents(this.context, now);

            // A popped entry whose trigger is none of the four types is dropped, because it has
            // already left the list.
            for (DelayedEvent deleg: actionList) {

                Object obj = deleg.getTrigger();

                if (obj instanceof WifiNetwork) {
                    EventDispatcher.getInstance(this.context).dispatchWifiEvent(deleg.getEventType(), (WifiNetwork) obj, deleg.getEvent());
                }  else if (obj instanceof Fence) {
                    EventDispatcher.getInstance(this.context).dispatchFenceEvent(deleg.getLocation(), deleg.getEventType(), (Fence) obj, deleg.getEvent());
                } else if (obj instanceof Beacon) {
                    EventDispatcher.getInstance(this.context).dispatchBeaconEvent(deleg.getEventType(), (Beacon) obj, deleg.getEvent());
                }  else if (obj instanceof ServerTag) {
                    EventDispatcher.getInstance(this.context).dispatchTagEvent(deleg.getEventType(), (ServerTag) obj, deleg.getEvent());
                }
            }
        }
        // The next poll is scheduled after every run, whether or not anything was dispatched.
        scheduleDelayed(this.repeatTask, 1000);
    }

    protected Runnable repeatTask = new Runnable() {
        @Override
        public void run() {
            // Starts run on a new thread for whichever runner is the current singleton.
            new Thread(instance).start();
        }
    };
}
