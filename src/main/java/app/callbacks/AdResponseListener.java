/*
 * Turns a JSON response into a promotional dialog and decides whether to show it. Gson maps the
 * response onto Adsmodel, whose fields fill the interstitial_dialog layout, and the icon is loaded
 * by driving Picasso's request, cache and dispatch objects directly. Each stage has its own try
 * block: a failure while parsing, setting text or reading the installed version ends the method
 * before the dialog appears, while a failed icon load is only logged. Finally the type field picks
 * the show rule, comparing the installed versionName with newversionname for updates.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.squareup.picasso.BitmapLruCache;
import com.squareup.picasso.ImageViewAction;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoDrawable;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Stats;
import com.squareup.picasso.Utils;

import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Model.Adsmodel;
import custom.aim.helper.crosshair.scope.R;

import java.util.Objects;

import org.json.JSONObject;

public final class AdResponseListener implements Response.Listener {
    public final MainActivity activity;

    public AdResponseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onResponse(Object response) {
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
        // The cast sits outside any try block, so a response that is not a JSONObject throws out
        // of onResponse.
        JSONObject jsonObject = (JSONObject) response;
        Context context = this.activity;
        try {
            // The object is turned back into a string so Gson can bind it to Adsmodel fields by
            // name.
            Adsmodel adsmodel = new Gson().fromJson(jsonObject.toString(), Adsmodel.class);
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
            // A dialog without a window throws here, and the catch below ends the method with
            // nothing shown.
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.interstitial_dialog);
            // Only "false", in any letter case, makes the dialog cancelable; null or any other
            // value blocks back-press dismissal.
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
            Picasso loader = Picasso.get();
            RequestCreator request;
            // A null icon gives a request with no uri, which later takes the branch that just
            // clears the image view.
            if (iconApp == null) {
                request = new RequestCreator(loader, null);
            } else {
                // A blank icon path throws, is caught after the icon block, and the dialog still
                // gets its texts and may be shown without an icon.
                if (iconApp.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                }
                request = new RequestCreator(loader, Uri.parse(iconApp));
            }
            ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_icon);
            long startNanos = System.nanoTime();
            // The check runs before any view or cache work, so a call from another thread leaves
            // the icon unloaded.
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                throw new IllegalStateException("Method call should happen from the main thread.");
            }
            if (imageView == null) {
                throw new IllegalArgumentException("Target must not be null.");
            }
            Request.Builder requestData = request.data;
            // With neither a uri nor a resource id there is nothing to load, so any pending
            // request on the view is cancelled and the view is cleared.
            if ((Uri) requestData.uri == null && requestData.resourceId == 0) {
                request.picasso.cancelRequest(imageView);
                imageView.setImageDrawable(null);
                if (imageView.getDrawable() instanceof Animatable) {
                    ((Animatable) imageView.getDrawable()).start();
                }
            } else {
                // nextId is a static counter on RequestCreator, so each built request gets a fresh
                // id.
                int requestId = RequestCreator.nextId.getAndIncrement();
                // A priority of 0 counts as unset and becomes 2.
                if (requestData.priority == 0) {
                    requestData.priority = 2;
                }
                int priority = requestData.priority;
                Uri uri = (Uri) requestData.uri;
                int resourceId = requestData.resourceId;
                Request builtRequest = new Request(uri, priority);
                builtRequest.id = requestId;
                builtRequest.started = startNanos;
                if (request.picasso.loggingEnabled) {
                    Utils.log("Main", "created", builtRequest.plainId(), builtRequest.toString());
                }
                // This static builder is reused across calls on the main thread, which is why it
                // is reset right after toString. For an icon "icon.png" with no size the key
                // becomes "icon.png\n".
                StringBuilder keyBuilder = Utils.MAIN_THREAD_KEY_BUILDER;
                if (uri != null) {
                    String path = uri.toString();
                    keyBuilder.ensureCapacity(path.length() + 50);
                    keyBuilder.append(path);
                } else {
                    keyBuilder.ensureCapacity(50);
                    keyBuilder.append(resourceId);
                }
                keyBuilder.append('\n');
                if (builtRequest.hasSize()) {
                    keyBuilder.append("resize:");
                    keyBuilder.append(0);
                    keyBuilder.append('x');
                    keyBuilder.append(0);
                    keyBuilder.append('\n');
                }
                String cacheKey = keyBuilder.toString();
                keyBuilder.setLength(0);
                Picasso owner = request.picasso;
                // The key is looked up in Picasso's memory cache; a missing entry gives a null
                // bitmap and goes down the miss path.
                LruCache.BitmapAndSize cached = (LruCache.BitmapAndSize) ((BitmapLruCache) owner.cache.cache).get(cacheKey);
                Bitmap bitmap;
                if (cached != null) {
                    bitmap = cached.bitmap;
                } else {
                    bitmap = null;
                }
                Stats stats = owner.stats;
                // The stats handler gets message 0 on a hit and 1 on a miss.
                if (bitmap != null) {
                    stats.handler.sendEmptyMessage(0);
                } else {
                    stats.handler.sendEmptyMessage(1);
                }
                // On a hit, the bitmap is set at once and the old animated drawable is stopped. On
                // a miss, the view is cleared and the request goes to enqueueAndSubmit with the key.
                if (bitmap != null) {
                    request.picasso.cancelRequest(imageView);
                    Context loaderContext = request.picasso.context;
                    Drawable drawable = imageView.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).stop();
                    }
                    imageView.setImageDrawable(new PicassoDrawable(loaderContext, bitmap, drawable, 1, false));
                    if (request.picasso.loggingEnabled) {
                        Utils.log("Main", "completed", builtRequest.plainId(), "from ".concat("MEMORY"));
                    }
                } else {
                    imageView.setImageDrawable(null);
                    if (imageView.getDrawable() instanceof Animatable) {
                        ((Animatable) imageView.getDrawable()).start();
                    }
                    // On a miss the action carries the view, the built request and the same key,
                    // so the loaded bitmap is stored under the key that was looked up.
                    request.picasso.enqueueAndSubmit(new ImageViewAction(request.picasso, imageView, builtRequest, cacheKey));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ((TextView) dialog.findViewById(R.id.tv_title)).setText(name);
            ((TextView) dialog.findViewById(R.id.tv_des)).setText(des);
            TextView actionText = dialog.findViewById(R.id.txt_set);
            actionText.setText(what);
            // The action label's listener gets the package, the dialog and superforce, so what a
            // tap does depends on the response rather than on this method.
            actionText.setOnClickListener(new AdActionClickListener(this, packag, dialog, superforce));
            dialog.findViewById(R.id.exit).setOnClickListener(new ClickDispatcher(dialog, 0));
            // The exit button is visible only when force is "false". Otherwise it is GONE.
            if ("false".equalsIgnoreCase(force)) {
                dialog.findViewById(R.id.exit).setVisibility(View.VISIBLE);
            } else {
                dialog.findViewById(R.id.exit).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // If the package lookup fails, versionName keeps this initial value and the method still
        // reaches the show step.
        String versionName = "";
        try {
            versionName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            // Any error other than a missing package ends the method without showing the dialog.
            return;
        }
        try {
            // "normal" always shows. "update" shows only when the installed version differs from
            // newversionname, including when that field is null. A null or unknown type never
            // shows.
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
