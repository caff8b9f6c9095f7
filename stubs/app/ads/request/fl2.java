// Stand-in for the ad SDK (not served here): the settings manager.
package app.ads.request;

import c.e.b.b.c.b_2;

public class fl2 {

    public void J0(im2.a_2 listener) {
    }

    public void C4(ab adapter) {
    }

    public void G0() {
    }

    // Runs the wrapped task at once, on the caller's thread.
    public void l6(String unused, b_2<lm2> task) {
        task.a.run();
    }
}
