// Stand-in for the Play services precondition helper used by the connection tracker.
package common;

public final class Checks {
    public static void checkNotNull(Object value) {
    }
}
