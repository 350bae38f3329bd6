// Stand-in for Kotlin's DefaultConstructorMarker.
package X6;

public final class e_2 {
}
