// Stand-in for the Google Mobile Ads SDK's service registry (web view helper, clock).
package core;

public final class Services {
    public static final Services INSTANCE = new Services();

    public final Object webViewHelper = new Object();
    public final Object clock = new Object();
}
