/*
 * These tests check Activity_Home as the launch screen, started through AppHost's launch(): its
 * four cards, its two menu items and the ads manager being initialized. Navigation is read from
 * Robolectric's record of the next started activity. Each getNextStartedActivity call consumes one
 * intent, so repeated clicks are checked in order. Home keeps its TextToSpeech in the static
 * Activity_Home.textToSpeech, which the workout also speaks through. A rating prompt counts
 * launches under "launch_count" in the "apprater" preferences and appears on the fifth launch.
 * Robolectric's latest dialog is shared state, so answerRatingPrompt resets it before later null
 * checks.
 */
package com.jaldarex.fiveminplank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.request.im2;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppHost {

    @Test
    public void launcherFromManifestIsHomeWithItsAdsInitialized() throws Exception {
        Activity_Home home = (Activity_Home) launch();
        // Four children, one for each card that cardsOpenTheirScreens taps.
        assertEquals(4, home.cardLayout.getChildCount());
        // Launching Home must carry the ads initialization through to done on the process-wide
        // manager.
        assertTrue(im2.e().e);
        // No dialog appears on a first launch; the rating prompt waits for the fifth.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cardsOpenTheirScreens() throws Exception {
        Activity_Home home = (Activity_Home) launch();
        // cards and screens are parallel arrays: cards[i] must open screens[i], so reordering one
        // requires reordering the other.
        View[] cards = {home.calendarRow, home.exercisesRow, home.moreAppsLayout, home.benefitsLayout};
        Class<?>[] screens = {Activity_Levels.class, Activity_CreateWorkout.class, Activity_Moreapps.class, Activity_Benifits.class};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void menuOpensSettingsAndTheStorePage() throws Exception {
        Activity_Home home = (Activity_Home) launch();
        // The item with id action_rateapp opens Activity_Settingsapp. The item with id
        // action_removeads opens an ACTION_VIEW store link for the ".full" package.
        shadowOf(home).clickMenuItem(R.id.action_rateapp);
        assertEquals(Activity_Settingsapp.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.action_removeads);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.jaldarex.fiveminplank.full", store.getDataString());
    }

    @Test
    public void failedSpeechSetupSaysSo() throws Exception {
        Activity_Home home = (Activity_Home) launch();
        // The engine's failure callback is called directly with ERROR. The toast text is matched
        // exactly, including its spelling.
        home.onInit(TextToSpeech.ERROR);
        assertEquals("TTS Initilization Failed", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each Home shuts down the speech engine it made when it is destroyed; a newer Home's engine,
     * which the workout speaks through, stays.
     */
    @Test
    public void destroyedHomeShutsDownOnlyItsOwnSpeechEngine() {
        ActivityController<Activity_Home> first = Robolectric.buildActivity(Activity_Home.class).setup();
        // The static field is read right after each setup() because every new Home replaces it
        // with its own engine.
        TextToSpeech firstEngine = Activity_Home.textToSpeech;
        ActivityController<Activity_Home> second = Robolectric.buildActivity(Activity_Home.class).setup();
        TextToSpeech secondEngine = Activity_Home.textToSpeech;
        first.destroy();
        assertTrue(shadowOf(firstEngine).isShutdown());
        // Destroying the first Home must not clear or replace the field, which by now holds the
        // second Home's engine.
        assertSame(secondEngine, Activity_Home.textToSpeech);
        assertFalse(shadowOf(secondEngine).isShutdown());
        second.destroy();
        assertTrue(shadowOf(secondEngine).isShutdown());
        // Only when the Home that owns the current engine is destroyed does the field become null.
        assertNull(Activity_Home.textToSpeech);
    }

    /**
     * Starts Home until the rating prompt shows, then answers it with the given button.
     */
    private static Activity_Home answerRatingPrompt(int button) throws Exception {
        // The counter starts at 1 so that exactly launches 1 to 4 run here and are each checked to
        // show no prompt.
        for (int launch = 1; launch < 5; launch++) {
            launch();
            assertNull(ShadowDialog.getLatestDialog());
        }
        Activity_Home fifth = (Activity_Home) launch();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(button).performClick();
        // Idling the main looper runs the work the button posted, such as dismissing the dialog
        // and starting the store, before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        // This clears the recorded dialog so that later null checks see only dialogs from launches
        // made after this point.
        ShadowDialog.reset();
        return fifth;
    }

    @Test
    public void ratingPromptShowsOnTheFifthStartUntilRated() throws Exception {
        Activity_Home fifth = answerRatingPrompt(DialogInterface.BUTTON_POSITIVE);
        // Rating opens the store page for the app's own package, without ".full".
        assertEquals("market://details?id=com.jaldarex.fiveminplank", shadowOf(fifth).getNextStartedActivity().getDataString());
        // A sixth launch after rating shows no prompt.
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratingPromptStopsForGoodOnNo() throws Exception {
        Activity_Home fifth = answerRatingPrompt(DialogInterface.BUTTON_NEUTRAL);
        // The neutral button starts nothing.
        assertNull(shadowOf(fifth).getNextStartedActivity());
        launch();
        // After the neutral answer, the sixth launch also shows no prompt.
        assertNull(ShadowDialog.getLatestDialog());
        // once stopped, launches are no longer counted
        assertEquals(5, fifth.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
    }
}
