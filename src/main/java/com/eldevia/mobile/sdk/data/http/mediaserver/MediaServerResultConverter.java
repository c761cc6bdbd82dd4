package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.eldevia.mobile.sdk.data.domain.MediaServerResult;

/**
 * Intended to parse a media server response into a {@link MediaServerResult}.
 */
public interface MediaServerResultConverter {
    /**
     * Given a String will return a {@link MediaServerResult} or <code>null</code> if it is unable
     * to successfully do so.
     *
     * @param response Non-null.
     * @return May be null.
     */
    MediaServerResult convert(String response);
}
