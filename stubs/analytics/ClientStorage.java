// Stand-in for the measurement SDK's persisted client state.
package analytics;

public class ClientStorage {
    public final StoredString appInstanceId = new StoredString();

    public ConsentState consent() {
        return new ConsentState();
    }
}
