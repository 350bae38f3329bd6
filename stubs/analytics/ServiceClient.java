// Stand-in for the measurement SDK's client of its remote service.
package analytics;

public class ServiceClient {
    public MeasurementService service;

    public ClientStorage storage() {
        return new ClientStorage();
    }

    public ClientIdentity identity() {
        return new ClientIdentity();
    }

    public AnalyticsLogger logger() {
        return new AnalyticsLogger();
    }

    public ParamUtils utils() {
        return new ParamUtils();
    }

    public void restartTimeout() {
    }
}
