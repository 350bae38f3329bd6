/*
 * Builds the settings screen for a floating overlay: it inflates the layout, checks and wraps its
 * views in a MainBinding, loads saved values from shared preferences into the AppState singleton,
 * and attaches listeners and observers. Buttons, seek bars and the step field get listener
 * objects, most of which hold this activity. AppState values are observed with this activity as
 * lifecycle owner, so screen updates stop with it. The screen also shows a rating prompt and sends
 * one network request whose reply goes to AdResponseListener. It can start MyFloatingViewService
 * and keeps the service's running flag in the same preferences object that onResume, onDestroy and
 * the switches read.
 */
package custom.aim.helper.crosshair.scope.Activity;

import core.AppState;
import config.AdConfig;

import app.callbacks.ClickHandler;
import listeners.CloseReceiver;
import app.callbacks.MainClickListener;
import app.callbacks.NotificationHelper;
import app.callbacks.ActivityCallback;
import app.callbacks.NumericTextWatcher;
import app.callbacks.AdResponseListener;
import app.callbacks.ErrorLogger;
import app.callbacks.DispatchAdapter;
import listeners.SeekListener;
import app.callbacks.SliderObserver;
import listeners.ShowAdListener;

import aim.ui.CrosshairAdapter;
import aim.ui.MixedAdapter;

import rating.RatingPromptConfig;
import rating.RatingPromptDialog;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;

import bindings.MainBinding;

import callbacks.RatingCallback;

import androidx.core.content.ContextCompat;

import app.runnables.ButtonRefresher;

import androidx.viewbinding.ViewBindings;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;

import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.MyService.MyFloatingViewService;
import custom.aim.helper.crosshair.scope.Utlity.MyDataBaseClass;
import custom.aim.helper.crosshair.scope.R;

