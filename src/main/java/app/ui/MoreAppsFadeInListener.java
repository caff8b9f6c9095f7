/*
 * Animation listener for Activity_Moreapps that shows its recyclerView when the animation ends;
 * the start and repeat handlers are empty.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.jaldarex.fiveminplank.Activity_Moreapps;

public class MoreAppsFadeInListener implements Animation.AnimationListener {
    public final Activity_Moreapps activity;

    public MoreAppsFadeInListener(Activity_Moreapps act) {
        this.activity = act;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Visibility changes only here, so the recyclerView keeps its prior state while the
        // animation is running.
        activity.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
