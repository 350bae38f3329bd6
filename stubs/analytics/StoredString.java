// Stand-in for the measurement SDK's persisted string preference.
package analytics;

public class StoredString {
    public void set(String value) {
    }
}
