// Stand-in for Picasso: loads a URI's bitmap on a background thread and sets it on the ImageView on the main thread.
package com.squareup.picasso;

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

public class Picasso {
    private static Picasso singleton;

    /** Application context, taken from the first target view. */
    public Context context;
    /** Memory cache. */
    public final LruCache cache = new LruCache();
    /** Cache hit/miss counters. */
    public final Stats stats = new Stats();
    /** Logging switch (read by the app's request code). */
    public boolean loggingEnabled;

    /** The latest request of each view; touched on the main thread only. */
    private final Map<ImageView, ImageViewAction> targets = new WeakHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "Picasso-loader");
        thread.setDaemon(true);
        return thread;
    });

    /** The shared instance. */
    public static synchronized Picasso get() {
        if (singleton == null) {
            singleton = new Picasso();
        }
        return singleton;
    }

    /** Cancels the pending request of the view, if any. */
    public void cancelRequest(ImageView target) {
        // Only forgets the view: unlike Picasso, the fetch keeps running, and its result is then
        // dropped by the identity check on the main thread.
        targets.remove(target);
    }

    /** Starts an action: fetch in the background, then cache the bitmap and show it. */
    public void enqueueAndSubmit(final ImageViewAction action) {
        final ImageView target = action.target;
        if (context == null) {
            context = target.getContext().getApplicationContext();
        }
        targets.put(target, action);
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(action.request.uri);
            } catch (IOException | RuntimeException error) {
                Log.w("Picasso", "Failed to load " + action.request.uri, error);
            }
            final Bitmap result = bitmap;
            mainHandler.post(() -> {
                if (targets.get(target) != action) {
                    return;
                }
                targets.remove(target);
                if (result == null) {
                    return;
                }
                cache.cache.put(action.key, new LruCache.BitmapAndSize(result));
                target.setImageDrawable(new PicassoDrawable(context, result, target.getDrawable(), 2, false));
            });
        });
    }

    /** Reads and decodes the image at the http(s) URI through HttpURLConnection. */
    private static Bitmap decode(Uri uri) throws IOException {
        // Only http(s) URIs load here: another scheme fails in the URL constructor or in the cast,
        // and the failure is logged. Picasso also loads file, content and resource URIs.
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
}
