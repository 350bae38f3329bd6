// Stand-in for the measurement SDK's scope object holding its shared components.
package analytics;

public class AnalyticsScope {
    public AnalyticsLogger logger;
    public ParamUtils paramUtils;
    public LogFormatter logFormatter;
    public WorkerThread worker;

    public static void checkInitialized(Object component) {
    }

    public static void checkReady(Object component) {
    }
}
