/*
 * A singleton Kotlin lambda taking no arguments; INSTANCE is created once with arity 0, and each
 * invoke builds and returns a new c_2.
 */
package config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.onesignal.internal.c_2;

public final class ConfigProvider extends Lambda implements Function0 {
    public static final ConfigProvider INSTANCE;

    public ConfigProvider(int arity) {
        super(arity);
    }

    static {
        INSTANCE = new ConfigProvider(0);
    }

    @Override
    public final Object invoke() {
        return new c_2();
    }
}
