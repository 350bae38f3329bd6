// Stand-in for the measurement SDK's per-app metadata parcel.
package analytics;

public class AppMetadata {
    public String packageName;
    public String gmpAppId;
}
