// Stand-in for the measurement SDK's network fetch callback.
package analytics;

public interface FetchCallback {
}
