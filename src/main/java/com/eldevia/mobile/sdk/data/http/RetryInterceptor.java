/*
 * OkHttp interceptor that resends a request while the policy allows. It retries only on an
 * IOException or a 5xx response and returns any other response at once.
 */
package com.eldevia.mobile.sdk.data.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

class RetryInterceptor implements Interceptor{

    private final RetryPolicy retryPolicy;

    RetryInterceptor(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        IOException thrownException = null;
        Response response = null;
        int attempt = 1;
        // Example with three attempts: attempt 1 gets a 503 and waits 700 ms, attempt 2 throws and
        // waits 1400 ms, and attempt 3 gets a 500 and waits 2100 ms. The loop then ends, and that
        // last 500 is returned because the later response cleared the stored exception.
        while (!retryPolicy.isExhausted(attempt)) {
            if (response != null) {
                // The earlier 5xx response is closed before proceeding again, since OkHttp
                // requires it to be released first.
                response.close();
                response = null;
            }
            try {
                response = chain.proceed(chain.request());
                if (!isServerError(response)) {
                    return response;
                }
                retryPolicy.backOff(attempt);
                thrownException = null;
            } catch (IOException e) {
                thrownException = e;
                retryPolicy.backOff(attempt);
            }
            attempt++;
        }
        if (thrownException != null) {
            throw thrownException;
        }
        return response;
    }

    private boolean isServerError(Response response) {
        int statusCode = response.code();
        return !response.isSuccessful() && statusCode >= 500;
    }


}
