// Stand-in for a Google Mobile Ads SDK content callback base.
package adsdk;

public abstract class ContentCallback {
    public abstract void handle();
}
