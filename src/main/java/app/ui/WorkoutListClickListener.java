/*
 * Click handler that starts Activity_Workout from Activity_WorkoutList on every click, whatever
 * view was clicked. The list activity is not finished, so it stays on the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.jaldarex.fiveminplank.Activity_Workout;
import com.jaldarex.fiveminplank.Activity_WorkoutList;

public class WorkoutListClickListener implements View.OnClickListener {
    public final Activity_WorkoutList activity;

    public WorkoutListClickListener(Activity_WorkoutList act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
            activity.startActivity(new Intent(activity, Activity_Workout.class));
    }
}
