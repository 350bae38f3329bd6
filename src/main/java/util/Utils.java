package util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Utils {

    private Utils() {
    }

    /**
     * The marker argument is ignored; this only runs the private constructor.
     */
    public Utils(final DefaultConstructorMarker marker) {
        this();
    }
}
