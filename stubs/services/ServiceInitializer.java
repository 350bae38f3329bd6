// Stand-in for an SDK's service initialiser: set-up does nothing.
package services;

import android.content.Context;

import errors.BaseInitException;
import errors.InitException;

public final class ServiceInitializer {
    public static void initialize(Context context) throws InitException, BaseInitException {
    }
}
