// Stand-in for the measurement SDK's proto conversion helpers.
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.d_2;

import java.util.HashMap;

public class ProtoUtils {
    public void setParamValue(d1_2 param, Object value) {
    }

    public static HashMap toParamMap(Bundle bundle, boolean flag) {
        return new HashMap();
    }

    public static EventParcel toEventParcel(d_2 event) {
        return null;
    }
}
