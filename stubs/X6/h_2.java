// Stand-in for Kotlin's Intrinsics (null checks).
package X6;

public final class h_2 {
    public static void d(Object value, String expression) {
    }
}
