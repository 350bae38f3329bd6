// Stand-in for WorkManager's StorageNotLowProxy receiver class.
package androidx.work.impl.background.systemalarm;

/**
 * Not a BroadcastReceiver here, unlike WorkManager's proxy, which reacts to its constraint
 * broadcast.
 */
public class ConstraintProxy$StorageNotLowProxy {
}
