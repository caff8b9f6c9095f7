package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.jaldarex.fiveminplank.Activity_Home;

/**
 * Ignores the status passed to onInitializationComplete(), and the constructor argument is not
 * stored.
 */
public class HomeEmptyListener implements OnInitializationCompleteListener {

    public HomeEmptyListener(Activity_Home act) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
