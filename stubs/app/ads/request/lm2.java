// Stand-in for the ad SDK (not served here): the task that completes initialization.
package app.ads.request;

import android.content.Context;

import c.e.b.b.a.x.c_2;

import java.util.ArrayList;
import java.util.List;

public class lm2 implements Runnable {
    private final im2 manager;

    public lm2(im2 manager, Context context) {
        this.manager = manager;
    }

    // Marks the manager initialized and tells each queued listener, then empties the queue.
    @Override
    public void run() {
        List<c_2> listeners;
        synchronized (manager.b_7) {
            manager.d = false;
            manager.e = true;
            listeners = new ArrayList<>(manager.a);
            manager.a.clear();
        }
        for (c_2 listener : listeners) {
            new km2(manager, listener).run();
        }
    }
}
