package com.jaldarex.fiveminplank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part of a run under Robolectric: it describes the app's three sounds to the shadow
 * media player and starts activities the way the system would.
 */
public final class AppHost {
    public static void describeSounds() {
        Context context = RuntimeEnvironment.getApplication();
        for (int sound : new int[]{R.raw.beep, R.raw.tick, R.raw.whistle}) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + sound),
                    new ShadowMediaPlayer.MediaInfo(300, 0));
        }
    }

    /**
     * Starts the launcher activity that the manifest names, through the package manager.
     */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }
}
