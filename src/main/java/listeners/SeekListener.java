/*
 * Forwards each SeekBar progress value to the shared AppState setter that the kind picks; the
 * listener holds no other state.
 */
package listeners;

import android.widget.SeekBar;

import core.AppState;

/**
 * Moves one crosshair setting with a SeekBar; the kind picks it: 0 size, 1 opacity, 2 rotation.
 * The state's observers then update the labels, the preferences and the overlay.
 */
public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public static final int SIZE = 0;
    public static final int OPACITY = 1;
    public static final int ROTATION = 2;

    public final int kind;

    /**
     * Delegates to the one-argument constructor, so the listener keeps only the kind.
     */
    public SeekListener(Object owner, int kind) {
        this(kind);
    }

    public SeekListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic changes pass too: an observer setting the bar to the state's own value
        // changes nothing, since the bar reports no change for an unchanged progress.
        switch (kind) {
            case SIZE:
                AppState.getInstance().setSize(progress);
                return;
            case OPACITY:
                AppState.getInstance().setOpacity(progress);
                return;
            // Any kind other than SIZE or OPACITY lands here, so ROTATION and, say, kind 7 both
            // set the rotation.
            default:
                AppState.getInstance().setRotation(progress);
                return;
        }
    }

    /**
     * Touch start and stop need no handling, because every value already reaches the state through
     * onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
