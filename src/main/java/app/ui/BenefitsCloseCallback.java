/*
 * Callback for Activity_Benifits whose a() override finishes the activity and whose b() override
 * sets the activity's interstitialAd field back to null.
 */
package app.ui;

import com.jaldarex.fiveminplank.Activity_Benifits;

public class BenefitsCloseCallback extends c.e.b.b.a.l {
    public final Activity_Benifits activity;

    public BenefitsCloseCallback(Activity_Benifits act) {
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
