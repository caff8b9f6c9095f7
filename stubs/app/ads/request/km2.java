// Stand-in for the ad SDK (not served here): hands an initialization status to one listener.
package app.ads.request;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

public class km2 implements Runnable {
    private final c_2 listener;

    public km2(im2 manager, c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new b_2());
    }
}
