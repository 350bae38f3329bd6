// Stand-in for OneSignal's entry object: holds the OneSignal instance.
package config;

import com.onesignal.internal.c_2;

public final class OneSignalConfig {
    public static final Lazy oneSignal = new Lazy();

    public static final class Lazy {
        private final c_2 value = new c_2();

        public c_2 getValue() {
            return value;
        }
    }
}
