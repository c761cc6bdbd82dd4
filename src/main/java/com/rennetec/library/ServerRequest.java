/*
 * Keeps a server URL string and opens a connection to it on demand. The string is parsed on each
 * openConnection call, so a malformed URL fails there rather than in the constructor.
 */
package com.rennetec.library;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * One request URL of the proximity server.
 */
public class ServerRequest {

    private final String urlString;

    public ServerRequest(String urlString) {
        this.urlString = urlString;
    }

    public URLConnection openConnection() throws IOException {
        return new URL(urlString).openConnection();
    }

    public String getUrlString() {
        return urlString;
    }
}
