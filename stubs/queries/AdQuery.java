// Stand-in for the Google Mobile Ads SDK's signal query: loads nothing.
package queries;

import com.google.android.gms.ads.AdRequest;

import listeners.QueryListener;

public class AdQuery {
    public final Settings settings = new Settings();
    public RequestFactory requestFactory;
    public final CallbackHolder callbackHolder = new CallbackHolder();

    public void load(AdRequest request) {
    }

    public static class Settings {
        public String adUnitId;
    }

    public interface RequestFactory {
        AdRequest create(String adUnitId);
    }

    public static class CallbackHolder {
        public QueryListener listener;
    }
}
