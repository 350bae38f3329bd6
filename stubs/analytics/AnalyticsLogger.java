// Stand-in for the measurement SDK's logger with its per-level channels.
package analytics;

public class AnalyticsLogger {
    public final LogChannel error = new LogChannel();
    public final LogChannel warn = new LogChannel();
    public final LogChannel info = new LogChannel();
    public final LogChannel debug = new LogChannel();
    public final LogChannel verbose = new LogChannel();

    public static SafeLogValue safeAppId(String appId) {
        return new SafeLogValue(appId);
    }
}
