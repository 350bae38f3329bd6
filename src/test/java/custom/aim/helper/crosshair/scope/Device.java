/*
 * Helpers that put the Robolectric device into the state a test needs and send the app's network
 * traffic to a local BackendServer. backend starts the server and calls routeTo. routeTo installs
 * a JVM-wide URL handler and proxy selector only once; after that it just updates the port they
 * read from a system property, so a later server in the same JVM still gets the traffic. The
 * network, overlay and looper helpers change Robolectric shadows shared by the whole test run, so
 * each test sets what it needs itself.
 */
package custom.aim.helper.crosshair.scope;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowSettings;

/**
 * The device's part when the app runs in Robolectric: the manifest's content providers, its
 * network, its overlay permission, and a network setting that routes every http(s) URL of the app
 * to the backend stand-in on this machine's loopback, so that no request leaves the machine.
 */
public final class Device {
    /**
     * System property holding the current port; the handler and selector read it on every request,
     * so the port can change after they are installed.
     */
    private static final String PORT = "device.backend.port";
    /**
     * Guards the one-time install: URL.setURLStreamHandlerFactory throws an Error if it is called
     * a second time in a JVM.
     */
    private static boolean routed;

    /** Sends the app's http and https URLs to 127.0.0.1:port, keeping their paths. */
    public static synchronized void routeTo(int port) {
        // The port is stored before the early return, so a second call still redirects traffic to
        // the new server.
        System.setProperty(PORT, String.valueOf(port));
        if (routed) {
            return;
        }
        routed = true;
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                return new URL("http://127.0.0.1:" + System.getProperty(PORT) + url.getFile()).openConnection();
            }
        });
        // Plain http URLs are not rewritten; every request is sent through an HTTP proxy at the
        // loopback port instead, so the server receives it whatever its host.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                int port = Integer.parseInt(System.getProperty(PORT));
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /** Starts the backend stand-in with the answer, serving the sample's images, and routes the app's URLs to it. */
    public static BackendServer backend(File answer) throws IOException {
        // The server is started on port 0, and routing uses whatever port the server then reports.
        BackendServer server = BackendServer.start(answer, new File("stubs/backend/sample"), 0);
        routeTo(server.port());
        return server;
    }

    /**
     * Creates the content providers of the app's manifest, as a device does before the app's first
     * screen (androidx.startup's provider starts ProcessLifecycleOwner). Once per JVM: both keep
     * their state in static fields, as in one app process.
     */
    public static void createProviders(Context context) throws PackageManager.NameNotFoundException, ClassNotFoundException {
        // Reads the providers declared in the manifest and creates each one through Robolectric
        // with its ProviderInfo, so each is set up with its manifest entry.
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** A connected Wi-Fi network whose type name is "WIFI", and nothing else. */
    public static void connectWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clears all networks first, so this Wi-Fi network is the only one and also the active
        // one.
        shadowOf(manager).clearAllNetworks();
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Set by reflection because newInstance takes no type name.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(manager).addNetwork(ShadowNetwork.newInstance(1), wifi);
        shadowOf(manager).setActiveNetworkInfo(wifi);
    }

    /** No network at all. */
    public static void disconnect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).clearAllNetworks();
    }

    /**
     * Sets the value that Settings.canDrawOverlays returns for the app.
     */
    public static void grantOverlay(boolean granted) {
        ShadowSettings.setCanDrawOverlays(granted);
    }

    /**
     * Runs the main looper, 100 ms of its clock each 50 ms of real time, until the condition holds
     * or about ten seconds have passed.
     */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms sleep give about ten seconds of real time, while the looper clock
        // advances 100 ms per round, so work delayed up to 20 s of looper time can run. The
        // condition is checked once more after the loop, so the result reflects the final state.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return condition.getAsBoolean();
    }

    /** Draws a window's root view into a PNG (Robolectric's native graphics). */
    public static void screenshot(View root, File file) throws IOException {
        // The view must already be laid out, because its width and height size the bitmap and
        // createBitmap throws on a zero size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates any missing parent folders before writing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
