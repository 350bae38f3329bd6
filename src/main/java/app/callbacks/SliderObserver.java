/*
 * Receives slider values as Integers and writes each one to its text view. For size, opacity and
 * rotation it also sets the matching seek bar. It then stores the value under a fixed preferences
 * key with apply. The kind fixed at construction picks which setting is handled.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Application;

/*
 * Shows an observed slider value in MainActivity's views and saves it to
 * preferences; the kind selects which setting is handled.
 */
public final class SliderObserver implements Observer {

    /**
     * ROTATION, and any value not listed, goes to the default branch.
     */
    static final int AIM_SIZE = 0;
    static final int POS_X = 1;
    static final int POS_Y = 2;
    static final int AIM_OPACITY = 3;
    static final int ROTATION = 4;

    public final int kind;
    public final MainActivity activity;

    public SliderObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast is unchecked, so a non-Integer throws ClassCastException, and a null value
        // throws when it is unboxed or converted to text below.
        Integer value = (Integer) o;
        switch (kind) {
            case AIM_SIZE:
                activity.binding.sizeSeekBar.setProgress(value);
                // Size is shown as a percentage of 600 using integer division, e.g. 300 gives 50%
                // and 599 gives 99%.
                activity.binding.sizeText.setText((String.valueOf(value * 100 / 600)+"%"));
                Application.bgPreferences.prefs.edit().putInt("AimSize",value).apply();
                return;
            case POS_X:
                // Positions only update their text and preference; no seek bar is set for them.
                activity.binding.posXText.setText(value.toString());
                Application.bgPreferences.prefs.edit().putInt("POS_X",value).apply();
                return;
            case POS_Y:
                activity.binding.posYText.setText(value.toString());
                Application.bgPreferences.prefs.edit().putInt("POS_Y",value).apply();
                return;
            case AIM_OPACITY:
                activity.binding.opacitySeekBar.setProgress(value);
                // Opacity is shown as the raw value followed by a percent sign, with no scaling.
                activity.binding.opacityText.setText((String.valueOf(value)+"%"));
                Application.bgPreferences.prefs.edit().putInt("AIM_OPACITY",value).apply();
                return;
            default:
                activity.binding.rotationSeekBar.setProgress(value);
                activity.binding.rotationText.setText(value + "°");
                Application.bgPreferences.prefs.edit().putInt("ROTATION_MY",value).apply();
                return;
        }
    }
}
