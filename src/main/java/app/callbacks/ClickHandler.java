/*
 * Changes the shared AppState offsets and step each time a button is clicked, and the kind fixed
 * at construction picks which change a click makes. Kinds 0 and 12 lower offsetY by the step, and
 * kind 1 and any kind outside 0 to 12 raise it. Kinds 2 and 6 lower offsetX, 3 and 7 raise it, 4
 * and 9 set offsetX to zero, and 5 and 8 set offsetY to zero. Kinds 10 and 11 add one to the step
 * or take one from it. Each click reads the current values from the singleton at that moment, so
 * it always uses the latest step.
 */
package app.callbacks;

import android.view.View;

import core.AppState;

/**
 * Click handler for the offset and step buttons; {@code kind} selects the action.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed for the life of the handler. Different buttons can get the same kind or a kind with
     * the same effect, and any value not listed in onClick, such as 13, runs the default branch.
     */
    public final int kind;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Example: with offsetY at 40 and step at 5, kind 0 writes 35 and kind 1 writes 45. Offset
        // changes go through the AppState setters, not straight to the holders.
        switch (this.kind) {
            case 0: {
                int newValue = AppState.getInstance().offsetY.getValue() - AppState.getInstance().step.getValue();
                AppState.getInstance().setOffsetY(newValue);
                return;
            }
            case 1: {
                int newValue = AppState.getInstance().offsetY.getValue() + AppState.getInstance().step.getValue();
                AppState.getInstance().setOffsetY(newValue);
                return;
            }
            case 2: {
                int newValue = AppState.getInstance().offsetX.getValue() - AppState.getInstance().step.getValue();
                AppState.getInstance().setOffsetX(newValue);
                return;
            }
            case 3: {
                int newValue = AppState.getInstance().offsetX.getValue() + AppState.getInstance().step.getValue();
                AppState.getInstance().setOffsetX(newValue);
                return;
            }
            case 4: {
                AppState.getInstance().setOffsetX(0);
                return;
            }
            case 5: {
                AppState.getInstance().setOffsetY(0);
                return;
            }
            case 6: {
                int newValue = AppState.getInstance().offsetX.getValue() - AppState.getInstance().step.getValue();
                AppState.getInstance().setOffsetX(newValue);
                return;
            }
            case 7: {
                int newValue = AppState.getInstance().offsetX.getValue() + AppState.getInstance().step.getValue();
                AppState.getInstance().setOffsetX(newValue);
                return;
            }
            case 8: {
                AppState.getInstance().setOffsetY(0);
                return;
            }
            case 9: {
                AppState.getInstance().setOffsetX(0);
                return;
            }
            // The step is changed through the holder's setValue, not through an AppState setter.
            // Nothing here sets a floor, so with step at 1, kind 11 writes 0, and after that the
            // offset buttons leave the offsets where they are.
            case 10: {
                AppState appState = AppState.getInstance();
                Integer nextStep = AppState.getInstance().step.getValue() + 1;
                appState.step.setValue(nextStep);
                return;
            }
            case 11: {
                AppState appState = AppState.getInstance();
                Integer nextStep = AppState.getInstance().step.getValue() - 1;
                appState.step.setValue(nextStep);
                return;
            }
            case 12: {
                int newValue = AppState.getInstance().offsetY.getValue() - AppState.getInstance().step.getValue();
                AppState.getInstance().setOffsetY(newValue);
                return;
            }
            // Reached by every kind not listed above, and does the same as kind 1.
            default: {
                int newValue = AppState.getInstance().offsetY.getValue() + AppState.getInstance().step.getValue();
                AppState.getInstance().setOffsetY(newValue);
                return;
            }
        }
    }
}
