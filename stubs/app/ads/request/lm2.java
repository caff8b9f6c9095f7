// Stand-in for the ad SDK (not served here): the task that completes initialization.
package app.ads.request;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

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
        List<OnInitializationCompleteListener> listeners;
        synchronized (manager.b_7) {
            manager.d = false;
            manager.e = true;
            listeners = new ArrayList<>(manager.a);
            manager.a.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            new km2(manager, listener).run();
        }
    }
}
