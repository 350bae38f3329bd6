// Stand-in for the measurement SDK's conditional user property parcel.
package analytics;

public class ConditionalProperty {
    public UserAttribute attribute;
}
