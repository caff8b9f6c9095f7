// Stand-in for the ad SDK (not served here): a remote callback read from a binder.
package c.e.b.b.c;

import android.os.IBinder;

public class a_2 {

    public static class a_3 {

        public static a_2 R0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return new a_2();
        }
    }
}
