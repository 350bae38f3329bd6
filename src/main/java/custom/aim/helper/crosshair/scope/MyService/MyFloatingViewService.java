/*
 * Draws a chosen crosshair image in a system overlay window at the screen center, shifted by
 * stored offsets, and can add a small draggable icon with a control panel that edits the crosshair
 * settings. Settings come from AppState values: onCreate reads each value once to size, place and
 * style the crosshair, then registers observers that keep the overlay in step as the values
 * change. onStartCommand carries out the actions sent by the foreground notification's buttons
 * and, on O and later, rebuilds that notification on every start. addFloatingIcon relies on
 * windowManager, which onCreate sets, and the isExpanded flag decides whether the icon or the
 * panel is the view to remove.
 */
package custom.aim.helper.crosshair.scope.MyService;

import app.runnables.ButtonRefresher;

import core.AppState;
import store.Crosshairs;

import androidx.core.content.ContextCompat;

import floating.ControlClickListener;
import floating.DragTouchListener;
import floating.LiveSeekObserver;
import floating.LiveTextObserver;
import floating.ServiceValueObserver;

import listeners.SeekListener;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.callbacks.ClickHandler;
import app.callbacks.NotificationHelper;

import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.R;

import platform.NotificationSupport;

public class MyFloatingViewService extends LifecycleService {

    public static final int defaultState = 0;
    /**
     * Set to this in onCreate and used as the Context for the crosshair view.
     */
    public MyFloatingViewService instance;
    public final String appPackage = "custom.aim.helper.crosshair.scope";
    /**
     * The no-argument Handler binds to the looper of the thread that builds the service, which for
     * a service is the main thread, so posted work may touch views.
     */
    public final Handler handler = new Handler();
    public final long refreshDelayMs = 1000L;
    public WindowManager windowManager;
    public WindowManager.LayoutParams crosshairParams;
    public WindowManager.LayoutParams iconParams;
    public ImageView crosshairView;
    public ImageView floatingIcon;
    public View controlPanel;
    public int state = defaultState;

    public int counter = 0;
    public float alphaScale = 1;
    public float sizeScale = 1;
    /**
     * Toggled by the IS_VISIBLE action; when false the crosshair stays in the window with alpha 0,
     * so showing it again needs no re-add.
     */
    public Boolean visible = true;
    /**
     * False while floatingIcon is the attached view and true while controlPanel is; onDestroy and
     * IS_FLOATING read it to pick which one to remove, so it must match what is actually in the
     * window.
     */
    public Boolean isExpanded = false;

    public MyFloatingViewService() {
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        instance = this;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // From O on, overlay windows must use TYPE_APPLICATION_OVERLAY; FLAG_NOT_TOUCHABLE lets
        // every touch pass through to the app underneath.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            crosshairParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        } else {
            crosshairParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        }
        // One size value sets both sides, so the crosshair window is square: a size of 120 gives a
        // 120 x 120 px window.
        crosshairParams.height = AppState.getInstance().size.getValue();
        crosshairParams.width = AppState.getInstance().size.getValue();
        crosshairParams.gravity = Gravity.CENTER;
        // With CENTER gravity these offsets move the crosshair from the screen center, so x = 30
        // places it 30 px right of center.
        crosshairParams.x = AppState.getInstance().offsetX.getValue();
        crosshairParams.y = AppState.getInstance().offsetY.getValue();

        // Observers tied to this service as lifecycle owner are dropped when it is destroyed; each
        // gets the service and its own number.
        AppState.getInstance().offsetX.observe(this, new ServiceValueObserver(MyFloatingViewService.this, 4));
        AppState.getInstance().offsetY.observe(this, new ServiceValueObserver(MyFloatingViewService.this, 5));
        AppState.getInstance().size.observe(this, new ServiceValueObserver(MyFloatingViewService.this, 6));

        // The view is built and styled fully before addView, so it appears with its final look.
        crosshairView = new ImageView(instance);
        crosshairView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The crosshair value must be a valid index into Crosshairs.images, or this
        // throws.
        crosshairView.setImageResource(Crosshairs.images[AppState.getInstance().crosshair.getValue()]);
        crosshairView.setColorFilter(AppState.getInstance().color.getValue());
        // Opacity is kept as a percent, so 75 becomes an alpha of 0.75.
        crosshairView.setAlpha(AppState.getInstance().opacity.getValue() / 100.0F);
        crosshairView.setRotation(AppState.getInstance().rotation.getValue());

        AppState.getInstance().crosshair.observe(this, new ServiceValueObserver(MyFloatingViewService.this, 0));
        AppState.getInstance().opacity.observe(this, new ServiceValueObserver(MyFloatingViewService.this, 1));
        AppState.getInstance().rotation.observe(this, new ServiceValueObserver(MyFloatingViewService.this, 2));
        AppState.getInstance().color.observe(this, new ServiceValueObserver(MyFloatingViewService.this, 3));

        // Adding an overlay window fails if the app lacks permission to draw over other apps.
        windowManager.addView(crosshairView, crosshairParams);

