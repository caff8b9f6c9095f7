// Stand-in for the ad SDK (not served here): hands an initialization status to one listener.
package app.ads.request;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class km2 implements Runnable {
    private final OnInitializationCompleteListener listener;

    public km2(im2 manager, OnInitializationCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(new InitializationStatus());
    }
}
