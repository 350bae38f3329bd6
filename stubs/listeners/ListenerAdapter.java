// Stand-in for the Google Mobile Ads SDK's native-ad-loaded listener adapter: no ad ever arrives.
package listeners;

public class ListenerAdapter {
    public final Object target;
    public final int kind;

    public ListenerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
