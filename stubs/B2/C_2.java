// Stand-in for Google Play services' Preconditions (minified): checks are not enforced.
package B2;

public final class C_2 {
    public static void d(String message) {
    }

    public static Object j(Object reference, String message) {
        return reference;
    }
}
