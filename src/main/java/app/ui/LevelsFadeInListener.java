/*
 * Animation listener for Activity_Levels that makes its contentLayout visible once the animation
 * ends and does nothing on start or repeat.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.jaldarex.fiveminplank.Activity_Levels;

public class LevelsFadeInListener implements Animation.AnimationListener {
    public final Activity_Levels activity;

    public LevelsFadeInListener(Activity_Levels act) {
        this.activity = act;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Visibility is set only at the end, so contentLayout keeps its earlier state while the
        // animation runs.
        activity.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
