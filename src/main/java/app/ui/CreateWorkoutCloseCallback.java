/*
 * Callback for Activity_CreateWorkout whose a() override finishes the activity and whose b()
 * override resets the activity's interstitialAd field to null.
 */
package app.ui;

import com.jaldarex.fiveminplank.Activity_CreateWorkout;

public class CreateWorkoutCloseCallback extends c.e.b.b.a.l {
    public final Activity_CreateWorkout activity;

    public CreateWorkoutCloseCallback(Activity_CreateWorkout act) {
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
