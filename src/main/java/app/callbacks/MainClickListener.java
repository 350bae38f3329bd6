/*
 * Turns a click on one of MainActivity's controls into an action, picked by the integer kind fixed
 * at construction. The actions are: toggling the floating overlay or the IsFilter flag in the
 * background preferences and updating their switch icons, handing ad-gated clicks to the activity
 * by view id, building a colour picker dialog, showing an interstitial ad, opening settings,
 * showing a name dialog, or adding a bottom sheet. Actions that need a system permission check it
 * first and, when it is missing, open the matching system settings screen instead of acting. The
 * listener keeps no state besides its kind and activity.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;

import alert.AlertBuilder;
import app.ads.InterstitialAdManager;
import common.DialogSaveListener;
import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Activity.SettingActivity;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.R;
import fragment.FragmentManager;
import fragment.Transaction;
import holder.PaintHolder;
import options.PickerOptions;
import paint.PaintProvider;
import picker.ColorPickerConfig;
import pickerdialog.PositiveButtonListener;
import pickerview.ColorPickerRenderer;
import renderer.RendererFactory;
import sheet.BottomSheetFragment;
import slider.AlphaSlider;
import slider.LightnessSlider;

import java.util.ArrayList;
import java.util.Objects;

/*
 * Click listener for MainActivity's controls; the kind selects the action.
 */
