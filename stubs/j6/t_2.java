// Stand-in for Picasso (minified): loads a URI's bitmap on a background thread and sets it on the ImageView on the main thread.
package j6;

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

public class t_2 {
    private static t_2 singleton;

    /** Application context, taken from the first target view. */
    public Context c;
    /** Memory cache. */
    public final s_2 e = new s_2();
    /** Cache hit/miss counters. */
    public final A_2 f = new A_2();
    /** Logging switch (read by the app's request code). */
    public boolean j;

    /** The latest request of each view; touched on the main thread only. */
    private final Map<ImageView, k> targets = new WeakHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "Picasso-loader");
        thread.setDaemon(true);
        return thread;
    });

    /** The shared instance. */
    public static synchronized t_2 d() {
        if (singleton == null) {
            singleton = new t_2();
        }
        return singleton;
    }

    /** Cancels the pending request of the view, if any. */
    public void a(ImageView target) {
        targets.remove(target);
    }

    /** Starts an action: fetch in the background, then cache the bitmap and show it. */
    public void c(final k action) {
        final ImageView target = action.target;
        if (c == null) {
            c = target.getContext().getApplicationContext();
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
                e.x.put(action.key, new m_2(result));
                target.setImageDrawable(new u_2(c, result, target.getDrawable(), 2, false));
            });
        });
    }

    /** Reads and decodes the image at the http(s) URI through HttpURLConnection. */
    private static Bitmap decode(Uri uri) throws IOException {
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
