/*
 * Adapts a Retrofit response body into a MediaServerResult. It reads the body once as text and
 * offers that text to a list of MediaServerResultConverter instances in list order. The first
 * non-null result wins. If every converter returns null, or the list is empty, convert returns
 * null.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Tries each converter in turn and returns the first non-null result.
 */
public class MultiServerSupportedMediaServerResultConverter implements
        Converter<ResponseBody, MediaServerResult> {
    private final Logger logger;
    /**
     * List order decides precedence: an earlier converter that returns a non-null result hides
     * every later one.
     */
    private final List<MediaServerResultConverter> converters;

    MultiServerSupportedMediaServerResultConverter(Logger logger,
                                                   List<MediaServerResultConverter> converters) {
        this.logger = logger;
        this.converters = converters;
    }

    @Override
    public MediaServerResult convert(ResponseBody value) throws IOException {
        String body;
        try {
            // An OkHttp body can be read only once, so the text is read here and the same string
            // is reused for each converter. The finally block closes the body even when the read
            // throws, and that IOException then leaves the method.
            body = value.source().readUtf8();
        } finally {
            value.close();
        }
        MediaServerResult result;

        for (MediaServerResultConverter converter : converters) {
            String converterName = converter.getClass().getSimpleName();
            logger.d("MultiServerSupportedMediaServerResultConverter",
                    "Attempting to use converter [" + converterName + "] to convert " +
                            "response body into a media server result");
            // A null from a converter means it could not parse this body, so the loop moves on to
            // the next converter instead of failing.
            result = converter.convert(body);

            if (result != null) {
                logger.i("MultiServerSupportedMediaServerResultConverter",
                        "Successfully used converter [" + converterName + "] to create a " +
                                "media server result");
                return result;
            }
            logger.w("MultiServerSupportedMediaServerResultConverter",
                    "Converter failed to convert body into a media server result. Moving along.");
        }

        // Reached only when the list is empty or every converter returned null.
        return null;
    }
}
