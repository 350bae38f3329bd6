// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (c failed, f loaded).
package a2;

public abstract class a_2 {
    public void c(Y1.g_2 error) {
    }

    public void f(Object ad) {
    }
}