        // The icon is added only when the floating preference is on; IS_FLOATING can add it later.
        if (Application.bgPreferences.isFloating()) {
            addFloatingIcon();
        }

        // Queues updateRunnable on the main thread; onDestroy removes any pending run of it.
        handler.post(updateRunnable);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The running flag is cleared first, so it is reset even if removing a view fails below.
        Application.bgPreferences.setOverlayRunning(false);
        try{
            windowManager.removeView(crosshairView);
            handler.removeCallbacks(updateRunnable);
            if(!isExpanded){
                windowManager.removeView(floatingIcon);
            } else {
                windowManager.removeView(controlPanel);
            }
        } catch(Exception ignored){}
    }

    /**
     * Builds both the icon and the inflated control panel but adds only the icon; the panel is
     * kept in controlPanel to be attached later. Each call inflates a new panel and registers new
     * observers on it.
     */
    public final void addFloatingIcon() {
        LayoutInflater inflater = LayoutInflater.from(this);
        controlPanel = inflater.inflate(R.layout.layout_floating_widget, null);

        // No FLAG_NOT_TOUCHABLE here, because the icon has to receive drags and clicks; before O
        // that takes TYPE_PHONE, as a system overlay window gets no touches.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            iconParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        } else {
            iconParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        }

        // START | TOP makes x and y absolute from the top-left corner, so the icon starts 20 px
        // right and 50 px down.
        iconParams.gravity = Gravity.START | Gravity.TOP;
        iconParams.x = 20;
        iconParams.y = 50;

        floatingIcon = new ImageView(getApplicationContext());
        floatingIcon.setLayoutParams(new WindowManager.LayoutParams(40, 40));
        Drawable icon = ContextCompat.getDrawable(this, R.drawable.ic_launcher_background);
        icon.setBounds(0, 0, 100, 100);
        floatingIcon.setImageDrawable(icon);
        floatingIcon.setPadding(12, 12, 12, 12);
        floatingIcon.setOnTouchListener(new DragTouchListener(MyFloatingViewService.this, 1));
        floatingIcon.setOnClickListener(new ControlClickListener(MyFloatingViewService.this, 2));

        // Views are found by id in the inflated panel; the local names follow what each is wired
        // to below, so opacitySlider is the one bound to opacity.
        ImageView closeButton = controlPanel.findViewById(R.id.close_button);
        ImageView shrinkButton = controlPanel.findViewById(R.id.shrinkButton);
        ImageView toggleButton = controlPanel.findViewById(R.id.toggleButton);
        ImageView visOffButton = controlPanel.findViewById(R.id.visOffButton);
        ImageView visOnButton = controlPanel.findViewById(R.id.visOnButton);
        ImageView triggerSwitch = controlPanel.findViewById(R.id.triggerSwitch);
        TextView xText = controlPanel.findViewById(R.id.x_value);
        TextView yText = controlPanel.findViewById(R.id.y_value);
        ImageView xPlus = controlPanel.findViewById(R.id.x_plus);
        ImageView xMinus = controlPanel.findViewById(R.id.x_minus);
        ImageView yPlus = controlPanel.findViewById(R.id.y_plus);
        ImageView yMinus = controlPanel.findViewById(R.id.y_minus);
        TextView stepText = controlPanel.findViewById(R.id.info_width);
        SeekBar opacitySlider = controlPanel.findViewById(R.id.scaleSlider);
        SeekBar sizeSlider = controlPanel.findViewById(R.id.alphaSlider);
        TextView opacityText = controlPanel.findViewById(R.id.alphaText);
        TextView sizeText = controlPanel.findViewById(R.id.rotationText);

        // Seeds the panel with the current values so it shows them before any observer runs.
        sizeSlider.setProgress(AppState.getInstance().size.getValue());
        opacitySlider.setProgress(AppState.getInstance().opacity.getValue());
        // Shown as a percent: an opacity of 75 reads "75%".
        opacityText.setText(AppState.getInstance().opacity.getValue() + "%");
        sizeText.setText(String.valueOf(AppState.getInstance().size.getValue()));
        xText.setText(String.valueOf(AppState.getInstance().offsetX.getValue()));
        yText.setText(String.valueOf(AppState.getInstance().offsetY.getValue()));
        stepText.setText(String.valueOf(AppState.getInstance().step.getValue()));

        // These observers update the panel's texts and sliders whenever the same values change,
        // whether the change comes from this panel or elsewhere.
        AppState.getInstance().offsetX.observe(this, new LiveTextObserver(xText, 2));
        AppState.getInstance().offsetY.observe(this, new LiveTextObserver(yText, 0));
        AppState.getInstance().step.observe(this, new LiveTextObserver(stepText, 1));
        AppState.getInstance().size.observe(this, new LiveSeekObserver(sizeSlider, sizeText, 0));
        AppState.getInstance().opacity.observe(this, new LiveSeekObserver(opacitySlider, opacityText, 1));

        closeButton.setOnClickListener(new ControlClickListener(MyFloatingViewService.this, 0));
        shrinkButton.setOnClickListener(new ControlClickListener(MyFloatingViewService.this, 1));
        xMinus.setOnClickListener(new ClickHandler(8));
        xPlus.setOnClickListener(new ClickHandler(9));
        yPlus.setOnClickListener(new ClickHandler(10));
        yMinus.setOnClickListener(new ClickHandler(11));
        toggleButton.setOnClickListener(new ClickHandler(12));
        visOffButton.setOnClickListener(new ClickHandler(13));
        visOnButton.setOnClickListener(new ClickHandler(6));
        triggerSwitch.setOnClickListener(new ClickHandler(7));
        sizeSlider.setOnSeekBarChangeListener(new SeekListener(0));
        opacitySlider.setOnSeekBarChangeListener(new SeekListener(1));

        controlPanel.setOnTouchListener(new DragTouchListener(MyFloatingViewService.this, 0));
        // A freshly built icon is the view about to be attached, so the flag starts false.
        isExpanded = false;
        windowManager.addView(floatingIcon, iconParams);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Actions sent by the buttons of the foreground notification; a sticky restart brings no
        // intent.
        if (intent != null && intent.getAction() != null) {
            // Alpha switches between opacity / 100 and 0, so hiding keeps the stored opacity for
            // when the crosshair is shown again.
            if (intent.getAction().equals("IS_VISIBLE")) {
                visible = !visible;
                crosshairView.setAlpha(visible ? AppState.getInstance().opacity.getValue() / 100.0F : 0.0f);
                windowManager.updateViewLayout(crosshairView, crosshairParams);
            }
            if (intent.getAction().equals("GOTO_HOME")) {
                Intent homeIntent = new Intent(this, MainActivity.class);
                // NEW_TASK is needed to start an activity from a service context.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
            }
            // Flips the preference, then adds or removes the icon to match; removal uses
            // isExpanded to pick the attached view.
            if (intent.getAction().equals("IS_FLOATING")) {
                Application.bgPreferences.setFloating(!Application.bgPreferences.isFloating());
                if (Application.bgPreferences.isFloating()) {
                    addFloatingIcon();
                } else {
                    if(!isExpanded){
                        windowManager.removeView(floatingIcon);
                    } else {
                        windowManager.removeView(controlPanel);
                    }
                    Application.bgPreferences.setFloating(false);
                }
                // Local receivers are told that the floating state changed.
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("MyCloseEvent"));
            }
            if (intent.getAction().equals("STOP_ALL")) {
                // stopSelf leads to onDestroy, which removes the overlay views.
                stopSelf();
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("MyCloseEvenet"));
            }
        }
        // The notification is built only on O and later, so below O the service never calls
        // startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_service_notification_remote);
            Intent visibleIntent = new Intent(this, MyFloatingViewService.class);
            visibleIntent.setAction("IS_VISIBLE");

            // All four PendingIntents use request code 0 but carry different actions, and intents
            // with different actions do not match, so none replaces another. FLAG_IMMUTABLE is
            // required on newer Android releases.
            PendingIntent visibilityPendingIntent = PendingIntent.getService(this, 0, visibleIntent, PendingIntent.FLAG_IMMUTABLE);

            Intent homeIntent = new Intent(this, MyFloatingViewService.class);
            homeIntent.setAction("GOTO_HOME");
            PendingIntent homePendingIntent = PendingIntent.getService(this, 0, homeIntent, PendingIntent.FLAG_IMMUTABLE);

            Intent iconIntent = new Intent(this, MyFloatingViewService.class);
            iconIntent.setAction("IS_FLOATING");
            PendingIntent iconPendingIntent = PendingIntent.getService(this, 0, iconIntent, PendingIntent.FLAG_IMMUTABLE);

            Intent quitIntent = new Intent(this, MyFloatingViewService.class);
            quitIntent.setAction("STOP_ALL");
            PendingIntent quitPendingIntent = PendingIntent.getService(this, 0, quitIntent, PendingIntent.FLAG_IMMUTABLE);

            remoteViews.setOnClickPendingIntent(R.id.vis, visibilityPendingIntent);
            remoteViews.setOnClickPendingIntent(R.id.btn_main, homePendingIntent);
            remoteViews.setOnClickPendingIntent(R.id.icon, iconPendingIntent);
            remoteViews.setOnClickPendingIntent(R.id.quit, quitPendingIntent);

            NotificationSupport.prepare();
            String channelId = appPackage;
            NotificationChannel channel = NotificationHelper.createNamedChannel(channelId, channelId);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
            // Using the same notification id on every start updates the one notification rather
            // than adding another.
            startForeground(1003,
                NotificationHelper.newNotificationBuilder(this, channelId)
                    .setContentText("Service")
                    .setContentTitle("Aim Service")
                    .setStyle(new Notification.DecoratedCustomViewStyle())
                    .setCustomContentView(remoteViews)
                    .setCustomBigContentView(remoteViews)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build()
            );
        }
        // The base class's return value sets the restart mode, under which a restart arrives with
        // a null intent.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Made when the service object is constructed, before onCreate, so it already exists when
     * onCreate posts it.
     */
    public final ButtonRefresher updateRunnable = new ButtonRefresher(this, 13);
}
