/*
 * Turns calls from the webview's Javascript layer into native actions. Close requests are routed
 * to the injected listeners, and links and videos open through ACTION_VIEW intents. Picture URLs
 * go to the PictureStorageManager, and JSON calendar events are parsed with Gson into an
 * ACTION_INSERT calendar intent. A malformed URL, invalid JSON or no activity to handle an intent
 * is only logged at info level, so none of these cases throws back to the Javascript caller.
 */
package com.eldevia.renderers.mraid.bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.eldevia.logging.Logger;
import com.eldevia.renderers.common.webview.MraidJavascriptInterface;
import com.eldevia.renderers.mraid.images.PictureStorageManager;
import com.eldevia.renderers.mraid.listeners.MraidNativeResponseListener;
import com.eldevia.renderers.mraid.model.CalendarEvent;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Component in charge of receiving messages that were requested from the Javascript layer.
 */
public class JavascriptReceiver implements MraidJavascriptInterface {

    private Logger logger = Logger.getInstance();

    private final MraidNativeResponseListener useDefaultCloseListener;
    private final MraidNativeResponseListener useCustomCloseListener;
    private final MraidNativeResponseListener openListener;
    private final MraidNativeResponseListener closeListener;
    private PictureStorageManager pictureStorageManager;

    private Context context;

    /**
     * Creates a new instance.
     * @param context
     *      The android context.
     * @param useDefaultCloseListener
     *      The listener to be invoked when Javascript asks to use the default close.
     * @param useCustomCloseListener
     *      The listener to be invoked when Javascript asks to use a custom close.
     * @param openListener
     *      The listener to be invoked on Javascript asks to {@link MraidJavascriptInterface#open(String)}.
     * @param closeListener
     *      The listener to be invoked execute the actual closure.
     * @param pictureStorageManager
     *      The picture storage manager for triggering picture storage requests from the Javascript layer.
     */
    public JavascriptReceiver(
            Context context,
            MraidNativeResponseListener useDefaultCloseListener,
            MraidNativeResponseListener useCustomCloseListener,
            MraidNativeResponseListener openListener,
            MraidNativeResponseListener closeListener,
            PictureStorageManager pictureStorageManager) {
        this.context = context;
        this.useDefaultCloseListener = useDefaultCloseListener;
        this.useCustomCloseListener = useCustomCloseListener;
        this.openListener = openListener;
        this.closeListener = closeListener;
        this.pictureStorageManager = pictureStorageManager;
    }

    @Override
    public void close() {
        closeListener.onEvent();
    }

    @Override
    public void useCustomClose(boolean useCustomClose) {
        // Exactly one listener fires per call: true invokes the custom-close listener and false
        // the default-close one.
        if(useCustomClose) {
            useCustomCloseListener.onEvent();
        } else {
            useDefaultCloseListener.onEvent();
        }
    }

    @Override
    public void open(String url) {
        logger.i("JavascriptReceiver", "#open : " + url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // The open listener is notified before the launch is attempted, so it still fires when no
        // installed activity can handle the URL and the ActivityNotFoundException below is caught.
        openListener.onEvent();
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            logger.i("JavascriptReceiver", "#open : no activity for " + url);
        }
    }

    @Override
    public void storePicture(String url) {
        try {
            // The URL constructor rejects strings with no known protocol, for example "foo", so
            // processPicture is never reached and no download lifecycle callback fires. Otherwise
            // the download, save and scan run on the thread that called storePicture.
            pictureStorageManager.processPicture(new URL(url));
        } catch (MalformedURLException mue) {
            logger.i("JavascriptReceiver", "#storePicture : malformed url " + url);
        }
    }

    @Override
    public void playVideo(String url) {
        // This does the same launch as open, but no listener is notified.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(browserIntent);
        } catch (ActivityNotFoundException anfe) {
            logger.i("JavascriptReceiver", "#playVideo : no activity for " + url);
        }
    }

    @Override
    public void createCalendarEvent(String jsonEvent) {
        Gson gson = new Gson();
        CalendarEvent event;
        try {
            event = gson.fromJson(jsonEvent, CalendarEvent.class);
        } catch (JsonParseException jpe) {
            logger.i("JavascriptReceiver", "#createCalendarEvent : invalid event");
            return;
        }
        // Gson returns null rather than throwing when the input is null or empty, so this guard
        // catches what the parse catch above does not.
        if (event == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setType("vnd.android.cursor.item/event");
        // Start and end are optional. An absent date simply leaves that extra unset, and a present
        // one is passed as its getTime() value.
        if (event.getStart() != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.getStart().getTime());
        }
        if (event.getEnd() != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.getEnd().getTime());
        }
        // The event's description fills the calendar title field and its summary fills the
        // description field.
        intent.putExtra(CalendarContract.Events.TITLE, event.getDescription());
        intent.putExtra(CalendarContract.Events.DESCRIPTION, event.getSummary());
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, event.getLocation());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            logger.i("JavascriptReceiver", "#createCalendarEvent : no calendar activity");
        }
    }
}
