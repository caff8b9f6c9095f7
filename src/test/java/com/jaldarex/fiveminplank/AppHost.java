/*
 * Subclasses inherit a @Before and an @After hook, so every test in them starts with the sound
 * info registered and ends with RealmInstance.applicationContext cleared.
 */
package com.jaldarex.fiveminplank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.exercise.data.RealmInstance;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part of a run under Robolectric: it describes the app's three sounds to the shadow
 * media player, starts activities the way the system would, and ends the "process" after each
 * run, since Robolectric keeps the app's static fields from one test to the next.
 */
public abstract class AppHost {
    @Before
    public void describeSounds() {
        Context context = RuntimeEnvironment.getApplication();
        for (int sound : new int[]{R.raw.beep, R.raw.tick, R.raw.whistle}) {
            // Each sound is keyed by an android.resource URI built from the package name and raw
            // id, with a 300 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + sound),
                    new ShadowMediaPlayer.MediaInfo(300, 0));
        }
    }

    @After
    public void endProcess() {
        // Cleared so the next test cannot see a context left over from an earlier application
        // instance.
        RealmInstance.applicationContext = null;
    }

    /**
     * Starts the launcher activity that the manifest names, through the package manager.
     */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Because the class comes from the intent's component, a change of launcher in the
        // manifest is followed without editing tests.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }
}
