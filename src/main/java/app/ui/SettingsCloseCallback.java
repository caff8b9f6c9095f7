/*
 * Callback for Activity_Settingsapp whose a() override finishes the activity and whose b()
 * override sets the interstitialAd field back to null.
 */
package app.ui;

import com.jaldarex.fiveminplank.Activity_Settingsapp;

public class SettingsCloseCallback extends c.e.b.b.a.l {
    public final Activity_Settingsapp activity;

    public SettingsCloseCallback(Activity_Settingsapp act) {
        this.activity = act;
    }

    @Override
    public void a() {
        activity.finish();
    }

    @Override
    public void b() {
        activity.interstitialAd = null;
    }

}
