// Stand-in for the ad SDK (not served here): the flags.
package app.ads.request;

import android.content.Context;

public class k0 {
    // On, so initialization always completes through the queued listeners.
    public static final x<Boolean> R2 = new x<>(Boolean.TRUE);

    public static void a(Context context) {
    }
}
