// Stand-in for the ad SDK (not served here): an interstitial ad; no ad is ever loaded.
package c.e.b.b.a.z;

import android.app.Activity;
import android.content.Context;

import c.e.b.b.a.l;
import c.e.b.b.a.n;

import com.google.android.gms.ads.AdRequest;

public class a_2 {

    // There is no ad network: the load fails at once, on the caller's thread; b() is never called.
    public static void a(Context context, String adUnitId, AdRequest request, b_2 callback) {
        callback.a(new n());
    }

    public void c(Activity activity) {
    }

    public void b(l callback) {
    }
}
