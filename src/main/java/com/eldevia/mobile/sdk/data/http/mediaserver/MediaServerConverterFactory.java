/*
 * Plugs into Retrofit as a Converter.Factory. Responses declared as MediaServerResult get a
 * composite converter, and request bodies are serialized by a Gson converter factory that wraps
 * the same Gson instance. Each MediaServerResult lookup builds fresh converter objects: an asset
 * mediation converter and an instruction-line converter, wrapped in
 * MultiServerSupportedMediaServerResultConverter with the asset mediation one listed first. Any
 * other response type is declined.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;
import com.eldevia.mobile.sdk.data.http.mediaserver.assetmediationservice.AssetMediationServerMediaServerResultConverter;
import com.eldevia.mobile.sdk.data.parser.MediaInstructionParserFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This class is used to return the right converter for the given type.
 */
class MediaServerConverterFactory extends Converter.Factory {

    private final Logger logger;
    private final Gson gson;
    /**
     * Built once in the constructor from the injected Gson, so request serialization and the asset
     * mediation converter share one Gson configuration.
     */
    private final Converter.Factory gsonConverterFactory;

    MediaServerConverterFactory(Logger logger, Gson gson) {
        this.logger = logger;
        this.gson = gson;
        this.gsonConverterFactory = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Type is compared with equals, so only the exact MediaServerResult class matches.
        // Call<Void> beacons or a generic wrapper fall through to the null return, which tells
        // Retrofit to ask the next registered factory.
        if (MediaServerResult.class.equals(type)) {
            // A new MediaInstructionParserFactory is made here rather than injected, so every
            // converter gets its own factory.
            MediaServerResultConverter mediaInstructionResultConverter = new MediaInstructionResultConverter(new MediaInstructionParserFactory(), logger);
            MediaServerResultConverter assetMediationResultConverter = new AssetMediationServerMediaServerResultConverter(logger, gson);
            return new MultiServerSupportedMediaServerResultConverter(
                    logger,
                            Arrays.asList(assetMediationResultConverter, mediaInstructionResultConverter));
        }
        // other types don't get parsed
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] parameterAnnotations, Retrofit retrofit) {
        // Delegates every type to Gson; this is how the FetchMediaRequest body of fetchMediaPost
        // is written as JSON.
        return gsonConverterFactory.requestBodyConverter(type, annotations, parameterAnnotations, retrofit);
    }
}
