/*
 * Binds and unbinds Android services through one shared instance that records each tracked
 * ServiceConnection in a concurrent map. Binding refuses components in stopped packages and binds
 * UntrackedConnection instances without recording them. It drops the record again when binding
 * returns false or throws. Unbinding uses the recorded connection when there is one, drops the
 * record, and swallows IllegalArgumentException, IllegalStateException and NoSuchElementException.
 */
package connection;

import com.google.android.gms.common.internal.Preconditions;
import common.UntrackedConnection;

import pm.PackageManagerLookup;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    /**
     * Maps each tracked connection to itself; its keys are the bindings that are currently
     * recorded.
     */
    public final ConcurrentHashMap bindings = new ConcurrentHashMap();

    public final boolean bindInternal(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean bound;
        ComponentName component = intent.getComponent();
        // Only explicit intents are checked, so an implicit intent skips the stopped-package test.
        if (component != null) {
            String packageName = component.getPackageName();
            boolean stopped;
            try {
                stopped = (PackageManagerLookup.get(context).getApplicationInfo(0, packageName).flags & ApplicationInfo.FLAG_STOPPED) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package is not treated as stopped, so the bind is still attempted.
                stopped = false;
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        if (serviceConnection instanceof UntrackedConnection) {
            // The Executor overload exists from Android Q onward; older versions, or a null
            // executor, use the three-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                return context.bindService(intent, flags, executor, serviceConnection);
            }
            return context.bindService(intent, serviceConnection, flags);
        }
        // putIfAbsent returns the entry already stored. If an equal but different connection was
        // recorded, only a warning is logged and the record is not replaced.
        ServiceConnection existing = (ServiceConnection) bindings.putIfAbsent(serviceConnection, serviceConnection);
        if (!(existing == null || serviceConnection == existing)) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, callerName, intent.getAction()}));
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, flags);
            }
        } catch (Throwable thrown) {
            // Removing by key and value drops only this exact entry before the error propagates.
            bindings.remove(serviceConnection, serviceConnection);
            throw thrown;
        }
        // False means no binding exists, so the record is dropped and a later unbind takes the
        // untracked path.
        if (!bound) {
            bindings.remove(serviceConnection, serviceConnection);
            return false;
        }
        return bound;
    }

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        Preconditions.checkNotNull(instance);
        return instance;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // Uses the context's class name as the caller name, which appears only in the
        // duplicate-binding warning.
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, flags, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        boolean untracked = serviceConnection instanceof UntrackedConnection;
        if (!untracked && this.bindings.containsKey(serviceConnection)) {
            try {
                // Unbinds with the stored object, which can be an equal but distinct instance from
                // the one passed in.
                ServiceConnection stored = (ServiceConnection) this.bindings.get(serviceConnection);
                try {
                    context.unbindService(stored);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                }
            } finally {
                // The finally block drops the record even if unbind throws something not caught
                // above.
                this.bindings.remove(serviceConnection);
            }
        } else {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
            }
        }
    }
}
