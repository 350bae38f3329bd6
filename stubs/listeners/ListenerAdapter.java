// Stand-in for the Google Mobile Ads SDK's native-ad-loaded listener adapter: no ad ever arrives.
package listeners;

public class ListenerAdapter {
    public ListenerAdapter(Object target, int kind) {
    }
}
