// Stand-in for Kotlin's Function0 (a no-argument function).
package W6;

public interface a_2 {
    Object invoke();
}
