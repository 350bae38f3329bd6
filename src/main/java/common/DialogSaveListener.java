/*
 * Builds an AimEntity from the current values in the AppState singleton and inserts it through the
 * Room DAO on the calling thread. It then reloads the whole saved list into MainActivity.items and
 * stores the new row's list position as SELECTED_AIM. The order matters: the position is computed
 * only after the reload, and the adapter is notified only once items holds the fresh rows.
 */
package common;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import aimdb.AimEntity;
import app.callbacks.ActivityCallback;
import core.AppState;
import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.Utlity.MyDataBaseClass;
import storage.AimDao;

/**
 * The Save button of the name dialog: stores the current aim under the typed name, lists it as
 * the selected saved aim and closes the dialog. An empty name is refused and the dialog stays.
 */
public final class DialogSaveListener implements View.OnClickListener {
    public final EditText editText;
    public final ActivityCallback listener;
    public final Dialog dialog;

    public DialogSaveListener(EditText editText, ActivityCallback listener, Dialog dialog) {
        this.editText = editText;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = listener.activity;
        String name = editText.getText().toString();
        if (name.isEmpty()) {
            Toast.makeText(activity, "Please enter a name", Toast.LENGTH_SHORT).show();
            return;
        }
        AppState state = AppState.getInstance();
        // The values follow AimEntity's constructor order, so the current step is stored as style.
        // getValue returns a boxed Integer that is unboxed here, so a null value would throw
        // NullPointerException.
        AimEntity aim = new AimEntity(name,
                state.color.getValue(), state.opacity.getValue(), state.size.getValue(),
                state.crosshair.getValue(), state.offsetX.getValue(), state.offsetY.getValue(),
                state.rotation.getValue(), state.step.getValue());
        AimDao aimDao = MyDataBaseClass.getDatabase(activity.getApplicationContext()).aimDao();
        aimDao.insert(aim);
        // The list is refilled in place: the adapter holds this same instance.
        activity.items.clear();
        activity.items.addAll(aimDao.getAll());
        // The list is ordered by id, so the new aim is the last row.
        int position = activity.items.size() - 1;
        // apply writes to disk later, but reads from the same preferences already see the new
        // position.
        Application.bgPreferences.prefs.edit().putInt("SELECTED_AIM", position).apply();
        activity.listAdapter.notifyDataSetChanged();
        // Makes the list visible even if it was hidden because no aims existed before this save.
        activity.binding.listRecycler.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }
}
