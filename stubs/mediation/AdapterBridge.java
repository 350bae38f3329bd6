// Stand-in for the Google Mobile Ads SDK's mediation adapter bridge.
package mediation;

public class AdapterBridge {
    public void submit(Runnable task) {
    }
}
