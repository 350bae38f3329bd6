// Stand-in for the Google Mobile Ads SDK's flag reader (minified): every flag reads false.
package e2;

import com.google.android.gms.internal.ads.o7_2;

public class q_2 {
    public Object a(o7_2 flag) {
        return Boolean.FALSE;
    }
}
