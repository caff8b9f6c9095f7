/*
 * Result callback for Activity_CreateWorkout: b(Object) casts its argument to a_2 and stores it in
 * interstitialAd, and a(n) sets that field back to null.
 */
package app.ui;

import com.jaldarex.fiveminplank.Activity_CreateWorkout;

public class CreateWorkoutInterstitialCallback extends c.e.b.b.a.z.b_2 {
    public final Activity_CreateWorkout activity;

    public CreateWorkoutInterstitialCallback(Activity_CreateWorkout act) {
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
