/*
 * Startup screen that sets up edge-to-edge system bars, shows the splash layout, applies the saved
 * language and then checks connectivity. With no connected Wi-Fi or mobile network, it shows a
 * dialog that cannot be dismissed without its button, and it stops. Otherwise it queues a Volley
 * JSON POST. ConfigResponseListener and ConfigErrorListener receive the outcome, each holding this
 * activity. The dialog's "Try Again" button goes to a DialogClickListener with index 0.
 */
package custom.aim.helper.crosshair.scope.Activity;

import app.callbacks.ConfigErrorListener;
import app.callbacks.ConfigResponseListener;
import app.callbacks.DialogClickListener;
import app.callbacks.DispatchAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi23;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi28;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.EdgeToEdgeImpl;
import androidx.activity.SystemBarStyle;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.R;

import kotlin.jvm.functions.Function1;

import app.BaseActivity;

import java.util.Locale;

public class SplashActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This check reads dark mode from the given resources, so both flags computed below come
        // from the same resources and always match.
        Function1<Resources, Boolean> darkModeCheck = SystemBarStyle.DETECT_DARK_MODE;
        // The transparent style is transparent in both modes. The scrim style uses EdgeToEdge's
        // default light and dark scrims.
        SystemBarStyle transparentStyle = new SystemBarStyle(Color.TRANSPARENT, Color.TRANSPARENT, darkModeCheck);
        SystemBarStyle scrimStyle = new SystemBarStyle(EdgeToEdge.DefaultLightScrim, EdgeToEdge.DefaultDarkScrim,
                darkModeCheck);
        View decorView = getWindow().getDecorView();
        boolean transparentDark = darkModeCheck.invoke(decorView.getResources());
        boolean scrimDark = darkModeCheck.invoke(decorView.getResources());
        // pick the system bar setup for the running API level
        int sdkInt = Build.VERSION.SDK_INT;
        EdgeToEdgeImpl systemBarSetup;
        // The checks run from the highest API level down, so the first match wins: API 29 fails
        // the R check and gets EdgeToEdgeApi29, and every level below O gets EdgeToEdgeApi23.
        if (sdkInt >= Build.VERSION_CODES.R) {
            systemBarSetup = new EdgeToEdgeApi30();
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
            systemBarSetup = new EdgeToEdgeApi29();
        } else if (sdkInt >= Build.VERSION_CODES.P) {
            systemBarSetup = new EdgeToEdgeApi28();
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            systemBarSetup = new EdgeToEdgeApi26();
        } else {
            systemBarSetup = new EdgeToEdgeApi23();
        }
        // setUp applies both styles before the cutout mode is adjusted.
        systemBarSetup.setUp(transparentStyle, scrimStyle, getWindow(), decorView, transparentDark,
                scrimDark);
        systemBarSetup.adjustLayoutInDisplayCutoutMode(getWindow());
        // Inflated without a parent, so the layout's own root must be a RelativeLayout for the
        // cast to succeed.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        RelativeLayout root = (RelativeLayout) view;
        // screen_title is the only child view required here; without it the activity throws before
        // any content is shown.
        if (ViewBindings.findChildViewById(view, R.id.screen_title) == null) {
            String resourceName = view.getResources().getResourceName(R.id.screen_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(root);
        // This lookup runs after setContentView, so R.id.main must exist in the splash layout; the
        // insets listener is attached to that view.
        View rootScreen = findViewById(R.id.main);
        DispatchAdapter insetsListener = new DispatchAdapter(2);
        ViewCompat.setOnApplyWindowInsetsListener(rootScreen, insetsListener);
        // The language code defaults to "en". The views inflated above keep the text they resolved
        // when they were inflated, because the configuration changes only after them.
        String language = Application.bgPreferences.prefs.getString("LANGUAGE", "en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each entry's type name is compared without regard to case. One connected entry of a type
        // is enough to set its flag, and an empty array leaves both flags false, which leads to
        // the dialog.
        NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
        boolean isWifi = false;
        boolean isMobile = false;
        for (NetworkInfo info : allNetworkInfo) {
            if ("WIFI".equalsIgnoreCase(info.getTypeName())) {
                if (info.isConnected()) {
                    isWifi = true;
                }
            }
            if ("MOBILE".equalsIgnoreCase(info.getTypeName())) {
                if (info.isConnected()) {
                    isMobile = true;
                }
            }
        }
        // Returning after the dialog means no network request is queued while offline.
        if (!isWifi && !isMobile) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so the back button cannot close the dialog; only "Try Again" leaves
            // it.
            builder.setCancelable(false);
            builder.setTitle("No internet connection");
            builder.setMessage("Please check your internet connection");
            builder.setPositiveButton("Try Again", new DialogClickListener(this, 0));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            return;
        }
        // the request URL is stored in two Base64-encoded parts
        byte[] firstBytes = Base64.decode("aHR0cHM6Ly93d3cuZnVsbHNjcmVlbnZpZGVvc3RhdHVzLmNvbS8=", Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // The decoded bytes are turned into text using the platform's default charset.
        String firstPart = new String(firstBytes);
        byte[] secondBytes = Base64.decode("L3VuaXF1ZXRvb2xzL2N1c3RvbWFpbS9hZHNfaWQucGhw", Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        String secondPart = new String(secondBytes);
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The second part is appended straight after the first, with no separator added.
        String url = firstPart.concat(secondPart);
        // The POST is sent with a null body. Success and failure both go back to this activity
        // through the listeners.
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, url, null, new ConfigResponseListener(this), new ConfigErrorListener(this)));
    }
}
