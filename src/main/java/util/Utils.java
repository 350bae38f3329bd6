package util;

import X6.e_2;

public final class Utils {

    private Utils() {
    }

    /**
     * The e_2 argument is ignored; this only runs the private constructor.
     */
    public Utils(final e_2 obj) {
        this();
    }
}
