// Stand-in for Glide (minified): loads a URL's bitmap on a background thread and sets it on the ImageView on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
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
                bitmap = decode(appContext, Uri.parse(model));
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

    private static Bitmap decode(Context context, Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            try {
                if (connection.getResponseCode() >= 300) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
                }
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            } finally {
                connection.disconnect();
            }
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        }
    }
}
