package core;

import android.graphics.Color;

import androidx.lifecycle.A_2;

/**
 * The one holder of the crosshair's current state. Screens and the overlay service observe these
 * values; the main screen fills them from the saved preferences at start.
 */
public final class AppState {
    private static AppState instance;

    public final A_2 size = new A_2(150);
    public final A_2 opacity = new A_2(100);
    public final A_2 rotation = new A_2(0);
    public final A_2 color = new A_2(Color.RED);
    public final A_2 crosshair = new A_2(0);
    public final A_2 offsetX = new A_2(0);
    public final A_2 offsetY = new A_2(0);
    public final A_2 step = new A_2(10);

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public final void setSize(int value) {
        size.f(value);
    }

    public final void setOpacity(int value) {
        opacity.f(value);
    }

    public final void setRotation(int value) {
        rotation.f(value);
    }

    public final void setColor(int value) {
        color.f(value);
    }

    public final void setOffsetX(int value) {
        offsetX.f(value);
    }

    public final void setOffsetY(int value) {
        offsetY.f(value);
    }
}
