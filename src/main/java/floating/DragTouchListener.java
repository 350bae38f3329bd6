package floating;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import custom.aim.helper.crosshair.scope.MyService.MyFloatingViewService;

/**
 * Drags the floating icon (kind 1) or the control panel (kind 0) across the screen by moving the
 * shared icon window params; a touch that does not move past the touch slop counts as a click.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final MyFloatingViewService service;
    public final int kind;
    private int startX;
    private int startY;
    private float touchX;
    private float touchY;
    private boolean dragging;

    public DragTouchListener(MyFloatingViewService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        WindowManager.LayoutParams params = service.iconParams;
        if (params == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = params.x;
                startY = params.y;
                touchX = event.getRawX();
                touchY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - touchX;
                float dy = event.getRawY() - touchY;
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (!dragging && (Math.abs(dx) > slop || Math.abs(dy) > slop)) {
                    dragging = true;
                }
                if (dragging) {
                    params.x = startX + (int) dx;
                    params.y = startY + (int) dy;
                    View target = kind == 1 ? service.floatingIcon : service.controlPanel;
                    ServiceValueObserver.updateLayout(service.windowManager, target, params);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    view.performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return false;
        }
    }
}
