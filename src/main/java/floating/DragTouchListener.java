/*
 * Turns touches on a floating view into window moves, all through the service's shared iconParams.
 * ACTION_DOWN records the window's position and the raw touch point. ACTION_MOVE moves the window
 * by the finger's total travel, but only once that travel exceeds the touch slop. ACTION_UP counts
 * as a click only if no drag began, which keeps small finger jitter from moving the controls.
 */
package floating;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import custom.aim.helper.crosshair.scope.MyService.MyFloatingViewService;

/**
 * Drags the touched floating icon (kind 1) or control panel (kind 0) by moving the shared icon
 * window params; a touch that does not move past the touch slop counts as a click.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final MyFloatingViewService service;
    private int startX;
    private int startY;
    private float touchX;
    private float touchY;
    private boolean dragging;

    public DragTouchListener(MyFloatingViewService service, int kind) {
        this.service = service;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        WindowManager.LayoutParams params = service.iconParams;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = params.x;
                startY = params.y;
                // Raw coordinates are measured on the screen, so they stay stable while the window
                // moves under the finger.
                touchX = event.getRawX();
                touchY = event.getRawY();
                dragging = false;
                // Returning true claims the gesture, so the MOVE and UP events keep arriving.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - touchX;
                float dy = event.getRawY() - touchY;
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (!dragging && (Math.abs(dx) > slop || Math.abs(dy) > slop)) {
                    dragging = true;
                }
                if (dragging) {
                    // Movement is measured from the down point, not from the previous event.
                    // Example: a window at (100, 200) and a finger that has moved 30 px right and
                    // 12 px up gives (130, 188).
                    params.x = startX + (int) dx;
                    params.y = startY + (int) dy;
                    service.windowManager.updateViewLayout(view, params);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    view.performClick();
                }
                return true;
            default:
                // Other actions, such as ACTION_CANCEL, are not handled, and the window stays
                // wherever the last move left it.
                return false;
        }
    }
}
