/*
 * Animation listener for Activity_WorkoutList that shows its contentLayout when the animation
 * ends, with empty start and repeat handlers.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.jaldarex.fiveminplank.Activity_WorkoutList;

public class WorkoutListFadeInListener implements Animation.AnimationListener {
    public final Activity_WorkoutList activity;

    public WorkoutListFadeInListener(Activity_WorkoutList act) {
        this.activity = act;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Visibility changes only here, so contentLayout keeps whatever state it had while the
        // animation is playing.
        activity.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
