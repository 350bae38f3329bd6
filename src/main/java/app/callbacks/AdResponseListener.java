package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.google.gson.Gson;

import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Model.Adsmodel;
import custom.aim.helper.crosshair.scope.R;

import j6.A_2;
import j6.D_2;
import j6.x_2;
import j6.y_2;

import java.util.Objects;

import org.json.JSONObject;

/**
 * Builds a dialog from a JSON response and shows it according to its type field.
 */
public final class AdResponseListener implements Response.Listener {
    public final MainActivity activity;

    public AdResponseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        String iconApp;
        String name;
        String des;
        String packag;
        String force;
        String superforce;
        String what;
        String newVersionName;
        String type;
        Dialog dialog;
        JSONObject jsonObject = (JSONObject) obj;
        Context context = this.activity;
        try {
            // A failure in parsing or dialog setup returns before anything is shown.
            Adsmodel adsmodel = (Adsmodel) new Gson().fromJson(jsonObject.toString(), Adsmodel.class);
            iconApp = adsmodel.icon_app;
            name = adsmodel.name;
            des = adsmodel.des;
            packag = adsmodel.packag;
            force = adsmodel.force;
            superforce = adsmodel.superforce;
            what = adsmodel.what;
            newVersionName = adsmodel.newversionname;
            type = adsmodel.type;
            dialog = new Dialog(context);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(R.layout.interstitial_dialog);
            // Only "false", in any case, makes the dialog cancelable. A null or any other value
            // keeps it blocking.
            if ("false".equalsIgnoreCase(force)) {
                dialog.setCancelable(true);
            } else {
                dialog.setCancelable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Load the app icon into the dialog, taking it from the memory cache when present
        try {
            j6.t_2 loader = j6.t_2.d();
            y_2 request;
            if (iconApp == null) {
                request = new y_2(loader, null);
            } else {
                // A blank icon path throws. It is caught below, so the dialog is still built, just
                // without an icon.
                if (iconApp.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                }
                request = new y_2(loader, Uri.parse(iconApp));
            }
            ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_icon);
            long startNanos = System.nanoTime();
            // This and the following checks throw into the catch below, which skips only the icon.
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                throw new IllegalStateException("Method call should happen from the main thread.");
            }
            if (imageView == null) {
                throw new IllegalArgumentException("Target must not be null.");
            }
            B.g_2 requestData = request.b;
            // With neither a uri nor a resource id, the image is cleared and nothing is requested.
            if ((Uri) requestData.y == null && requestData.w == 0) {
                request.a.a(imageView);
                imageView.setImageDrawable(null);
                if (imageView.getDrawable() instanceof Animatable) {
                    ((Animatable) imageView.getDrawable()).start();
                }
            } else {
                int requestId = y_2.c.getAndIncrement();
                // An x of 0 counts as unset and becomes 2.
                if (requestData.x == 0) {
                    requestData.x = 2;
                }
                int priority = requestData.x;
                Uri uri = (Uri) requestData.y;
                int resourceId = requestData.w;
                x_2 builtRequest = new x_2(uri, priority);
                builtRequest.a = requestId;
                builtRequest.b = startNanos;
                if (request.a.j) {
                    D_2.c("Main", "created", builtRequest.d(), builtRequest.toString());
                }
                // The key is the uri text or resource id plus a newline, for example "a.png\n".
                // The shared builder is emptied after use, which relies on the main-thread check
                // above.
                StringBuilder keyBuilder = D_2.a;
                if (uri != null) {
                    String path = uri.toString();
                    keyBuilder.ensureCapacity(path.length() + 50);
                    keyBuilder.append(path);
                } else {
                    keyBuilder.ensureCapacity(50);
                    keyBuilder.append(resourceId);
                }
                keyBuilder.append('\n');
                if (builtRequest.a()) {
                    keyBuilder.append("resize:");
                    keyBuilder.append(0);
                    keyBuilder.append('x');
                    keyBuilder.append(0);
                    keyBuilder.append('\n');
                }
                String cacheKey = keyBuilder.toString();
                keyBuilder.setLength(0);
                j6.t_2 owner = request.a;
                j6.m_2 cached = (j6.m_2) ((j6.l) owner.e.x).get(cacheKey);
                Bitmap bitmap;
                if (cached != null) {
                    bitmap = cached.a;
                } else {
                    bitmap = null;
                }
                A_2 stats = owner.f;
                // Sends message 0 on a cache hit and 1 on a miss.
                if (bitmap != null) {
                    stats.b.sendEmptyMessage(0);
                } else {
                    stats.b.sendEmptyMessage(1);
                }
                // On a hit, the bitmap is set at once and the old animated drawable is stopped. On
                // a miss, the view is cleared and the request goes to c with the key.
                if (bitmap != null) {
                    request.a.a(imageView);
                    Context loaderContext = request.a.c;
                    Drawable drawable = imageView.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).stop();
                    }
                    imageView.setImageDrawable(new j6.u_2(loaderContext, bitmap, drawable, 1, false));
                    if (request.a.j) {
                        D_2.c("Main", "completed", builtRequest.d(), "from ".concat("MEMORY"));
                    }
                } else {
                    imageView.setImageDrawable(null);
                    if (imageView.getDrawable() instanceof Animatable) {
                        ((Animatable) imageView.getDrawable()).start();
                    }
                    request.a.c(new j6.k(request.a, imageView, builtRequest, cacheKey));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ((TextView) dialog.findViewById(R.id.tv_title)).setText(name);
            ((TextView) dialog.findViewById(R.id.tv_des)).setText(des);
            TextView textView = (TextView) dialog.findViewById(R.id.txt_set);
            textView.setText(what);
            textView.setOnClickListener(new AdActionClickListener(this, packag, dialog, superforce));
            // The exit button reuses ClickDispatcher kind 0, which dismisses the dialog.
            dialog.findViewById(R.id.exit).setOnClickListener(new ClickDispatcher(dialog, 0));
            // The exit button is visible only when force is "false". Otherwise it is GONE (8).
            if ("false".equalsIgnoreCase(force)) {
                dialog.findViewById(R.id.exit).setVisibility(0);
            } else {
                dialog.findViewById(R.id.exit).setVisibility(8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // versionName stays "" when the package lookup fails. Any other error aborts before
        // showing.
        String versionName = "";
        try {
            versionName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // "normal" always shows. "update" shows only when the installed version differs from
            // newversionname. Any other type shows nothing.
            if ("normal".equals(type)) {
                dialog.show();
            } else {
                if ("update".equals(type)) {
                    if (!versionName.equals(newVersionName)) {
                        dialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
