/*
 * Animation listener for Activity_Home that shows its cardLayout when the animation ends; the
 * start and repeat handlers do nothing.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.jaldarex.fiveminplank.Activity_Home;

public class HomeFadeInListener implements Animation.AnimationListener {
    public final Activity_Home activity;

    public HomeFadeInListener(Activity_Home act) {
        this.activity = act;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This is the only place the listener changes visibility, so cardLayout stays as it was
        // until the animation has ended.
        activity.cardLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
