// Stand-in for Firebase components' Lazy: yields no value.
package components;

public class LazyValue {
    public Object get() {
        return null;
    }
}
