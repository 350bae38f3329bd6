// Stand-in for the measurement SDK's remote service interface.
package analytics;

import android.os.Bundle;
import android.os.RemoteException;

public interface MeasurementService {
    String getAppInstanceId(AppMetadata info) throws RemoteException;

    void setDefaultEventParameters(AppMetadata info, Bundle parameters) throws RemoteException;
}
