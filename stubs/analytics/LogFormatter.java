// Stand-in for the measurement SDK's log formatter for parameter names and values.
package analytics;

public class LogFormatter {
    public String formatParamName(String name) {
        return name;
    }

    public String formatValue(String value) {
        return value;
    }
}
