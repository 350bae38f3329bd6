// Stand-in for the Google Mobile Ads SDK's remote ad-loader builder: settings are ignored.
package adsdk;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.f9;
import com.google.android.gms.internal.ads.q8;

public class NativeLoaderService {
    public void addNativeListener(f9 listener) throws RemoteException {
    }

    public void setNativeOptions(q8 options) throws RemoteException {
    }
}
