// Stand-in for Kotlin's Lambda base class.
package X6;

public abstract class i_2 {
    public i_2(int arity) {
    }
}
