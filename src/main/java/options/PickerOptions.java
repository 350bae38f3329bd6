/*
 * Called when the colour-picker dialog is confirmed; the chosen colour goes straight to the shared
 * AppState, and the array of offered colours plays no part.
 */
package options;

import android.content.DialogInterface;

import core.AppState;

import pickerdialog.PositiveButtonListener;

/**
 * Receives the colour confirmed in the colour-picker dialog; kind 1 makes it the crosshair's
 * current colour (its observer saves it as MY_COLOR).
 */
public final class PickerOptions implements PositiveButtonListener.ColorListener {
    public PickerOptions(int kind) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        AppState.getInstance().setColor(selectedColor);
    }
}
