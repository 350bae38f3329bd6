// Stand-in for the measurement SDK's consent type enum.
package analytics;

public enum ConsentType {
    ANALYTICS_STORAGE
}
