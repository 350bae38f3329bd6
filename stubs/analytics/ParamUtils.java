// Stand-in for the measurement SDK's parameter utilities.
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.T_2;

public class ParamUtils {
    public Object normalizeParamValue(Object value, String name) {
        return value;
    }

    public void putParam(Bundle bundle, String name, Object value) {
    }

    public void deliverString(String value, T_2 receiver) {
    }
}
