// Stand-in for the Play services precondition helpers.
package checks;

public final class Checks {
    public static void checkNotEmpty(String value) {
    }

    public static void checkNotNull(Object value) {
    }
}
