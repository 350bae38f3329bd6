// Stand-in for the measurement SDK's cache of loaded event evaluators.
package analytics;

public class EesCache {
    public Object lookup(String key) {
        return null;
    }
}
