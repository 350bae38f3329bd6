/*
 * Maps each new value onto the overlay crosshair. Kinds 0 to 3 change the crosshair view itself
 * and return at once. Kinds 4, 5 and every higher kind change the crosshair's window params and
 * then push them to the window manager.
 */
package floating;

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
    public final void onChanged(Object newValue) {
        int value = ((Integer) newValue).intValue();
        switch (kind) {
            case 0:
                // The value is an index into Crosshairs.images, and an index outside its bounds
                // throws ArrayIndexOutOfBoundsException.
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
                // ImageView.setColorFilter with an int colour tints the image in SRC_ATOP mode,
                // keeping its shape.
                service.crosshairView.setColorFilter(value);
                return;
            case 4:
                service.crosshairParams.x = value;
                break;
            case 5:
                service.crosshairParams.y = value;
                break;
            // Any kind above 5 is treated as size.
            default:
                // The crosshair is square: width and height both take the size.
                service.crosshairParams.width = value;
                service.crosshairParams.height = value;
        }
        // Only the window-param kinds reach this line. The view-only kinds return earlier and skip
        // the relayout.
        service.windowManager.updateViewLayout(service.crosshairView, service.crosshairParams);
    }
}
