// Stand-in for the ad SDK (not served here): the remote settings manager; its calls declare
// RemoteException as binder calls do.
package app.ads.request;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class fl2 {

    public void J0(im2.a_2 listener) throws RemoteException {
    }

    public void C4(ab adapter) throws RemoteException {
    }

    public void G0() throws RemoteException {
    }

    // Runs the wrapped task at once, on the caller's thread.
    public void l6(String unused, ObjectWrapper<lm2> task) throws RemoteException {
        task.wrapped.run();
    }
}
