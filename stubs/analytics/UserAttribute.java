// Stand-in for the measurement SDK's user property parcel.
package analytics;

public class UserAttribute {
    public String name;

    public Object getValue() {
        return null;
    }
}
