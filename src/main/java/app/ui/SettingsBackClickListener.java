/*
 * Click handler for Activity_Settingsapp. When interstitialAd is set, it calls c with the activity
 * and passes a SettingsCloseCallback to b, leaving finish() to that callback's a(). Otherwise it
 * finishes the activity at once.
 */
package app.ui;

import android.view.View;

import com.jaldarex.fiveminplank.Activity_Settingsapp;

public class SettingsBackClickListener implements View.OnClickListener {
    public final Activity_Settingsapp activity;

    public SettingsBackClickListener(Activity_Settingsapp act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.c(activity);
            activity.interstitialAd.b(new SettingsCloseCallback(activity));
        } else {
            activity.finish();
        }
    }
}
