package custom.aim.helper.crosshair.scope.Activity;

import config.AdConfig;

import app.callbacks.ConfigErrorListener;
import app.callbacks.ConfigResponseListener;
import app.callbacks.DialogClickListener;
import app.callbacks.DispatchAdapter;

import Q.E_2;
import Q.P_2;

import W6.l;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import custom.aim.helper.crosshair.scope.Application;

import e.G_2;
import e.H_2;
import e.o_2;
import e.p_2;
import e.q_2;
import e.r_2;
import e.s_2;
import e.t_2;

import app.BaseActivity;

import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Launch screen. It sets up the system bars, applies the saved language and checks connectivity.
 * It requests the ad config only when a WIFI or MOBILE network is connected.
 */
public class SplashActivity extends BaseActivity {
    public static final int initialValue;

    static {
        initialValue = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int lightScrim = o_2.a;
        // darkModeCheck is evaluated against the decor view's resources to give one boolean for
        // each bar style.
        l darkModeCheck = G_2.w;
        // The transparent style uses 0 for both values. The scrim style uses o_2.a and o_2.b.
        H_2 transparentStyle = new H_2(0, 0, darkModeCheck);
        int darkScrim = o_2.b;
        int lightScrimColor = o_2.a;
        H_2 scrimStyle = new H_2(lightScrimColor, darkScrim, darkModeCheck);
        View decorView = getWindow().getDecorView();
        Resources decorResources = decorView.getResources();
        boolean transparentDark = (Boolean) darkModeCheck.invoke(decorResources);
        Resources decorResources2 = decorView.getResources();
        boolean scrimDark = (Boolean) darkModeCheck.invoke(decorResources2);
        // pick the system bar setup for the running API level
        int sdkInt = Build.VERSION.SDK_INT;
        a_2 systemBarSetup;
        // The checks run from the highest API level down so the first match wins. Moving a lower
        // check above a higher one would hide the newer setup.
        if (sdkInt >= 30) {
            systemBarSetup = new t_2();
        } else if (sdkInt >= 29) {
            systemBarSetup = new s_2();
        } else if (sdkInt >= 28) {
            systemBarSetup = new r_2();
        } else if (sdkInt >= 26) {
            systemBarSetup = new q_2();
        } else {
            systemBarSetup = new p_2();
        }
        Window window = getWindow();
        // z applies both styles before a is called with the window.
        systemBarSetup.z(transparentStyle, scrimStyle, window, decorView, transparentDark, scrimDark);
        Window window2 = getWindow();
        systemBarSetup.a(window2);
        View view = getLayoutInflater().inflate(2131492896, null, false);
        RelativeLayout root = (RelativeLayout) view;
        // Only this one view is required. When it is absent the exception names it, and the
        // content view is never set.
        if ((TextView) a.a_2.i(view, 2131296863) == null) {
            String n = view.getResources().getResourceName(2131296863);
            throw new NullPointerException("Missing required view with ID: ".concat(n));
        }
        setContentView(root);
        View rootScreen = findViewById(2131296596);
        DispatchAdapter insetsListener = new DispatchAdapter(2);
        WeakHashMap viewMap = P_2.a;
        // The insets listener is attached to the view looked up after setContentView, so that view
        // must exist in this layout.
        E_2.u(rootScreen, insetsListener);
        // Falls back to "en" when no language has been saved. This runs after setContentView, so
        // text already inflated on this screen keeps its earlier locale.
        String language = Application.bgPreferences.prefs.getString("LANGUAGE", "en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
        // Only the WIFI and MOBILE type names are counted, case-insensitively. Any other connected
        // network type leaves both flags false.
        boolean isWifi = false;
        boolean isOnline = false;
        for (NetworkInfo info : allNetworkInfo) {
            if ("WIFI".equalsIgnoreCase(info.getTypeName())) {
                if (info.isConnected()) {
                    isWifi = true;
                }
            }
            if ("MOBILE".equalsIgnoreCase(info.getTypeName())) {
                if (info.isConnected()) {
                    isOnline = true;
                }
            }
        }
        // When offline, a non-cancelable dialog is shown and the config request is skipped. The
        // retry is left to DialogClickListener.
        if (!isWifi && !isOnline) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle("No internet connection");
            builder.setMessage("Please check your internet connection");
            builder.setPositiveButton("Try Again", new DialogClickListener(this, 0));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            return;
        }
        String configText = AdConfig.configText;
        // the request URL is stored in two Base64-encoded parts
        byte[] firstBytes = Base64.decode("aHR0cHM6Ly93d3cuZnVsbHNjcmVlbnZpZGVvc3RhdHVzLmNvbS8=", 11);
        String firstPart = new String(firstBytes);
        byte[] secondBytes = Base64.decode("L3VuaXF1ZXRvb2xzL2N1c3RvbWFpbS9hZHNfaWQucGhw", 11);
        String secondPart = new String(secondBytes);
        RequestQueue newRequestQueue = Volley.newRequestQueue(this);
        // The two parts are joined directly with no separator added.
        String url = firstPart.concat(secondPart);
        // Method 1 is POST in Volley's Request.Method, sent with a null body. Success and failure
        // both go back to this activity through the listeners.
        newRequestQueue.add(new JsonObjectRequest(1, url, null, new ConfigResponseListener(this), new ConfigErrorListener(this)));
    }
}
