// Stand-in for the ad SDK (not served here): a handler on the main thread.
package app.ads.request;

import android.os.Handler;
import android.os.Looper;

public class kk {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
