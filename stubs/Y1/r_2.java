// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (a clicked, b dismissed, d failed to show, e impression, g shown).
package Y1;

import com.google.android.gms.internal.ads.Tb;

public abstract class r_2 {
    public void a() {
    }

    public void b() {
    }

    public void d(Tb error) {
    }

    public void e() {
    }

    public void g() {
    }
}
