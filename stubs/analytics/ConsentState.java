// Stand-in for the measurement SDK's stored consent settings.
package analytics;

public class ConsentState {
    public boolean isGranted(ConsentType type) {
        return false;
    }
}
