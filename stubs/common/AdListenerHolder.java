// Stand-in for the Google Mobile Ads SDK's holder of an app-event listener.
package common;

public class AdListenerHolder {
    public Object listener;
}
