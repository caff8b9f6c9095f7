/*
 * Counts down a period for Activity_Workout. On each tick it mirrors the whole seconds left into
 * restSecondsLeft, restTimerValue and mainProgress. When it finishes, it clears isPaused, plays
 * sound 2 and calls showExercise with exerciseIndex.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.jaldarex.fiveminplank.Activity_Workout;

public class WorkoutCountdownTimer extends CountDownTimer {
    public final Activity_Workout activity;

    public WorkoutCountdownTimer(Activity_Workout act, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = act;
    }

    @Override
    public void onFinish() {
        activity.isPaused = false;
        activity.playSound(2);
        Activity_Workout.showExercise(activity, activity.exerciseIndex);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates; for example, 15999 ms left gives 15, so sound 3 plays on
        // that tick and on every later tick.
        activity.restSecondsLeft = (int) (millisUntilFinished / 1000);

        if (activity.restSecondsLeft <= 15) {
            activity.playSound(3);
        }
        this.activity.restTimerValue = activity.restSecondsLeft;
        activity.mainProgress.setProgress(activity.restTimerValue);
        // isPaused stays true through the ticks and is reset here only when the truncated seconds
        // reach 0, for example on a tick at 800 ms.
        this.activity.isPaused = true;
        activity.isExerciseRunning = false;
        if (activity.restSecondsLeft == 0) {
            this.activity.isPaused = false;
        }
    }
}
