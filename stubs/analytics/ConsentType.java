// Stand-in for the measurement SDK's consent type enum.
package analytics;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
