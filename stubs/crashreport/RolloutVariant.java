// Stand-in for Crashlytics' rollout variant entry.
package crashreport;

public class RolloutVariant {
    public RolloutVariant(String rolloutId, String variantId) {
    }
}
