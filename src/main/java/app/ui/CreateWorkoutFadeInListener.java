/*
 * Animation listener for Activity_CreateWorkout that makes its recyclerView visible when the
 * animation ends, with empty start and repeat handlers.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.jaldarex.fiveminplank.Activity_CreateWorkout;

public class CreateWorkoutFadeInListener implements Animation.AnimationListener {
    public final Activity_CreateWorkout activity;

    public CreateWorkoutFadeInListener(Activity_CreateWorkout act) {
        this.activity = act;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Visibility is set only at the end, so the recyclerView keeps whatever state it had while
        // the animation is playing.
        activity.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
