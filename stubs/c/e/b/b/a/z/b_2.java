// Stand-in for the ad SDK (not served here): interstitial load callback (a: failed, b: loaded).
package c.e.b.b.a.z;

import c.e.b.b.a.n;

public abstract class b_2 {

    public void a(n loadAdError) {
    }

    public void b(Object ad) {
    }
}
