package floating;

import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import custom.aim.helper.crosshair.scope.MyService.MyFloatingViewService;
import store.Crosshairs;

/**
 * Applies one observed crosshair value to the overlay window of {@link MyFloatingViewService}.
 * Kinds: 0 image, 1 opacity, 2 rotation, 3 colour filter, 4 x offset, 5 y offset, 6 size.
 */
public final class ServiceValueObserver implements Observer {
    public final MyFloatingViewService service;
    public final int kind;

    public ServiceValueObserver(MyFloatingViewService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object o) {
        int value = ((Integer) o).intValue();
        MyFloatingViewService service = this.service;
        if (service.crosshairView == null) {
            return;
        }
        switch (kind) {
            case 0:
                service.crosshairView.setImageResource(Crosshairs.images[value]);
                return;
            case 1:
                // A crosshair hidden through the notification stays at zero alpha until shown again.
                service.crosshairView.setAlpha(service.visible ? value / 100.0F : 0.0F);
                return;
            case 2:
                service.crosshairView.setRotation(value);
                return;
            case 3:
                service.crosshairView.setColorFilter(value);
                return;
            case 4:
                service.crosshairParams.x = value;
                updateLayout(service.windowManager, service.crosshairView, service.crosshairParams);
                return;
            case 5:
                service.crosshairParams.y = value;
                updateLayout(service.windowManager, service.crosshairView, service.crosshairParams);
                return;
            default:
                // The crosshair is square: width and height both take the size.
                service.crosshairParams.width = value;
                service.crosshairParams.height = value;
                updateLayout(service.windowManager, service.crosshairView, service.crosshairParams);
                return;
        }
    }

    /**
     * Re-lays out an attached view; a view that is not (or no longer) attached keeps the new params
     * for the next addView.
     */
    static void updateLayout(WindowManager windowManager, View view, WindowManager.LayoutParams params) {
        try {
            windowManager.updateViewLayout(view, params);
        } catch (IllegalArgumentException notAttached) {
            // Not in the window manager right now.
        }
    }
}
