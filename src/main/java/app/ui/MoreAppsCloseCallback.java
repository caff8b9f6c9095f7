/*
 * Callback for Activity_Moreapps whose a() override finishes the activity and whose b() override
 * sets the activity's interstitialAd field to null.
 */
package app.ui;

import com.jaldarex.fiveminplank.Activity_Moreapps;

public class MoreAppsCloseCallback extends c.e.b.b.a.l {
    public final Activity_Moreapps activity;

    public MoreAppsCloseCallback(Activity_Moreapps act) {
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
