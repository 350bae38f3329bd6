// Stand-in for Glide (minified): loads a URL's bitmap on a background thread and sets it on the ImageView on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    private static b_2 glide;

    /** The latest model of each view; touched on the main thread only. */
    private final Map<ImageView, Object> targets = new WeakHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });

    /** The request manager for the context (Glide.with). */
    public static l d(Context context) {
        synchronized (b_2.class) {
            if (glide == null) {
                glide = new b_2();
            }
        }
        return new l(glide, context);
    }

    /** Fetches the model in the background and shows it in the view, unless a later load replaced it. */
    void into(Context context, final String model, final ImageView view) {
        final Object token = new Object();
        targets.put(view, token);
        if (model == null || model.trim().isEmpty()) {
            view.setImageDrawable(null);
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = j6.t_2.decode(appContext, Uri.parse(model));
            } catch (IOException | RuntimeException e) {
                Log.w("Glide", "Load failed for " + model, e);
            }
            final Bitmap result = bitmap;
            mainHandler.post(() -> {
                if (targets.get(view) != token) {
                    return;
                }
                targets.remove(view);
                if (result != null) {
                    view.setImageBitmap(result);
                }
            });
        });
    }
}
