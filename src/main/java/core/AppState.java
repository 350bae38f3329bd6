/*
 * A process-wide singleton of MutableLiveData values that describe the crosshair. Writers use the
 * setters, which call setValue and must therefore run on the main thread. Observers such as the
 * overlay's ServiceValueObserver and the panel's label observers then receive every new value.
 * crosshair and step have no setters, so they are written through their public fields.
 */
package core;

import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

/**
 * The one holder of the crosshair's current state. Screens and the overlay service observe these
 * values; the main screen fills them from the saved preferences at start.
 */
public final class AppState {
    private static AppState instance;

    /**
     * These starting values hold until the main screen loads preferences. size becomes the overlay
     * window's width and height in pixels, opacity is a percent (100 gives alpha 1.0), and
     * crosshair is an index into Crosshairs.images.
     */
    public final MutableLiveData<Integer> size = new MutableLiveData<>(150);
    public final MutableLiveData<Integer> opacity = new MutableLiveData<>(100);
    public final MutableLiveData<Integer> rotation = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> color = new MutableLiveData<>(Color.RED);
    public final MutableLiveData<Integer> crosshair = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> offsetX = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> offsetY = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> step = new MutableLiveData<>(10);

    /**
     * Being synchronized means concurrent first calls still create exactly one instance.
     */
    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public final void setSize(int value) {
        size.setValue(value);
    }

    public final void setOpacity(int value) {
        opacity.setValue(value);
    }

    public final void setRotation(int value) {
        rotation.setValue(value);
    }

    public final void setColor(int value) {
        color.setValue(value);
    }

    public final void setOffsetX(int value) {
        offsetX.setValue(value);
    }

    public final void setOffsetY(int value) {
        offsetY.setValue(value);
    }
}
