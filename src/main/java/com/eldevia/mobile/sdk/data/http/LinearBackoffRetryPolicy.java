package com.eldevia.mobile.sdk.data.http;

class LinearBackoffRetryPolicy implements RetryPolicy {

    private static final int BACKOFF_INTERVAL = 700;

    private final int maxAttempts;

    LinearBackoffRetryPolicy(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    @Override
    public boolean isExhausted(int attemptNumber) {
        // With maxAttempts 3, attempts 1 to 3 run and attempt 4 is exhausted.
        return attemptNumber > maxAttempts;
    }

    @Override
    public void backOff(long attempt) {
        try {
            // Linear delay: attempt 2 waits 1400 ms. An interrupt ends the wait early and stays set on the thread.
            Thread.sleep(BACKOFF_INTERVAL * attempt);
        } catch (InterruptedException ignore) {
            Thread.currentThread().interrupt();
        }
    }

}
