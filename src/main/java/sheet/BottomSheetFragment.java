/*
 * Builds a bottom-anchored dialog in code: a white column with a title row and close icon above a
 * list of every installed app. onCreateDialog first reloads the app list through loadPackages,
 * keeps it in packages and hands the same list to MixedAdapter, which fills the rows. All sizes go
 * through dp, which turns density-independent values into pixels.
 */
package sheet;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aim.ui.MixedAdapter;
import app.callbacks.MultiActionClickListener;
import custom.aim.helper.crosshair.scope.Model.PakageModel;

import java.util.ArrayList;

/**
 * The sheet listing the installed apps for the filter: each row shows the app with a check mark
 * that a tap toggles (the flag is stored under the package name).
 */
public final class BottomSheetFragment extends DialogFragment {
    /**
     * Both flags are applied in onCreate only, so changing them afterwards has no effect on a
     * fragment already created.
     */
    public boolean cancelable = true;
    public boolean showsDialog = true;
    /** The dialog shown, once created. */
    public Dialog dialog;
    /** The installed apps, as PakageModel rows (name, package, package). */
    public ArrayList packages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(cancelable);
        setShowsDialog(showsDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        // The list is rebuilt from the package manager every time the dialog is created, replacing
        // any list assigned earlier.
        packages = loadPackages(context);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText("Select Apps");
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // A width of 0 with weight 1 gives the title all the space the fixed 40 dp close icon
        // leaves, pushing the icon to the right edge.
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setContentDescription("Close");
        close.setOnClickListener(new MultiActionClickListener(this, 2));
        header.addView(close, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
        root.addView(header);

        RecyclerView recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new MixedAdapter(this, packages, context));
        // The list gets a fixed 60% of the screen height, for example 1200 px on a 2000 px screen,
        // and scrolls inside that.
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f);
        root.addView(recycler, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Laid out like a bottom sheet: full width, at the bottom of the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        this.dialog = dialog;
        return dialog;
    }

    /** The installed apps, as the package manager lists them. */
    private static ArrayList loadPackages(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ArrayList<PakageModel> models = new ArrayList<>();
        // Flag 0 asks for no extra metadata for each app.
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            // The package name fills both the second and the third model field.
            models.add(new PakageModel(info.loadLabel(packageManager).toString(), info.packageName, info.packageName));
        }
        return models;
    }

    /** Closes the sheet (the app passes false, false). */
    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        // dismiss() closes the sheet whatever the two arguments are.
        dismiss();
    }

    private static int dp(Context context, int value) {
        // Pixels are value times density rounded half up, for example 40 dp at density 1.33125
        // gives 53.25 plus 0.5, truncated to 53.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
