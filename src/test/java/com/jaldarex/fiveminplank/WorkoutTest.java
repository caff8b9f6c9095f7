/*
 * These tests run workouts end to end. One follows the path Home, then Activity_Levels, then
 * Activity_WorkoutList, then Activity_Workout; others use Activity_CreateWorkout then
 * Activity_Workout. The main looper is paused, so workout time moves only when seconds(n) advances
 * it. Each assertion therefore reads the timer after exactly n simulated seconds, while seconds(0)
 * runs only work already due. The static helpers for starting the next activity, finding rows and
 * searching text are also used by SettingsTest. The tests cover the prep countdown, the
 * alternation of exercise and rest, pause, skip, the exit dialog, and leftover counters or sound
 * players.
 */
package com.jaldarex.fiveminplank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WorkoutTest extends AppHost {

    /**
     * started() consumes the next intent the given activity started, checks its target class, and
     * builds that activity from it so its extras arrive. The controller is returned so callers can
     * drive the activity's lifecycle.
     */
    static <A extends Activity> ActivityController<A> started(Activity from, Class<A> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    static <A extends Activity> A next(Activity from, Class<A> expected) {
        return started(from, expected).get();
    }

    /**
     * idleFor moves the main looper's clock forward and runs every task due by then.
     */
    static void seconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The holder is null if that position has not been laid out, so callers must only use rows
     * already on screen.
     */
    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycleview);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * From Home: level 1's list, then its workout from the countdown through every exercise and
     * rest to the finish dialog, whose button returns to Home.
     */
    @Test
    public void levelWorkoutRunsToTheFinishDialogAndBackHome() throws Exception {
        Activity_Home home = (Activity_Home) launch();
        home.calendarRow.performClick();
        Activity_Levels levels = next(home, Activity_Levels.class);
        row(levels, 0).performClick();
        Activity_WorkoutList list = next(levels, Activity_WorkoutList.class);
        // Level 1's first row shows exercise string a and "60 " plus the workout_time string.
        assertEquals(levels.getString(R.string.a), text(row(list, 0), R.id.view_day_text));
        assertEquals("60 " + levels.getString(R.string.workout_time), text(row(list, 0), R.id.view_day_text2));
        list.startWorkoutButton.performClick();
        Activity_Workout workout = next(list, Activity_Workout.class);

        // Before the prep countdown ends, the count line shows wo_ready.
        assertEquals(workout.getString(R.string.wo_ready), workout.exerciseCountText.getText().toString());
        // sound is on by default: Home's speech engine announces the first exercise
        assertTrue(shadowOf(Activity_Home.textToSpeech).getLastSpokenText().endsWith(workout.getString(R.string.a)));
        // Ten seconds ends the prep here, so the first exercise is showing when the loop starts.
        seconds(10);
        int count = levels.levelOneNames.length;
        for (int i = 0; i < count; i++) {
            String name = workout.getStringByName(levels.levelOneNames[i]);
            assertEquals(name, workout.exerciseNameText.getText().toString());
            assertEquals((i + 1) + "/" + count, workout.exerciseCountText.getText().toString());
            assertEquals(View.VISIBLE, workout.stepProgress.getVisibility());
            // 59 plus the 1 second below makes each exercise 60 seconds, matching the "60" shown
            // in the list. With a count of 4, the second exercise (i = 1) expects "02:00/04:00" at
            // this point.
            seconds(59);
            // the clock counts exercise time only: elapsed/total, mm:ss
            assertEquals(String.format("%02d:00/%02d:00", i + 1, count), workout.timerText.getText().toString());
            // The 60th second ends the exercise. Every exercise except the last is followed by a
            // rest, during which the name already shows the next exercise.
            seconds(1);
            if (i < count - 1) {
                assertEquals(workout.getString(R.string.wo_take_rest), workout.timerText.getText().toString());
                assertEquals(workout.getStringByName(levels.levelOneNames[i + 1]), workout.exerciseNameText.getText().toString());
                // Rests last 30 seconds here.
                seconds(30);
            }
        }
        // The last exercise gets no rest and goes straight to the finish dialog.
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This runs the work the finish button posted, including starting Home.
        seconds(0);
        assertEquals(Activity_Home.class.getName(), shadowOf(workout).getNextStartedActivity().getComponent().getClassName());
    }

    static Activity_Workout twoExerciseWorkout() {
        return twoExerciseWorkoutStarted().get();
    }

    /**
     * A workout of exercises "a" and "b", 20 s each, stored as Create workout stores them.
     */
    static ActivityController<Activity_Workout> twoExerciseWorkoutStarted() {
        // Each plus tap adds 10 seconds to a row that starts at 0, so two taps give the 20 s per
        // exercise.
        Activity_CreateWorkout create = Robolectric.buildActivity(Activity_CreateWorkout.class).setup().get();
        for (int position = 0; position < 2; position++) {
            View plus = row(create, position).findViewById(R.id.imgbtn_plus);
            plus.performClick();
            plus.performClick();
        }
        // Pending list updates run before Start so that the chosen times are what gets stored.
        seconds(0);
        create.startButton.performClick();
        return started(create, Activity_Workout.class);
    }

    @Test
    public void createWorkoutNeedsTwoChosenPlanks() {
        Activity_CreateWorkout create = Robolectric.buildActivity(Activity_CreateWorkout.class).setup().get();
        // Plus, plus, minus on row 3 goes 0 to 10 to 20 to 10, leaving "10" and only one chosen
        // exercise.
        View plus = row(create, 3).findViewById(R.id.imgbtn_plus);
        plus.performClick();
        plus.performClick();
        row(create, 3).findViewById(R.id.imgbtn_minus).performClick();
        assertEquals("10", text(row(create, 3), R.id.et_createtime));
        seconds(0);
        create.startButton.performClick();
        seconds(0);
        assertNull(shadowOf(create).getNextStartedActivity());
        // With one exercise chosen, Start opens nothing and a visible "Select 2 exercises" message
        // appears in the window.
        assertTrue(showsText(create.getWindow().getDecorView(), "Select 2 exercises"));

        // One plus tap on row 1 makes a second chosen exercise, so Start now opens a workout of
        // two.
        row(create, 1).findViewById(R.id.imgbtn_plus).performClick();
        seconds(0);
        create.startButton.performClick();
        Activity_Workout workout = next(create, Activity_Workout.class);
        assertEquals(2, workout.workouts.size());
    }

    /**
     * The search is depth first. A matching TextView that is not shown gives false, so the search
     * goes on through its siblings for another match.
     */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void pauseHoldsTheSecondsAndPlayResumesThem() {
        Activity_Workout workout = twoExerciseWorkout();
        // 10 seconds of prep plus 5 puts the workout 5 seconds into the first exercise.
        seconds(10 + 5);
        int left = workout.secondsRemaining;
        workout.btnPause.performClick();
        // Eight seconds while paused must leave secondsRemaining untouched and show the play
        // button.
        seconds(8);
        assertEquals(left, workout.secondsRemaining);
        assertEquals(View.VISIBLE, workout.btnPlay.getVisibility());
        workout.btnPlay.performClick();
        // After play, the time counts down again and the workout is still on exercise 1 of 2.
        seconds(2);
        assertTrue(workout.secondsRemaining < left);
        assertEquals("1/2", workout.exerciseCountText.getText().toString());
    }

    /**
     * However often the screen pauses and resumes, one counter ticks, and of every sound player
     * made only the current one is left unreleased.
     */
    @Test
    public void pausesAndSoundsLeaveOneCounterAndOneLivePlayer() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer made from here on has its shadow collected, so the released state of
        // each can be checked at the end.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ActivityController<Activity_Workout> controller = twoExerciseWorkoutStarted();
        // Two pause and resume cycles. If each resume added a counter, the static elapsedMillis
        // would gain more than 3000 over the next 3 seconds.
        controller.pause().resume().pause().resume();
        long counted = Activity_Workout.elapsedMillis;
        seconds(3);
        assertEquals(counted + 3000, Activity_Workout.elapsedMillis);
        // the rest of the prep, then the first exercise with its ticks and closing beep
        seconds(7 + 20);
        // Over ten players means a new player is made for each sound, and all but one of them must
        // have reached END.
        assertTrue(players.size() > 10);
        assertEquals(1, players.stream().filter(shadow -> shadow.getState() != ShadowMediaPlayer.State.END).count());
    }

    @Test
    public void nextSkipsToTheRestAndThenToTheNextExercise() {
        Activity_Workout workout = twoExerciseWorkout();
        // The next button skips from the first exercise to its rest, then to exercise 2 of 2. On
        // the last exercise it opens the finish dialog, since no rest follows.
        seconds(10);
        workout.btnNext.performClick();
        assertEquals(workout.getString(R.string.wo_take_rest), workout.timerText.getText().toString());
        workout.btnNext.performClick();
        assertEquals("2/2", workout.exerciseCountText.getText().toString());
        workout.btnNext.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exitDialogCancelResumesAndYesLeaves() {
        Activity_Workout workout = twoExerciseWorkout();
        // 3 seconds into the first exercise, a back press opens the exit dialog and holds the time
        // for the 5 seconds that follow.
        seconds(10 + 3);
        workout.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        int left = workout.secondsRemaining;
        seconds(5);
        assertEquals(left, workout.secondsRemaining);
        // Cancel resumes the countdown. The close button opens the same dialog, and its positive
        // button finishes the activity once the looper runs.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        seconds(3);
        assertTrue(workout.secondsRemaining < left);

        workout.btnClose.performClick();
        exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        seconds(0);
        assertTrue(workout.isFinishing());
    }
}