import app.BaseActivity;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    /**
     * Starts empty, then onCreate replaces it with the saved rows from the database; the same list
     * object is handed to listAdapter, so changes to one are seen by the other.
     */
    public ArrayList items = new ArrayList<>();
    public MainBinding binding;
    public MixedAdapter listAdapter;
    public CrosshairAdapter gridAdapter;
    /**
     * Created in onCreate and stopped in onDestroy, so onDestroy relies on onCreate having reached
     * that point.
     */
    public RequestQueue requestQueue;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Read once here and used near the end of onCreate to choose a foreground start on API 26
        // (O) and above.
        int currentApiVersion = Build.VERSION.SDK_INT;
        // These flags let content draw under the status bar, which the next lines make
        // transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        AdConfig.init(this);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the layout root must be a RelativeLayout, or the cast below
        // throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        ImageView serviceSwitch = (ImageView) requireView(view, R.id.service_switch);
        ImageView filterSwitch = (ImageView) requireView(view, R.id.filter_switch);
        View colorView = requireView(view, R.id.color_view);
        ImageView menuButton = (ImageView) requireView(view, R.id.menu);
        ImageView moveDownButton = (ImageView) requireView(view, R.id.move_down);
        SeekBar rotationSeekBar = (SeekBar) requireView(view, R.id.rotation_seekbar);
        RelativeLayout adContainer = (RelativeLayout) requireView(view, R.id.interstitial_container);
        ImageView moveRightButton = (ImageView) requireView(view, R.id.move_right);
        // The result is discarded, but the lookup still makes onCreate fail at once if this ID is
        // missing from the layout.
        requireView(view, R.id.label_crosshairs);
        ImageView rateButton = (ImageView) requireView(view, R.id.rate);
        ImageView moreAppsButton = (ImageView) requireView(view, R.id.more_apps);
        ImageView feedbackButton = (ImageView) requireView(view, R.id.feedback);
        requireView(view, R.id.label_position);
        RelativeLayout root = (RelativeLayout) view;
        ImageView lockSwitch = (ImageView) requireView(view, R.id.lock_switch);
        RelativeLayout nativeAdContainer = (RelativeLayout) requireView(view, R.id.native_ad_container);
        SeekBar sizeSeekBar = (SeekBar) requireView(view, R.id.size_seekbar);
        ImageView privacyButton = (ImageView) requireView(view, R.id.privacy);
        RecyclerView gridRecycler = (RecyclerView) requireView(view, R.id.crosshair_recycler);
        RecyclerView listRecycler = (RecyclerView) requireView(view, R.id.saved_recycler);
        ImageView shareButton = (ImageView) requireView(view, R.id.share);
        SeekBar opacitySeekBar = (SeekBar) requireView(view, R.id.opacity_seekbar);
        LinearLayout saveButton = (LinearLayout) requireView(view, R.id.save);
        TextView headerText = (TextView) requireView(view, R.id.header_text);
        TextView selectAppsText = (TextView) requireView(view, R.id.select_apps);
        ImageView settingsButton = (ImageView) requireView(view, R.id.settings);
        ImageView moveLeftButton = (ImageView) requireView(view, R.id.move_left);
        requireView(view, R.id.section_title);
        requireView(view, R.id.screen_title);
        ImageView moveUpButton = (ImageView) requireView(view, R.id.move_up);
        TextView opacityText = (TextView) requireView(view, R.id.txt_opacity);
        TextView rotationText = (TextView) requireView(view, R.id.txt_rotation);
        TextView sizeText = (TextView) requireView(view, R.id.txt_size);
        EditText distanceInput = (EditText) requireView(view, R.id.step_input);
        ImageView homeButton = (ImageView) requireView(view, R.id.home);
        TextView posXText = (TextView) requireView(view, R.id.x_value);
        ImageView resetXButton = (ImageView) requireView(view, R.id.xreset);
        TextView posYText = (TextView) requireView(view, R.id.y_value);
        ImageView resetYButton = (ImageView) requireView(view, R.id.yreset);
        // Arguments are matched by position, so swapping two views of the same type still compiles
        // but wires the wrong widget to each binding field.
        binding = new MainBinding(root, serviceSwitch, filterSwitch, colorView, menuButton, moveDownButton,
                rotationSeekBar, adContainer, moveRightButton, rateButton, moreAppsButton, feedbackButton,
                lockSwitch, nativeAdContainer, sizeSeekBar, privacyButton, gridRecycler, listRecycler,
                shareButton, opacitySeekBar, saveButton, headerText, selectAppsText, settingsButton,
                moveLeftButton, moveUpButton, opacityText, rotationText, sizeText, distanceInput,
                homeButton, posXText, resetXButton, posYText, resetYButton);
        setContentView(root);
        new NativeAdLoader(this, binding.nativeAdContainer).load();
        // Defaults used when a key is absent: size 150, both offsets 0, crosshair 0, opacity 100,
        // rotation 0, color red, step 10. All are set before any observer is attached further
        // down.
        AppState.getInstance().size.setValue(Application.bgPreferences.prefs.getInt("AimSize", 150));
        AppState.getInstance().setOffsetX(Application.bgPreferences.prefs.getInt("POS_X", 0));
        AppState.getInstance().setOffsetY(Application.bgPreferences.prefs.getInt("POS_Y", 0));
        AppState.getInstance().crosshair.setValue(Application.bgPreferences.prefs.getInt("AIM_IMG", 0));
        AppState.getInstance().opacity.setValue(Application.bgPreferences.prefs.getInt("AIM_OPACITY", 100));
            AppState.getInstance().rotation.setValue(Application.bgPreferences.prefs.getInt("ROTATION_MY", 0));
            AppState.getInstance().setColor(Application.bgPreferences.prefs.getInt("MY_COLOR", Color.RED));
            AppState.getInstance().step.setValue(Application.bgPreferences.prefs.getInt("MY_DISTANCE", 10));
        // step was set just above from a non-null int, so getValue here does not return null; the
        // field shows that number, for example "10" on first run.
        binding.distanceInput.setText(AppState.getInstance().step.getValue().toString());
        binding.colorView.setOnClickListener(new MainClickListener(this, 8));
            // Runs a synchronous query through the DAO and replaces the field's empty list with
            // the result.
            items = MyDataBaseClass.getDatabase(getApplicationContext()).aimDao().getAll();
            ActivityCallback toggleListener = new ActivityCallback(this);
            listAdapter = new MixedAdapter(1);
            listAdapter.items = items;
            // The adapter gets an ActivityCallback wrapping this activity as host and the activity
            // itself as state, so row events can reach the screen either way.
            listAdapter.host = toggleListener;
            listAdapter.state = this;
            binding.listRecycler.setAdapter(listAdapter);
            binding.listRecycler.setLayoutManager(new LinearLayoutManager(MainActivity.this, RecyclerView.HORIZONTAL, false));
            gridAdapter = new CrosshairAdapter();
            binding.gridRecycler.setAdapter(gridAdapter);
            // With HORIZONTAL orientation the span count is the number of rows, so the crosshairs
            // lie in two rows that scroll sideways.
            binding.gridRecycler.setLayoutManager(new GridLayoutManager(MainActivity.this, 2, RecyclerView.HORIZONTAL, false));
        FirebaseAnalytics.getInstance(this);
        // Written on every create, so the flag reads false after the first launch.
        Application.bgPreferences.prefs.edit().putBoolean("IfFirst", false).apply();
                RatingPromptConfig ratingDialogConfig = new RatingPromptConfig();
                ratingDialogConfig.minimumCount = 1;
                ratingDialogConfig.stars = 1.0f;
                ratingDialogConfig.storeUrl = "market://details?id=" + this.getPackageName();
                ratingDialogConfig.title = getString(R.string.rating_dialog_experience);
                ratingDialogConfig.negativeText = getString(R.string.rating_dialog_maybe_later);
                ratingDialogConfig.neverText = getString(R.string.rating_dialog_never);
                ratingDialogConfig.feedbackTitle = getString(R.string.rating_dialog_feedback_title);
                ratingDialogConfig.submitText = getString(R.string.rating_dialog_submit);
                ratingDialogConfig.cancelText = getString(R.string.rating_dialog_cancel);
                ratingDialogConfig.feedbackHint = getString(R.string.rating_dialog_suggestions);
                ratingDialogConfig.stars = 4.0f;
                ratingDialogConfig.minimumCount = 2;
                ratingDialogConfig.icon = ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_launcher);
                ratingDialogConfig.title = "How was your experience with us?";
                // Color fields hold resource IDs, not resolved color ints.
                ratingDialogConfig.titleTextColor = R.color.text_primary;
                ratingDialogConfig.negativeText = "Not Now";
                ratingDialogConfig.neverText = "Never";
                ratingDialogConfig.negativeTextColor = R.color.text_primary;
                ratingDialogConfig.positiveTextColor = R.color.accent;
                ratingDialogConfig.submitTextColor = R.color.accent;
                ratingDialogConfig.feedbackTitle = "Submit Feedback";
                ratingDialogConfig.feedbackHint = "Tell us where we can improve";
                ratingDialogConfig.submitText = "Submit";
                ratingDialogConfig.cancelText = "Cancel";
                ratingDialogConfig.hintTextColor = R.color.text_hint;
                ratingDialogConfig.cancelTextColor = R.color.text_primary;
                ratingDialogConfig.storeUrl = "https://play.google.com/store/apps/details?id=" + this.getPackageName();
                ratingDialogConfig.listener = new RatingCallback(2);
                RatingPromptDialog ratingDialog = new RatingPromptDialog(this, 0);
                ratingDialog.tag = "RatingDialog";
                ratingDialog.owner = this;
                ratingDialog.config = ratingDialogConfig;
                // Copied after the last config assignments, so the dialog's own fields also hold 2
                // and 4.0, matching its config.
                ratingDialog.minimumCount = ratingDialogConfig.minimumCount;
                ratingDialog.stars = ratingDialogConfig.stars;
                ratingDialog.show();
        // The base address and path are kept encoded and decoded at run time with URL_SAFE,
        // NO_WRAP and NO_PADDING. They are joined as base followed by path before the request is
        // built. new String uses the platform default charset.
        byte[] baseBytes = Base64.decode("aHR0cHM6Ly93d3cuZnVsbHNjcmVlbnZpZGVvc3RhdHVzLmNvbS8=", Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        String url = new String(baseBytes);
        byte[] pathBytes = Base64.decode("dW5pcXVldG9vbHMvY3VzdG9tYWltL2Fkc2RpYWxvZ2UucGhw", Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            String path=new String(pathBytes);
        requestQueue = Volley.newRequestQueue(this);
            url=url.concat(path);
        // This is a POST with a null JSON body. The response goes to AdResponseListener and
        // failures go to ErrorLogger. A new RequestQueue is created on every onCreate and stopped
        // in onDestroy.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null,
                new AdResponseListener(this), new ErrorLogger()
        );
        requestQueue.add(jsonObjectRequest);
        // Shows the stored running flag, which the auto-start block below can still set.
        binding.serviceSwitch.setImageResource(Application.bgPreferences.isOverlayRunning() ? R.drawable.ic_on : R.drawable.ic_off);
        // Each MainClickListener gets this activity and its own code; across this method the codes
        // 0 to 13 are each used exactly once.
        binding.homeButton.setOnClickListener(new MainClickListener(this, 1));
        binding.shareButton.setOnClickListener(new MainClickListener(this, 2));
        binding.rateButton.setOnClickListener(new MainClickListener(this, 3));
        binding.menuButton.setOnClickListener(new MainClickListener(this, 4));
        binding.privacyButton.setOnClickListener(new MainClickListener(this, 5));
        binding.moreAppsButton.setOnClickListener(new MainClickListener(this, 6));
        binding.feedbackButton.setOnClickListener(new MainClickListener(this, 7));
        // SliderObserver takes this activity and codes 0 to 4, one per observed value.
        // DispatchAdapter gets only a code, 0 here and 1 for the crosshair.
        AppState.getInstance().color.observe(this, new DispatchAdapter(0));
        AppState.getInstance().opacity.observe(this, new SliderObserver(this, 3));
            AppState.getInstance().rotation.observe(this, new SliderObserver(this, 4));
        AppState.getInstance().size.observe(this, new SliderObserver(this, 0));
        // Each seek bar gets a SeekListener holding this activity, with codes 0, 1 and 2 in the
        // order size, opacity, rotation.
        binding.sizeSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 0));
        binding.opacitySeekBar.setOnSeekBarChangeListener(new SeekListener(this, 1));
        binding.rotationSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 2));
        binding.lockSwitch.setOnClickListener(new MainClickListener(this, 0));
        // ClickHandler gets only a code and no reference to this activity: 0 to 3 for the move
        // buttons and 4 and 5 for the two reset buttons.
        binding.moveUpButton.setOnClickListener(new ClickHandler(0));
        binding.moveDownButton.setOnClickListener(new ClickHandler(1));
        binding.moveLeftButton.setOnClickListener(new ClickHandler(2));
        binding.moveRightButton.setOnClickListener(new ClickHandler(3));
            binding.distanceInput.addTextChangedListener(new NumericTextWatcher());
            binding.resetXButton.setOnClickListener(new ClickHandler(4));
            binding.resetYButton.setOnClickListener(new ClickHandler(5));
        // The position labels are filled directly from the current offsets before their observers
        // are attached.
        binding.posXText.setText(String.valueOf(AppState.getInstance().offsetX.getValue()));
        binding.posYText.setText(String.valueOf(AppState.getInstance().offsetY.getValue()));
        AppState.getInstance().offsetX.observe(this, new SliderObserver(this, 1));
        AppState.getInstance().offsetY.observe(this, new SliderObserver(this, 2));
        binding.selectAppsText.setOnClickListener(new MainClickListener(this, 12));
        binding.filterSwitch.setOnClickListener(new MainClickListener(this, 13));
        binding.serviceSwitch.setOnClickListener(new MainClickListener(this, 9));
        binding.settingsButton.setOnClickListener(new MainClickListener(this, 10));
        binding.saveButton.setOnClickListener(new MainClickListener(this, 11));
        AppState.getInstance().crosshair.observe(this, new DispatchAdapter(1));
        boolean isAutoStart = Application.bgPreferences.prefs.getBoolean("IS_AUTO_START", false);
        // Auto-start needs both the stored IS_AUTO_START flag and the overlay permission; if
        // either is missing, nothing in this block runs.
        if (isAutoStart && Settings.canDrawOverlays(MainActivity.this)) {
            if (currentApiVersion >= Build.VERSION_CODES.O) {
                NotificationHelper.startServiceInForeground(this, new Intent(MainActivity.this, MyFloatingViewService.class));
            } else {
                startService(new Intent(MainActivity.this, MyFloatingViewService.class));
            }
            // Marks the service running right after starting it, so the later reads of this flag
            // here and in onResume report it as on.
            Application.bgPreferences.setOverlayRunning(true);
                // new Handler() binds to the calling thread's looper, the main thread here, so the
                // refresher with code 9 runs on the UI thread about 100 ms later.
                new Handler().postDelayed(new ButtonRefresher(this, 9), 100L);
                // The flag was just set true, so at this point the lock switch is always dimmed to
                // 0.5 and made unclickable.
                binding.lockSwitch.setAlpha(Application.bgPreferences.isOverlayRunning()?0.5f:1.0f);
                binding.lockSwitch.setClickable(!Application.bgPreferences.isOverlayRunning());
        }
    }

    // Looks up a child of the inflated layout and fails with its resource name when it is absent.
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        // getResourceName can itself throw Resources.NotFoundException if the ID is not a known
        // resource, before the NullPointerException is built.
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

        /**
         * Asks AppOpsManager about the usage-stats op for this app's own uid and package. Only
         * MODE_ALLOWED counts, so MODE_DEFAULT or MODE_IGNORED give false. A missing package also
         * leaves the result false.
         */
        public final boolean hasUsageStatsPermission() {
            boolean hasPermission = false;
            try {
                PackageManager packageManager = getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        applicationInfo.uid, applicationInfo.packageName);
                hasPermission = (mode == AppOpsManager.MODE_ALLOWED);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            return hasPermission;
        }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stopping the service and clearing the flag together keeps the flag and the switch icons
        // in step the next time the screen is built.
        stopService(new Intent(MainActivity.this, MyFloatingViewService.class));
        Application.bgPreferences.setOverlayRunning(false);
        // Stops the queue's dispatch threads, so requests still pending are not processed.
        requestQueue.stop();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onResume registers the receiver again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The action string must match the one the sender broadcasts exactly, or the receiver
        // never fires.
        IntentFilter intentFilter = new IntentFilter("MyCloseEvenet");
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, intentFilter);
            // Switch icons are re-read from preferences on every resume, so changes made while the
            // screen was hidden show up here.
            binding.filterSwitch.setImageResource(Application.bgPreferences.prefs.getBoolean("IsFilter", false) ? R.drawable.ic_on : R.drawable.ic_off);
            binding.lockSwitch.setImageResource(Application.bgPreferences.isFloating() ? R.drawable.ic_on : R.drawable.ic_off);
        // While the overlay runs, the lock switch is dimmed to 0.5 and cannot be clicked; when it
        // stops, the switch returns to full opacity and can be clicked again.
        binding.lockSwitch.setAlpha(Application.bgPreferences.isOverlayRunning() ? 0.5f : 1.0f);
        binding.lockSwitch.setClickable(!Application.bgPreferences.isOverlayRunning());
        binding.serviceSwitch.setImageResource(Application.bgPreferences.isOverlayRunning() ? R.drawable.ic_on : R.drawable.ic_off);
    }

    /**
     * Built during construction, before onCreate, so it exists by the first onResume; it holds
     * this activity with code 0.
     */
    public final CloseReceiver closeReceiver = new CloseReceiver(this, 0);

    /**
     * Creates the shared InterstitialAdManager on first use and reuses it after that. The ad is
     * shown in adContainer, and ShowAdListener carries the given flag back with this activity.
     */
    public final void showAdThen(int flag) {
        if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = new InterstitialAdManager();
        }
        InterstitialAdManager.instance.showAd(this, binding.adContainer, new ShowAdListener(this, flag));
    }
}
