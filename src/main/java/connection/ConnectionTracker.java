package connection;

import common.Checks;
import common.UntrackedConnection;

import pm.PackageManagerLookup;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Records each tracked ServiceConnection so that unbinding uses the object first passed to
 * bindService. UntrackedConnection instances skip the map entirely.
 */
public final class ConnectionTracker {
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    public final ConcurrentHashMap bindings = new ConcurrentHashMap();

    public final boolean bindInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean bound;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            boolean stopped;
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                stopped = (PackageManagerLookup.get(context).getApplicationInfo(0, packageName).flags & 2097152) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                // A package that cannot be found is treated as not stopped, so the bind is still
                // attempted and the system decides.
                stopped = false;
            }
            // A stopped package is refused up front: false is returned and bindService is never
            // called.
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        if (serviceConnection instanceof UntrackedConnection) {
            // The executor overload only exists from API 29. Below that, or with a null executor,
            // the executor is ignored.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                return context.bindService(intent, i, executor, serviceConnection);
            }
            return context.bindService(intent, serviceConnection, i);
        }
        // putIfAbsent keeps the first registration. A repeated bind still goes ahead and only
        // logs.
        ServiceConnection serviceConnection2 = (ServiceConnection) bindings.putIfAbsent(serviceConnection, serviceConnection);
        // No warning for the identical object; it warns only when an equal but distinct connection
        // is already stored.
        if (!(serviceConnection2 == null || serviceConnection == serviceConnection2)) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, str, intent.getAction()}));
        }
        try {
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, i, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, i);
            }
        } catch (Throwable th) {
            // The two-argument remove drops the entry only if it still maps to this connection.
            // The exception is rethrown unchanged.
            bindings.remove(serviceConnection, serviceConnection);
            throw th;
        }
        // A refused bind leaves no entry, so a later unbind takes the direct path.
        if (!bound) {
            bindings.remove(serviceConnection, serviceConnection);
            return false;
        }
        return bound;
    }

    /**
     * Double-checked locking. The volatile field makes the constructed instance visible to threads
     * that skip the lock.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        Checks.checkNotNull(instance);
        return instance;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        boolean untracked = serviceConnection instanceof UntrackedConnection;
        // Unbinds the stored object rather than the argument. The finally block drops the entry
        // even if unbinding throws something not caught here.
        if (!untracked && this.bindings.containsKey(serviceConnection)) {
            try {
                ServiceConnection serviceConnection2 = (ServiceConnection) this.bindings.get(serviceConnection);
                try {
                    // Unbinding an unknown or already unbound connection is ignored.
                    context.unbindService(serviceConnection2);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                }
            } finally {
                this.bindings.remove(serviceConnection);
            }
        } else {
            try {
                // Untracked or unrecorded connections are unbound as given, with the same
                // exceptions ignored.
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
            }
        }
    }
}
