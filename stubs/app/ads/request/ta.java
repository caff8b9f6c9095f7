// Stand-in for the ad SDK (not served here): a shared helper set up before initialization.
package app.ads.request;

import android.content.Context;

public class ta {
    public static ta b;

    public void a(Context context, String unused) {
    }
}
