/*
 * Wraps one URL-encoded instruction part and decodes it as UTF-8; the field counts as valid only
 * when decoding succeeds.
 */
package com.eldevia.mobile.sdk.data.parser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class BeaconUrlField implements ValidatedField<String> {

    private final String url;

    BeaconUrlField(String urlEncodedValue) {
        this.url = urlEncodedValue;
    }

    @Override
    public boolean isValid() {
        return getDecodedUrl() != null;
    }

    @Override
    public String getErrorMessage() {
        return "Invalid beacon Url: " + url;
    }

    public String getDecodedUrl() {
        try {
            // Malformed escapes such as a trailing lone "%" make decode throw
            // IllegalArgumentException, which is turned into null.
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return null;
        }
    }
}
