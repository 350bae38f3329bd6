// Stand-in for the Google Mobile Ads SDK's mediation adapter channel.
package mediation;

public class AdapterChannel {
    public void submit(Runnable task) {
    }
}
