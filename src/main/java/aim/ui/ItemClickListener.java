/*
 * One click listener serves three adapters, and its int kind picks the branch. Kind 0 records a
 * crosshair index in AppState. Kind 1 marks a language as chosen in both MixedAdapter and
 * LanguageActivity. Kind 2 loads a saved AimEntity into AppState and stores its position as
 * SELECTED_AIM, and any other kind flips a per-app boolean preference. Each case casts owner and
 * data to the types its caller passes, so a mismatched kind, owner and data throws a
 * ClassCastException.
 */
package aim.ui;

import androidx.recyclerview.widget.RecyclerView;

import aimdb.AimEntity;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import common.TargetHolder;

import custom.aim.helper.crosshair.scope.Activity.LanguageActivity;
import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.Model.LangModel;
import custom.aim.helper.crosshair.scope.Model.PakageModel;

import app.callbacks.ActivityCallback;

import core.AppState;
import core.PrefsHolder;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; CrosshairAdapter passes 0, and MixedAdapter passes 1, 2 or 3.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * The holder or model captured at bind time; its runtime type depends on kind.
     */
    public final Object data;

    public ItemClickListener(final RecyclerView.Adapter owner, final Object data, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final CrosshairAdapter adapter = (CrosshairAdapter) this.owner;
                final MutableLiveData<Integer> crosshair = AppState.getInstance().crosshair;
                final CrosshairHolder crosshairHolder = (CrosshairHolder) this.data;
                // The layout position is the same index CrosshairAdapter compares against when
                // choosing the selected background.
                crosshair.setValue(crosshairHolder.getLayoutPosition());
                // A full refresh is needed because both the previously selected row and the new
                // one change background.
                adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                final MixedAdapter adapter = (MixedAdapter) this.owner;
                final LangModel langModel = (LangModel) this.data;
                // For the language list, state holds the selected code, and binding shows the
                // check mark only on the row whose code equals it.
                adapter.state = langModel.getLangCode();
                adapter.notifyDataSetChanged();
                final TargetHolder targetHolder = (TargetHolder) adapter.host;
                ((LanguageActivity) targetHolder.target).selectedLanguage = langModel.getLangCode();
                break;
            }
            case 2: {
                final MixedAdapter adapter = (MixedAdapter) this.owner;
                final ButtonHolder buttonHolder = (ButtonHolder) this.data;
                // The absolute adapter position indexes adapter.items, the same list
                // DeleteListener removes entries from.
                final AimEntity aim = (AimEntity) adapter.items.get(buttonHolder.getAbsoluteAdapterPosition());
                final ActivityCallback host = (ActivityCallback) adapter.host;
                // Every stored field of the aim is copied into the shared AppState, with the aim's
                // style going into step.
                AppState.getInstance().color.setValue(aim.color);
                AppState.getInstance().setOpacity(aim.opacity);
                AppState.getInstance().setSize(aim.size);
                AppState.getInstance().crosshair.setValue(aim.crosshair);
                AppState.getInstance().offsetX.setValue(aim.positionX);
                AppState.getInstance().offsetY.setValue(aim.positionY);
                AppState.getInstance().setRotation(aim.rotation);
                AppState.getInstance().step.setValue(aim.style);
                // Storing this position makes MixedAdapter draw this row with the selected
                // background on its next bind.
                Application.bgPreferences.prefs.edit().putInt("SELECTED_AIM", buttonHolder.getAbsoluteAdapterPosition()).apply();
                final MainActivity activity = host.activity;
                // Both MainActivity adapters are refreshed so the list and the grid reflect the
                // newly applied aim.
                activity.listAdapter.notifyDataSetChanged();
                activity.gridAdapter.notifyDataSetChanged();
                // The list is hidden when the activity has no items.
                activity.binding.listRecycler.setVisibility(activity.items.isEmpty() ? View.GONE : View.VISIBLE);
                break;
            }
            // Reached by MixedAdapter's app rows, which pass kind 3.
            default: {
                final MixedAdapter adapter = (MixedAdapter) this.owner;
                final PrefsHolder preferences = Application.bgPreferences;
                final PakageModel pakageModel = (PakageModel) this.data;
                final String appLogo = pakageModel.getAppLogo();
                // Toggle the stored flag for this app
                final boolean enabled = !Application.bgPreferences.prefs.getBoolean(pakageModel.getAppLogo(), false);
                // The key is the model's getAppLogo value, the same key MixedAdapter reads to show
                // the check mark. A missing key reads as false, so the first click stores true.
                preferences.prefs.edit().putBoolean(appLogo, enabled).apply();
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
