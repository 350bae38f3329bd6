// Stand-in for a library's mutable value holder.
package util;

public class ValueHolder {
    public Object value;

    public ValueHolder(int kind) {
    }
}
