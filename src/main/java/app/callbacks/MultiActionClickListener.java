/*
 * Dispatches a click to the action chosen by the action index, casting the stored target to the
 * type that action expects. The actions save the chosen language and restart into MainActivity,
 * close the privacy policy screen, dismiss a bottom sheet, clear an edit field, refresh a view, or
 * toggle password masking. Because the target is held as Object, a mismatch between action and
 * target type only shows up as a ClassCastException when clicked.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import custom.aim.helper.crosshair.scope.Activity.LanguageActivity;
import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Activity.PrivacyPolicyActivity;
import custom.aim.helper.crosshair.scope.Application;
import sheet.BottomSheetFragment;
import textinput.EditTextController;
import textinput.PasswordToggle;
import textinput.ViewUpdater;

import java.util.Locale;

/*
 * Click listener whose behaviour is chosen by the action index; the target's
 * type depends on that index.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * PASSWORD_VISIBILITY has no case of its own and is served by the default branch, which any
     * unknown index also reaches.
     */
    static final int LANGUAGE          = 0;
    static final int PRIVACY_POLICY_BACK = 1;
    static final int BOTTOM_SHEET_CLOSE = 2;
    static final int DATE_PICKER       = 3;
    static final int CLEAR_TEXT        = 4;
    static final int UPDATE_VIEW       = 5;
    static final int PASSWORD_VISIBILITY = 6;

    public final int action;
    /**
     * Its type must match the action, e.g. a LanguageActivity for LANGUAGE or a PasswordToggle for
     * the default branch.
     */
    public final Object target;

    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case LANGUAGE: {
                LanguageActivity activity = (LanguageActivity) target;
                // The chosen language is written first and read back with en as the default, so
                // the locale applied is whatever the preferences now hold.
                Application.bgPreferences.prefs.edit().putString("LANGUAGE", activity.selectedLanguage).apply();
                String language = Application.bgPreferences.prefs.getString("LANGUAGE", "en");
                Locale locale = new Locale(language);
                // Both the process default locale and this activity's resource configuration are
                // switched before MainActivity is started.
                Locale.setDefault(locale);
                Resources resources = activity.getResources();
                Configuration configuration = resources.getConfiguration();
                configuration.setLocale(locale);
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                activity.startActivity(new Intent(activity, MainActivity.class));
                // finishAffinity closes this activity and the ones below it in the task with the
                // same affinity, leaving the newly started MainActivity.
                activity.finishAffinity();
                return;
            }
            case PRIVACY_POLICY_BACK:
                ((PrivacyPolicyActivity) target).finish();
                return;
            case BOTTOM_SHEET_CLOSE: {
                BottomSheetFragment sheet = (BottomSheetFragment) target;
                Dialog dialog = sheet.dialog;
                // For a BottomSheetDialog, its behaviour is created first if it is still missing;
                // the dismissal below runs whatever the dialog's type.
                if (dialog instanceof BottomSheetDialog) {
                    BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                    if (sheetDialog.behavior == null) {
                        sheetDialog.ensureContainerAndBehavior();
                    }
                    boolean hideable = sheetDialog.behavior.hideable;
                }
                sheet.dismissDialog(false, false);
                return;
            }
            case DATE_PICKER:
                ((com.google.android.material.datepicker.m_2) target).N();
                throw null;
            case CLEAR_TEXT: {
                EditTextController controller = (EditTextController) target;
                EditText field = controller.editText;
                // A controller without a field does nothing; a field with null text skips the
                // clear but is still refreshed.
                if (field != null) {
                    Editable editable = field.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    controller.refresh();
                }
                return;
            }
            case UPDATE_VIEW: {
                ((ViewUpdater) target).update();
                return;
            }
            default: {
                PasswordToggle self = (PasswordToggle) target;
                TextView textView = self.textView;
                if (textView != null) {
                    // The caret position is taken before the transformation changes and put back
                    // afterwards; getSelectionEnd gives -1 when there is no selection, which the
                    // check below skips.
                    int position = textView.getSelectionEnd();

                    TextView textView2 = self.textView;
                    // A masked field is unmasked by removing the transformation; a field with any
                    // other transformation, or none, becomes masked.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        self.textView.setTransformationMethod(null);
                    } else {
                        self.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (position >= 0) {
                        self.textView.setSelection(position);
                    }

                    self.refresh();
                }
                return;
            }
        }
    }
}
