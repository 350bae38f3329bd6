// Stand-in for the measurement SDK's main engine.
package analytics;

public class MeasurementEngine {
    public AnalyticsDatabase database;
    public RemoteConfig remoteConfig;
    public ProtoUtils protoUtils;

    public static void checkComponent(Object component) {
    }

    public void ensureStarted() {
    }

    public AnalyticsLogger logger() {
        return new AnalyticsLogger();
    }

    public void clearConditionalProperty(ConditionalProperty property, AppMetadata info) {
    }

    public void setConditionalProperty(ConditionalProperty property, AppMetadata info) {
    }

    public void logEventForApp(EventParcel event, String appId) {
    }

    public void clearUserProperty(String name, AppMetadata info) {
    }

    public void setUserProperty(UserAttribute attribute, AppMetadata info) {
    }
}
