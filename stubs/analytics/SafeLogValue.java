// Stand-in for the measurement SDK's wrapper that marks a value as safe to log.
package analytics;

public class SafeLogValue {
    public SafeLogValue(String value) {
    }
}
