// Stand-in for the measurement SDK's service binder that forwards calls to the engine.
package analytics;

public class ServiceBinder {
    public MeasurementEngine engine;

    public void dispatchEvent(EventParcel event, AppMetadata info) {
    }
}
