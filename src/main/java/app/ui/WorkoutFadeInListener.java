/*
 * Animation listener for Activity_Workout that makes its cardLayout visible once the animation
 * ends and does nothing on start or repeat.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.jaldarex.fiveminplank.Activity_Workout;

public class WorkoutFadeInListener implements Animation.AnimationListener {
    public final Activity_Workout activity;

    public WorkoutFadeInListener(Activity_Workout act) {
        this.activity = act;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Visibility is set only here, so cardLayout keeps its earlier state until the animation
        // has finished.
        activity.cardLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
