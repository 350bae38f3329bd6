// Stand-in for an SDK's process tracker: starting it does nothing.
package compat;

public final class AppTracker {
    public static void start() {
    }
}
