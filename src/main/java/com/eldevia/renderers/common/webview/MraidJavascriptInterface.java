package com.eldevia.renderers.common.webview;

/**
 * The native calls an MRAID creative makes through the bundled mraid script.
 */
public interface MraidJavascriptInterface {

    void close();

    void useCustomClose(boolean useCustomClose);

    void open(String url);

    void storePicture(String url);

    void playVideo(String url);

    void createCalendarEvent(String jsonEvent);
}
