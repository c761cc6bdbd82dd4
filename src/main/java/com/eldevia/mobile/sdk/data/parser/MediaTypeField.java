/*
 * Maps the first instruction part to a MediaType by enum constant name, ignoring case.
 */
package com.eldevia.mobile.sdk.data.parser;

import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.data.util.StringUtils;

import java.util.Locale;

class MediaTypeField implements ValidatedField<MediaType> {

    private final String mediaTypeName;

    MediaTypeField(String mediaTypeName) {
        this.mediaTypeName = mediaTypeName;
    }

    @Override
    public boolean isValid() {
        return getMediaType() != MediaType.EMPTY;
    }

    @Override
    public String getErrorMessage() {
        return "Erroneous MediaType : " + mediaTypeName;
    }

    /**
     * Blank text gives EMPTY, the only result isValid rejects; other text is upper-cased with
     * Locale.ROOT for valueOf, and a name matching no constant gives UNKNOWN, which still passes.
     */
    public MediaType getMediaType() {
        if (StringUtils.isBlank(mediaTypeName)) {
            return MediaType.EMPTY;
        }

        try {
            return MediaType.valueOf(mediaTypeName.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return MediaType.UNKNOWN;
        }
    }
}
