// Stand-in for the measurement SDK's identity component.
package analytics;

public class ClientIdentity {
    public void setAppInstanceId(String appInstanceId) {
    }
}
