/*
 * Result callback for Activity_Workout: b(Object) casts its argument to a_2 and keeps it in
 * interstitialAd, while a(n) clears that field to null.
 */
package app.ui;

import com.jaldarex.fiveminplank.Activity_Workout;

public class WorkoutInterstitialCallback extends c.e.b.b.a.z.b_2 {
    public final Activity_Workout activity;

    public WorkoutInterstitialCallback(Activity_Workout act) {
        this.activity = act;
    }

    @Override
    public void a(c.e.b.b.a.n loadAdError) {
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        activity.interstitialAd = (c.e.b.b.a.z.a_2) o;
    }
}
