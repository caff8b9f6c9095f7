/*
 * Robolectric tests for the ad wiring. Screens that carry an interstitial must finish on both back
 * and the toolbar arrow, and the workout banner must sit in its container with the test unit and
 * an adaptive size. Type names must map to ad formats, and the request provider must number
 * requests from a shared counter. AppHost supplies the sound setup and the static reset around
 * each test.
 */
package com.jaldarex.fiveminplank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;

import app.ads.request.AdFormatProvider;
import app.ads.request.AdFormatTypes;
import app.ads.request.AdRequest;
import app.ads.request.AdTypeHolder;
import app.ads.request.AppConfig;
import app.ads.request.SequenceCounter;
import app.ads.request.SequenceState;
import app.ads.request.SequencedRequestProvider;
import app.ads.request.Supplier;
import app.common.util.AdClient;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppHost {

    @Test
    public void screensWithAnInterstitialCloseOnBackAndOnTheirArrow() {
        Class<?>[] screens = {Activity_Benifits.class, Activity_CreateWorkout.class, Activity_Moreapps.class,
                Activity_Settingsapp.class};
        for (Class<?> screen : screens) {
            // A fresh activity is built for each check, since the first one is already finishing.
            Activity back = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            back.onBackPressed();
            assertTrue(screen.getSimpleName(), back.isFinishing());

            Activity up = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            Toolbar toolbar = up.findViewById(R.id.toolbar);
            upArrow(toolbar).performClick();
            assertTrue(screen.getSimpleName(), up.isFinishing());
        }
    }

    static View upArrow(Toolbar toolbar) {
        // Takes the first ImageButton child as the arrow, which is the kind of view a toolbar's
        // navigation icon uses.
        for (int i = 0; ; i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
    }

    @Test
    public void workoutBannerSitsBelowWithItsUnitAndAdaptiveSize() {
        Activity_Workout workout = WorkoutTest.twoExerciseWorkout();
        assertNull(workout.interstitialAd);
        assertSame(workout.adContainer, workout.adView.getParent());
        assertEquals("test-banner-unit", workout.adView.getAdUnitId());
        float density = workout.getResources().getDisplayMetrics().density;
        // Screen width in dp, truncated by the int cast.
        int widthDp = (int) (workout.getResources().getDisplayMetrics().widthPixels / density);
        assertEquals(widthDp, workout.adView.getAdSize().getWidth());
        // Height scales the width by the 320-to-50 ratio with a floor of 50: a 411 dp wide screen
        // expects round(64.22), which is 64, and a 300 dp one expects 50 rather than 47.
        assertEquals(Math.max(50, Math.round(widthDp / 320.0F * 50.0F)), workout.adView.getAdSize().getHeight());
    }

    @Test
    public void adFormatProviderMapsEachTypeName() {
        // The lowercase banner expects AD_INITIATER_UNSPECIFIED, so the name matching is
        // case-sensitive.
        String[] names = {"BANNER", "INTERSTITIAL", "NATIVE", "REWARDED", "banner"};
        AdFormatTypes.AdFormat[] formats = {AdFormatTypes.AdFormat.BANNER, AdFormatTypes.AdFormat.INTERSTITIAL,
                AdFormatTypes.AdFormat.AD_LOADER, AdFormatTypes.AdFormat.REWARD_BASED_VIDEO_AD,
                AdFormatTypes.AdFormat.AD_INITIATER_UNSPECIFIED};
        for (int i = 0; i < names.length; i++) {
            assertEquals(formats[i], new AdFormatProvider(new AdTypeHolder(names[i])).get());
        }
    }

    @Test
    public void sequencedRequestsTakeConsecutiveIds() {
        // The counter starts at 41, so the first request takes 41 and the second 42, leaving the
        // counter with lastId 42 and nextId 43.
        SequenceState state = new SequenceState(new SequenceCounter(BigInteger.valueOf(41)));
        SequencedRequestProvider provider = new SequencedRequestProvider(
                constant(new AdClient()), constant(state), constant(new AppConfig("config")));
        assertEquals("41", ((AdRequest) provider.get()).sequenceId);
        assertEquals("42", ((AdRequest) provider.get()).sequenceId);
        assertEquals("42", state.counter.lastId);
        assertEquals(BigInteger.valueOf(43), state.counter.nextId);
    }

    /**
     * Every call returns the same object, so both requests draw from the one SequenceState.
     */
    private static <T> Supplier<T> constant(T value) {
        return () -> value;
    }
}
