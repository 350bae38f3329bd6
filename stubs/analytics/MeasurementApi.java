// Stand-in for the measurement SDK's public API interface that MeasurementDelegate adapts.
package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    long nextLong();

    void applyBundle(Bundle bundle);

    void postBundle(String first, String second, Bundle bundle);

    String fetchStringQuickly();

    List listValues(String first, String second);

    String fetchAlternateString();

    Map mapValues(String first, String second, boolean flag);

    String fetchString();

    void sendBundle(String first, String second, Bundle bundle);

    String fetchAuxiliaryString();

    int lookupCount(String value);

    void sendValue(String value);

    void sendAlternateValue(String value);
}
