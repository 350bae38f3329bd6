/*
 * Implements MeasurementApi by forwarding each call to the single e0_2 instance given at
 * construction. Methods that send data wrap their arguments in a task object and pass it to f.
 * Methods that return a string create a P_2, pass it to f inside an l0_2 task with a different
 * integer (0, 1, 2 or 4), then pass K0's result to x1 with String.class and cast the result. The
 * list, map, count and long lookups call d, e, a and b directly.
 */
package measurement;

import analytics.MeasurementApi;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.p0_2;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements MeasurementApi {
    public final e0_2 delegate;

    public MeasurementDelegate(e0_2 sdk) {
        this.delegate = sdk;
    }

    @Override
    public final long nextLong() {
        return this.delegate.b();
    }

    @Override
    public final void applyBundle(Bundle bundle) {
        e0_2 sdk = this.delegate;
        sdk.f(new g0_2(sdk, bundle, 0));
    }

    @Override
    public final void postBundle(String first, String second, Bundle bundle) {
        e0_2 sdk = this.delegate;
        // i0_2 gets the two strings and the bundle plus a trailing 1; sendBundle passes the same
        // arguments through p0_2 instead.
        sdk.f(new i0_2(sdk, first, second, bundle, 1));
    }

    @Override
    public final String fetchStringQuickly() {
        e0_2 sdk = this.delegate;
        P_2 result = new P_2();
        sdk.f(new l0_2(sdk, result, 0));
        // This is the only fetch that passes 50 to K0; the other three pass 500.
        return (String) P_2.x1(result.K0(50L), String.class);
    }

    @Override
    public final List listValues(String first, String second) {
        return this.delegate.d(first, second);
    }

    @Override
    public final String fetchAlternateString() {
        e0_2 sdk = this.delegate;
        P_2 result = new P_2();
        sdk.f(new l0_2(sdk, result, 2));
        return (String) P_2.x1(result.K0(500L), String.class);
    }

    @Override
    public final Map mapValues(String first, String second, boolean flag) {
        return this.delegate.e(first, second, flag);
    }

    @Override
    public final String fetchString() {
        e0_2 sdk = this.delegate;
        P_2 result = new P_2();
        sdk.f(new l0_2(sdk, result, 1));
        return (String) P_2.x1(result.K0(500L), String.class);
    }

    @Override
    public final void sendBundle(String first, String second, Bundle bundle) {
        e0_2 sdk = this.delegate;
        sdk.f(new p0_2(sdk, first, second, bundle));
    }

    @Override
    public final String fetchAuxiliaryString() {
        e0_2 sdk = this.delegate;
        P_2 result = new P_2();
        sdk.f(new l0_2(sdk, result, 4));
        return (String) P_2.x1(result.K0(500L), String.class);
    }

    @Override
    public final int lookupCount(String value) {
        return this.delegate.a(value);
    }

    @Override
    public final void sendValue(String value) {
        e0_2 sdk = this.delegate;
        sdk.f(new k0_2(sdk, value, 0));
    }

    @Override
    public final void sendAlternateValue(String value) {
        e0_2 sdk = this.delegate;
        sdk.f(new k0_2(sdk, value, 1));
    }
}
