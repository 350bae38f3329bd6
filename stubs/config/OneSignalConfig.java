// Stand-in for OneSignal's entry object: a lazily built OneSignal instance.
package config;

import com.onesignal.internal.c_2;

public final class OneSignalConfig {
    public static final Lazy oneSignal = new Lazy();

    /** Builds the instance on first use. */
    public static final class Lazy {
        private c_2 value;

        public synchronized c_2 getValue() {
            if (value == null) {
                value = new c_2();
            }
            return value;
        }
    }
}
