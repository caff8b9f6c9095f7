/*
 * These tests drive Activity_Settingsapp's rows. The rest and countdown rows each open a number
 * picker; its prev and next buttons move the value within bounds and Set saves it. A workout built
 * afterwards by WorkoutTest.twoExerciseWorkout reads the saved rest and prep seconds, which shows
 * the values are persisted and not only shown in the row. The sound dialog's switch is stored
 * through PreferenceUtils, and the workout then stays silent in speech. The remaining tests check
 * the ads-free store link and the counts and targets of the more-apps and benefits lists. Looper
 * and row helpers come from WorkoutTest.
 */
package com.jaldarex.fiveminplank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.prefs.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppHost {

    /**
     * Opens a picker from its settings row, taps one of its buttons the given number of times,
     * then Set; gives the picker's value before Set.
     */
    private static String pick(Activity_Settingsapp settings, View row, int button, int taps) {
        // The value is read before Set because Set closes the dialog. WorkoutTest.seconds(0) then
        // runs what Set posted without advancing the clock.
        row.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < taps; i++) {
            picker.findViewById(button).performClick();
        }
        String shown = ((TextView) picker.findViewById(R.id.tv_time)).getText().toString();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        WorkoutTest.seconds(0);
        return shown;
    }

    @Test
    public void pickedTimesStayInRangeAndTheWorkoutUsesThem() {
        Activity_Settingsapp settings = Robolectric.buildActivity(Activity_Settingsapp.class).setup().get();
        // 200 taps is far more than the range needs, so the reading shows the clamp: rest stops at
        // 10 going down and at 180 going up.
        assertEquals("10", pick(settings, settings.restLayout, R.id.btn_prev, 200));
        // After Set, the row shows the saved value followed by " sec".
        assertEquals("10 sec", settings.restTimeView.getText().toString());
        assertEquals("180", pick(settings, settings.restLayout, R.id.btn_next, 200));
        assertEquals("180 sec", settings.restTimeView.getText().toString());
        // For the countdown, three prev taps already reach the lower bound of 10, and 20 next taps
        // stop at 15.
        assertEquals("10", pick(settings, settings.countDownLayout, R.id.btn_prev, 3));
        assertEquals("15", pick(settings, settings.countDownLayout, R.id.btn_next, 20));
        assertEquals("15 sec", settings.countDownTimeView.getText().toString());

        // The workout is built after both Sets, so it must carry the last saved values, 180 and
        // 15.
        Activity_Workout workout = WorkoutTest.twoExerciseWorkout();
        assertEquals(180, workout.restSeconds);
        assertEquals(15, workout.prepSeconds);
    }

    @Test
    public void soundSwitchedOffSilencesTheWorkout() {
        Activity_Settingsapp settings = Robolectric.buildActivity(Activity_Settingsapp.class).setup().get();
        settings.soundLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Switch sound = dialog.findViewById(R.id.switch_tts);
        // Changing the switch alters only the dialog; the positive button is what saves it.
        sound.setChecked(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        WorkoutTest.seconds(0);
        assertFalse(PreferenceUtils.isSoundEnabled(RuntimeEnvironment.getApplication()));

        // No Home ran in this test, so a fresh engine is put in the static field for the workout
        // to speak through. Its null listener means no init callback.
        Activity_Home.textToSpeech = new TextToSpeech(RuntimeEnvironment.getApplication(), null);
        Activity_Workout workout = WorkoutTest.twoExerciseWorkout();
        WorkoutTest.seconds(10);
        // Sound off mutes speech only: the MediaPlayer still reaches PREPARED, while the engine
        // has spoken nothing.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(workout.mediaPlayer).getState());
        assertEquals(null, shadowOf(Activity_Home.textToSpeech).getLastSpokenText());
    }

    @Test
    public void adsFreeOpensTheStorePage() {
        Activity_Settingsapp settings = Robolectric.buildActivity(Activity_Settingsapp.class).setup().get();
        settings.adsFreeLayout.performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals("market://details?id=com.jaldarex.fiveminplank.full", store.getDataString());
    }

    @Test
    public void moreAppsListsFourteenAppsAndOpensTheTappedOnesPage() {
        Activity_Moreapps moreApps = Robolectric.buildActivity(Activity_Moreapps.class).setup().get();
        RecyclerView list = moreApps.findViewById(R.id.recycleview);
        // Fourteen rows. Position 2 must open the store page for another package.
        assertEquals(14, list.getAdapter().getItemCount());
        WorkoutTest.row(moreApps, 2).performClick();
        Intent store = shadowOf(moreApps).getNextStartedActivity();
        assertEquals("market://details?id=com.jaldarex.fourminfatburn", store.getDataString());
    }

    @Test
    public void benefitsListsSix() {
        Activity_Benifits benefits = Robolectric.buildActivity(Activity_Benifits.class).setup().get();
        RecyclerView list = benefits.findViewById(R.id.recycleview);
        assertEquals(6, list.getAdapter().getItemCount());
        // The first row's description is the b_1_d string.
        assertEquals(benefits.getString(R.string.b_1_d), WorkoutTest.text(WorkoutTest.row(benefits, 0), R.id.tv_benifit_desc));
    }
}
