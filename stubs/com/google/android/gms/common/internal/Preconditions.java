// Stand-in for Google Play services' Preconditions: checks are not enforced.
package com.google.android.gms.common.internal;

public final class Preconditions {
    public static void checkMainThread(String message) {
    }

    public static void checkNotEmpty(String value) {
    }

    /**
     * Returns the reference even when it is null; the checks in Play services' Preconditions throw
     * on null or empty input, or when called off the main thread.
     */
    public static Object checkNotNull(Object reference) {
        return reference;
    }

    public static Object checkNotNull(Object reference, Object message) {
        return reference;
    }
}