public final class MainClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick; values 0 to 12 have their own cases, and any other value,
     * negative ones included, runs the filter toggle in the default branch.
     */
    public final int kind;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Without overlay permission the click only opens the system screen for granting
                // it to this package, then returns with the floating flag unchanged, so the user
                // has to click again after granting.
                if (!Settings.canDrawOverlays(activity)) {
                    activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
                    return;
                }
                Application.bgPreferences.setFloating(!Application.bgPreferences.isFloating());
                // The icon is chosen from the flag as read back from the preferences after the
                // write, not from a local copy.
                activity.binding.lockSwitch.setImageResource(Application.bgPreferences.isFloating() ? R.drawable.ic_on : R.drawable.ic_off);
                return;
            // Kinds 1 to 7 all hand the clicked view's id to the activity, which decides what runs
            // after its ad; the kind itself is not passed on.
            case 1:
                activity.showAdThen(view.getId());
                return;
            case 2:
                activity.showAdThen(view.getId());
                return;
            case 3:
                activity.showAdThen(view.getId());
                return;
            case 4:
                activity.showAdThen(view.getId());
                return;
            case 5:
                activity.showAdThen(view.getId());
                return;
            case 6:
                activity.showAdThen(view.getId());
                return;
            case 7:
                activity.showAdThen(view.getId());
                return;
            case 8: {
                // Colour picker dialog with lightness and alpha sliders
                Context context = activity.binding.root.getContext();
                // The config collects the picker view and both sliders as they are built, and it
                // is handed to the positive button listener further down.
                ColorPickerConfig config = new ColorPickerConfig(3, false);
                // Five colour slots; only slot 0 is filled below, with opaque black.
                Integer[] initialColors = {null, null, null, null, null};
                // Adding 0.5 before the int cast rounds a positive pixel size to the nearest whole
                // pixel, e.g. 15.6 becomes 16 rather than 15.
                int sidePadding = (int) (context.getResources().getDimension(R.dimen.picker_padding_side) + 0.5F);
                int topPadding = (int) (context.getResources().getDimension(R.dimen.picker_padding_top) + 0.5F);
                DialogBuilder builder = new DialogBuilder(context, 0);
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER_HORIZONTAL);
                layout.setPadding(sidePadding, topPadding, sidePadding, 0);
                LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                pickerParams.weight = 1.0F;
                // Density 8 and full lightness and alpha are starting values only; the density is
                // raised to 12 by setDensity further down, after the renderer is set.
                ColorPickerView pickerView = new ColorPickerView(context);
                pickerView.density = 8;
                pickerView.lightness = 1.0F;
                pickerView.alpha = 1.0F;
                pickerView.initialColors = new Integer[]{null, null, null, null, null};
                pickerView.colorSelection = 0;
                // The wheel fill and the selector stroke start fully transparent.
                Paint transparentFill = PaintProvider.newPaint().paint;
                transparentFill.setColor(Color.TRANSPARENT);
                pickerView.colorWheelFill = transparentFill;
                Paint transparentStroke = PaintProvider.newPaint().paint;
                transparentStroke.setColor(Color.TRANSPARENT);
                pickerView.selectorStroke = transparentStroke;
                pickerView.alphaPatternPaint = PaintProvider.newPaint().paint;
                pickerView.colorChangedListeners = new ArrayList<>();
                pickerView.listeners = new ArrayList<>();
                pickerView.selectionRenderer = new ColorPickerRenderer(pickerView);
                pickerView.initWith(context, null);
                config.pickerView = pickerView;
                layout.addView(pickerView, pickerParams);
                // The dialog's content, title and positive button are set on the builder's params,
                // and create() reads them at the end of this case.
                AlertBuilder params = builder.params;
                params.view = layout;
                params.title = "Choose color";
                // This array is filled after the view has already been given its own all-empty
                // array; the view is switched to this one a few steps below.
                initialColors[0] = Color.BLACK;
                pickerView.setRenderer(RendererFactory.create(1));
                pickerView.setDensity(12);
                PickerOptions options = new PickerOptions(1);
                // The listener receives the config, which by the time OK can be pressed also holds
                // both sliders added below.
                PositiveButtonListener positiveListener = new PositiveButtonListener(config, options);
                params.positiveButtonText = "ok";
                params.positiveButtonListener = positiveListener;
                // Counts the filled slots from the start and sets the selection to half that
                // count; with only slot 0 filled, index stops at 1 and 1 / 2 gives 0, so black is
                // selected.
                Integer selected = 0;
                int index = 0;
                while (index < 5 && initialColors[index] != null) {
                    index++;
                    selected = index / 2;
                }
                int selectedIndex = selected;
                pickerView.initialColors = initialColors;
                pickerView.colorSelection = selectedIndex;
                Integer selectedColor = initialColors[selectedIndex];
                // An empty slot falls back to opaque white.
                pickerView.setColor(selectedColor == null ? Color.WHITE : selectedColor, true);
                pickerView.setShowBorder(true);
                Context dialogContext = params.context;
                // Slider heights come from the builder's context, and each slider is added at full
                // width below the picker in the vertical layout.
                LinearLayout.LayoutParams lightnessParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) (dialogContext.getResources().getDimension(R.dimen.picker_slider_height) + 0.5F));
                LightnessSlider lightnessSlider = new LightnessSlider(dialogContext);
                lightnessSlider.barPaint = PaintProvider.newPaint().paint;
                lightnessSlider.solidPaint = PaintProvider.newPaint().paint;
                PaintHolder lightnessClearingHolder = PaintProvider.newPaint();
                Paint lightnessClearing = lightnessClearingHolder.paint;
                lightnessClearing.setColor(Color.WHITE);
                // Both sliders' clearing paints use PorterDuff CLEAR, which erases whatever lies
                // under them when drawn, so the white colour set on them does not show.
                PorterDuff.Mode mode = PorterDuff.Mode.CLEAR;
                lightnessClearingHolder.paint.setXfermode(new PorterDuffXfermode(mode));
                lightnessSlider.clearingPaint = lightnessClearing;
                config.lightnessSlider = lightnessSlider;
                lightnessSlider.setLayoutParams(lightnessParams);
                layout.addView(config.lightnessSlider);
                // The slider is linked to the picker after it is in the layout, then given the
                // colour found by the same counting loop, so it starts at black like the picker.
                pickerView.setLightnessSlider(config.lightnessSlider);
                LightnessSlider configuredLightness = config.lightnessSlider;
                Integer lightnessSelected = 0;
                int lightnessIndex = 0;
                while (lightnessIndex < 5 && initialColors[lightnessIndex] != null) {
                    lightnessIndex++;
                    lightnessSelected = lightnessIndex / 2;
                }
                configuredLightness.setColor(initialColors[lightnessSelected.intValue()]);
                config.lightnessSlider.setShowBorder(true);
                LinearLayout.LayoutParams alphaParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) (dialogContext.getResources().getDimension(R.dimen.picker_slider_height) + 0.5F));
                AlphaSlider alphaSlider = new AlphaSlider(dialogContext);
                alphaSlider.backgroundPaint = PaintProvider.newPaint().paint;
                alphaSlider.barPaint = PaintProvider.newPaint().paint;
                alphaSlider.solidPaint = PaintProvider.newPaint().paint;
                PaintHolder alphaClearingHolder = PaintProvider.newPaint();
                Paint alphaClearing = alphaClearingHolder.paint;
                alphaClearing.setColor(Color.WHITE);
                alphaClearingHolder.paint.setXfermode(new PorterDuffXfermode(mode));
                alphaSlider.clearingPaint = alphaClearing;
                alphaSlider.clearPaint = PaintProvider.newPaint().paint;
                config.alphaSlider = alphaSlider;
                alphaSlider.setLayoutParams(alphaParams);
                layout.addView(config.alphaSlider);
                // Linked and coloured the same way as the lightness slider; the CLEAR mode is
                // shared, but each clearing paint gets its own PorterDuffXfermode.
                pickerView.setAlphaSlider(config.alphaSlider);
                AlphaSlider configuredAlpha = config.alphaSlider;
                Integer alphaSelected = 0;
                int alphaIndex = 0;
                while (alphaIndex < 5 && initialColors[alphaIndex] != null) {
                    alphaIndex++;
                    alphaSelected = alphaIndex / 2;
                }
                configuredAlpha.setColor(initialColors[alphaSelected.intValue()]);
                config.alphaSlider.setShowBorder(true);
                // A fresh picker and dialog are built on every click, since nothing from this case
                // is stored in the listener.
                builder.create().show();
                return;
            }
            case 9: {
                // The ad manager is created on first use and kept in its static field, so later
                // clicks reuse the same instance.
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }
                // The ad is placed in the activity's ad container, with an ActivityCallback
                // wrapping the activity.
                InterstitialAdManager.instance.showAd(activity, activity.binding.adContainer,
                        new ActivityCallback(activity));
                return;
            }
            case 10: {
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            }
            case 11: {
                ActivityCallback listener = new ActivityCallback(activity);
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.dialog_custom);
                // requireNonNull throws if the dialog has no window; the transparent window
                // background leaves only the custom layout visible.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so back presses and outside touches do not close it; the save
                // button's listener is handed the field, the callback and the dialog.
                dialog.setCancelable(false);
                EditText editText = dialog.findViewById(R.id.et_name);
                dialog.findViewById(R.id.bt_save).setOnClickListener(new DialogSaveListener(editText, listener, dialog));
                dialog.show();
                return;
            }
            case 12:
                // Usage stats access is required; without it the click opens the system usage
                // access settings and shows nothing.
                if (!activity.hasUsageStatsPermission()) {
                    activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                } else {
                    BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // With cancelable false the sheet is not dismissed by back or outside touches;
                    // the transaction adds it under the tag BottomSheet with reordering allowed.
                    bottomSheetFragment.cancelable = false;
                    bottomSheetFragment.showsDialog = true;
                    Transaction transaction = new Transaction(supportFragmentManager);
                    transaction.reorderingAllowed = true;
                    transaction.addOperation(0, bottomSheetFragment, "BottomSheet", 1);
                    transaction.commit(false);
                }
                return;
            default:
                // Same permission gate as kind 12; with access granted the IsFilter flag, false
                // when never set, is flipped and the icon is set from the value read back, e.g. an
                // unset flag becomes true and shows ic_on.
                if (!activity.hasUsageStatsPermission()) {
                    activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                } else {
                    boolean filterEnabled = !Application.bgPreferences.prefs.getBoolean("IsFilter", false);
                    Application.bgPreferences.prefs.edit().putBoolean("IsFilter", filterEnabled).apply();
                    activity.binding.filterSwitch.setImageResource(Application.bgPreferences.prefs.getBoolean("IsFilter", false) ? R.drawable.ic_on : R.drawable.ic_off);
                }
        }
    }
}
