package config;

import X6.i_2;

import com.onesignal.internal.c_2;

public final class ConfigProvider extends i_2 implements W6.a_2 {
    public static final ConfigProvider INSTANCE;

    public ConfigProvider(int arity) {
        super(arity);
    }

    static {
        INSTANCE = new ConfigProvider(0);
    }

    /**
     * Every call builds a new c_2, while INSTANCE itself is shared.
     */
    @Override
    public final Object invoke() {
        return new c_2();
    }
}
