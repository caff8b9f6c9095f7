// Stand-in for the ad SDK (not served here): a remote callback read from a binder.
package com.google.android.gms.dynamic;

import android.os.IBinder;

public class IObjectWrapper {

    public static class Stub {

        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return new IObjectWrapper();
        }
    }
}
