/*
 * Dispatches clicks on the overlay's floating controls by kind. Closing stops the service and
 * sends a local broadcast, so the main screen's CloseReceiver can reset its switches. Shrinking
 * and expanding swap which view is attached to the window manager. The isExpanded flag guards
 * both, so a repeated click never removes a view that is not attached.
 */
package floating;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import custom.aim.helper.crosshair.scope.MyService.MyFloatingViewService;

/**
 * Clicks on the floating controls. Kinds: 0 close (stops the service and tells the main screen,
 * as the notification's STOP_ALL does), 1 shrink (panel back to icon), 2 icon (expand to panel).
 */
public final class ControlClickListener implements View.OnClickListener {
    public final MyFloatingViewService service;
    public final int kind;

    public ControlClickListener(MyFloatingViewService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                service.stopSelf();
                LocalBroadcastManager.getInstance(service).sendBroadcast(new Intent("MyCloseEvenet"));
                return;
            case 1:
                if (service.isExpanded) {
                    // The old view is removed before the new one is added. Both views use the same
                    // iconParams, so the icon appears exactly where the panel was.
                    service.windowManager.removeView(service.controlPanel);
                    service.windowManager.addView(service.floatingIcon, service.iconParams);
                    service.isExpanded = false;
                }
                return;
            // Every kind other than 0 and 1 takes this expand branch.
            default:
                if (!service.isExpanded) {
                    service.windowManager.removeView(service.floatingIcon);
                    service.windowManager.addView(service.controlPanel, service.iconParams);
                    service.isExpanded = true;
                }
                return;
        }
    }
}
