/*
 * Callback with one method that showAd and the ad listeners run when an ad flow ends.
 */
package app.ads;

public interface AdCallback {
    void onFinished();
}
