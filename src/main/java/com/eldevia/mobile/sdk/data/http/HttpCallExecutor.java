/*
 * Runs a Retrofit call synchronously and either returns its body or throws an HttpError subtype.
 * doGet checks the INTERNET permission, executes the call and maps any non-2xx status. 401 becomes
 * UnauthorizedError, other 4xx becomes ClientError with text taken from the JSON error body, and
 * anything else becomes ServerError. Transport IOExceptions are wrapped in a plain HttpError.
 */
package com.eldevia.mobile.sdk.data.http;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.eldevia.mobile.sdk.data.http.mobile.ServerError;
import com.eldevia.mobile.sdk.data.util.Permission;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

@Singleton
public class HttpCallExecutor {

    private final Permission permission;

    @Inject HttpCallExecutor(Permission permission) {
        this.permission = permission;
    }

    /**
     * Blocks the calling thread, and a successful response can still yield a null body.
     */
    public <T> T doGet(Call<T> serviceCall) {
        if (!permission.hasPermission("android.permission.INTERNET")) {
            // A missing permission is reported as ServerError, before any request is sent.
            throw new ServerError("No internet permission");
        }
        Response<T> response;
        try {
            response = serviceCall.execute();
        } catch (IOException e) {
            throw new HttpError(e);
        }
        if (response.isSuccessful()) {
            return response.body();
        }
        throw createError(response);
    }

    /**
     * For example, 404 gives ClientError, 401 gives UnauthorizedError, and 503 or an unsuccessful
     * 3xx gives ServerError.
     */
    private HttpError createError(Response response) {
        int statusCode = response.code();
        if (statusCode == 401) {
            return new UnauthorizedError(response.message());
        } else if (isClientError(statusCode)) {
            return createClientError(response);
        }
        return new ServerError(response.message());
    }

    @NonNull
    private HttpError createClientError(Response response) {
        String errorMessage = extractErrorMessage(response);
        return new ClientError(response.message(), errorMessage);
    }

    /**
     * Joins an optional "message" string and the items of an optional "messages" array with ", ",
     * then trims the trailing comma. For example, {"message":"Bad","messages":["a","b"]} becomes
     * "Bad, a, b". A blank body or unparsable JSON gives null. A valid object with neither key
     * gives an empty string. A read failure becomes a RuntimeException.
     */
    @Nullable
    private String extractErrorMessage(Response response) {
        try {
            StringBuilder builder = new StringBuilder();
            String errorBody = response.errorBody().string();
            if (errorBody == null || "".equals(errorBody.trim())) {
                return null;
            }
            JSONObject jsonObject = JSONObjectInstrumentation.init(errorBody);
            appendMessage(builder, jsonObject);
            appendMessages(builder, jsonObject);
            String result = builder.toString().trim().replaceAll(",$", "");
            return result;
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (JSONException e) {
            return null;
        }
    }

    private void appendMessages(StringBuilder builder, JSONObject jsonObject) throws JSONException {
        JSONArray messagesArray = jsonObject.optJSONArray("messages");
        if (messagesArray != null) {
            for (int i = 0; i < messagesArray.length(); i++) {
                // Items are appended in string form, so numbers or nested objects appear as their
                // JSON text.
                builder.append(messagesArray.get(i));
                builder.append(", ");
            }
        }
    }

    private void appendMessage(StringBuilder builder, JSONObject jsonObject) {
        // The null fallback makes a missing key skip the append.
        String message = jsonObject.optString("message", null);
        if (message != null) {
            builder.append(message) ;
            builder.append(", ");
        }
    }

    /**
     * Covers 400 to 499 inclusive; 401 has already been handled before this check.
     */
    private boolean isClientError(int statusCode) {
        return statusCode >= 400 && statusCode < 500;
    }
}
