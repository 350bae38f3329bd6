/*
 * An exception carrying a status code, an optional response text and an optional retry-after
 * value, all fixed when it is built and exposed through getters.
 */
package app.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiException extends Exception {
    private final int statusCode;
    private final String response;
    private final Integer retryAfterSeconds;

    /**
     * Kotlin default-arguments bridge: bit 2 of mask turns response into null and bit 4 does the
     * same for retryAfterSeconds, so a mask of 6 keeps only the status code.
     */
    public ApiException(int statusCode, String response, Integer retryAfterSeconds, int mask, DefaultConstructorMarker marker) {
        this(statusCode, (mask & 2) != 0 ? null : response, (mask & 4) != 0 ? null : retryAfterSeconds);
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final String getResponse() {
        return response;
    }

    public final Integer getRetryAfterSeconds() {
        return retryAfterSeconds;
    }

    public ApiException(int statusCode, String response, Integer retryAfterSeconds) {
        this.statusCode = statusCode;
        this.response = response;
        this.retryAfterSeconds = retryAfterSeconds;
    }
}
