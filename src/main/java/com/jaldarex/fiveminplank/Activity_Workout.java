/*
 * Runs a guided workout over every stored exercise: a preparation countdown, then a timed set for
 * each exercise with a rest before each following one, and a completion dialog at the end.
 * onCreate loads the exercises, sums their times into totalTime, sizes and loads the banner, and
 * starts the prep timer. The prep timer's onFinish calls showExercise, and the exercise timer's
 * onFinish calls nextExercise, which either advances exerciseIndex and calls showRest or ends the
 * workout. The active phase is read back from which progress view is visible: mainProgress for
 * prep and rest, stepProgress for an exercise. The pause, play, next and exit handlers all branch
 * on that, and cancelAllTimers and onPause tear down the shared timers, media player and
 * tickHandler.
 */
package com.jaldarex.fiveminplank;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.WorkoutCountdownTimer;
import app.ui.WorkoutFadeInListener;
import app.ui.WorkoutInterstitialCallback;
import app.plank.model.Exercise;
import app.prefs.PreferenceUtils;
import app.plank.util.TimeUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import c.e.b.b.a.l;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.exercise.data.RealmModel;
import app.exercise.data.Realm;
import app.exercise.data.RealmResults;

import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.Calendar;

public class Activity_Workout extends AppCompatActivity {
    /**
     * mainProgress shows the prep and rest countdowns and stepProgress the exercise countdown;
     * their visibility also serves as the phase flag the button handlers test.
     */
    public ArcProgress mainProgress, stepProgress;
    public ImageView imgExercise, btnClose, btnPause, btnNext, btnPlay;
    public TextView timerText, exerciseCountText, exerciseNameText;
    public CountDownTimer exerciseTimer, prepTimer, restTimer;
    /**
     * Counts in seconds. secondsRemaining is the live exercise countdown that play resumes from,
     * exerciseDuration is the full exercise time used as the progress max, and exerciseIndex is
     * the zero-based position in workouts.
     */
    public int restSecondsLeft = 0, secondsRemaining = 0, exerciseIndex = 0, exerciseDuration = 0, prepSeconds = 0,
            restSeconds = 0, prepSecondsLeft = 0, restTimerValue = 0;
    /**
     * Static, so it outlives this activity; it is reset to 0 when prep finishes and raised by the
     * tick runnable posted in onResume.
     */
    public static long elapsedMillis;
    public LinearLayout cardLayout;
    public boolean isPrepRunning = false;
    public Handler tickHandler;
    public Animation slideInAnimation;
    /**
     * Tick period in ms for the exercise timer, and also the amount added to elapsedTotal on each
     * tick.
     */
    public int tickInterval = 1000;
    public MediaPlayer mediaPlayer;
    public static final int initialValue = 0;
    public Calendar calendar;
    /**
     * Sum of all exercise times, converted to milliseconds once onCreate multiplies it by 1000.
     */
    public int totalTime;
    /**
     * Milliseconds of exercise time run so far, accumulated across all exercises and never reset
     * in this class.
     */
    public int elapsedTotal = 0;
    public boolean isPaused = false, isExerciseRunning = false;
    public FrameLayout adContainer;
    public c.e.b.b.a.z.a_2 interstitialAd;
    public AdView adView;

    public Realm realm;
    public RealmResults<Exercise> workouts;

    /**
     * Resolves a drawable by its resource name in this package; getIdentifier returns 0 for an
     * unknown name, and getDrawable(0) then throws Resources.NotFoundException.
     */
    public static Drawable getDrawableByName(Context context, String exerciseDrawable) {
        Resources resources = context.getResources();
        final int resourceId = resources.getIdentifier(exerciseDrawable, "drawable",
                context.getPackageName());
        return resources.getDrawable(resourceId);
    }

    /**
     * Static, but it acts only on the given activity. The name, count and speech use exerciseNo,
     * while the image and duration use the field exerciseIndex; every caller here passes
     * exerciseIndex, so the two agree. The count is one-based, so index 2 of 5 exercises shows
     * 3/5.
     */
    public static void showExercise(Activity_Workout activity_Workout, int exerciseNo) {
        activity_Workout.timerText.setVisibility(View.VISIBLE);
        // Prep can still be running when Next or the exit dialog's cancel jumps straight to an
        // exercise.
        if (activity_Workout.prepTimer != null) {
            activity_Workout.prepTimer.cancel();
        }
        activity_Workout.mainProgress.setVisibility(View.GONE);
        activity_Workout.stepProgress.setVisibility(View.VISIBLE);
        activity_Workout.btnPause.setVisibility(View.VISIBLE);
        activity_Workout.exerciseNameText.setText(activity_Workout.getStringByName(activity_Workout.workouts.get(exerciseNo).getName()));
        activity_Workout.exerciseCountText.setText((exerciseNo + 1) + "/" + activity_Workout.workouts.size());
        String perform = activity_Workout.getResources().getString(R.string.wo_perform) + activity_Workout.workouts.get(exerciseNo).getTime() + activity_Workout.getResources().getString((R.string.wo_times));
        activity_Workout.speak(activity_Workout.getStringByName(activity_Workout.workouts.get(exerciseNo).getName())+ " " + perform, false);
        activity_Workout.imgExercise.setImageDrawable(getDrawableByName(activity_Workout, activity_Workout.workouts.get(activity_Workout.exerciseIndex).getImage()));
        int time = activity_Workout.workouts.get(activity_Workout.exerciseIndex).getTime();
        // Kept so that play can restore the progress max after a pause.
        activity_Workout.exerciseDuration = time;
        // start timer
        activity_Workout.startExerciseTimer(time, time);

    }

    /**
     * Called after nextExercise has advanced exerciseIndex, so the name, image and announcement
     * are for the upcoming exercise while the rest runs for restSeconds.
     */
    public void showRest() {
        stepProgress.setVisibility(View.GONE);
        mainProgress.setVisibility(View.VISIBLE);
        restSecondsLeft = 0;
        speak(getResources().getString(R.string.wo_take_rest) + getResources().getString(R.string.wo_next) + getStringByName(workouts.get(exerciseIndex).getName()), false);
        // start timer
        startRestTimer(restSeconds);
        exerciseNameText.setText(getStringByName(workouts.get(exerciseIndex).getName()));
        exerciseCountText.setText(getResources().getString(R.string.wo_next));
        timerText.setText(getResources().getString((R.string.wo_take_rest)));
        imgExercise.setImageDrawable(getDrawableByName(this, workouts.get(exerciseIndex).getImage()));
    }

    /**
     * Not cancelable, so only the finish button closes it.
     */
    public void showCompleteDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.wo_complete_workout));
        builder.setCancelable(false);
        builder.setMessage(getResources().getString(R.string.wo_finish_workout));

        builder.setPositiveButton(getResources().getString(R.string.wo_finish), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // When interstitialAd is set, navigation home waits for the callback's a(), and
                // b() clears the field; when it is null, home opens at once.
                if (interstitialAd != null) {
                    interstitialAd.c(Activity_Workout.this);
                    interstitialAd.b(new l() {
                        @Override
                        public void a() {
                            Intent homeActivity = new Intent(Activity_Workout.this, Activity_Home.class);
                            // NEW_TASK together with CLEAR_TASK empties the back stack, so
                            // pressing back from home cannot return to the finished workout.
                            homeActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(homeActivity);
                        }

                        @Override
                        public void b() {
                            interstitialAd = null;
                        }
                    });
                } else {
                    Intent homeActivity = new Intent(Activity_Workout.this, Activity_Home.class);
                    homeActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(homeActivity);
                }
            }
        });
        builder.create().show();
    }

    /**
     * The pause click runs first, so the pause handler stops the timer of the visible phase and
     * the play button appears. cancelAllTimers then also stops prep, releases the media player and
     * removes the tick runnable.
     */
    public void showExitDialog() {
        if (btnPause.getVisibility() == View.VISIBLE)
            btnPause.performClick();
        cancelAllTimers();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.wo_exit_exercise_msg));
        builder.setPositiveButton(getResources().getString(R.string.wo_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.setting_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                // Play is visible when the pause click above ran, so this resumes rest or the
                // exercise from the saved seconds. During prep, pause is hidden, so the current
                // exercise starts instead from its full time.
                if (btnPlay.getVisibility() == View.VISIBLE)
                    btnPlay.performClick();
                else
                    showExercise(Activity_Workout.this, exerciseIndex);
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_workout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showExitDialog();
            }
        });
        realm = Realm.getDefaultInstance();
        calendar = Calendar.getInstance();
        mediaPlayer = new MediaPlayer();
        TimeUtils.dateFormat.format(calendar.getTime());

        // Query all stored exercises
        realm.checkIfValid();
        TableQuery query;
        if (!RealmModel.class.isAssignableFrom(Exercise.class)) {
            query = null;
        } else {
            // The table comes from the realm schema, and nativeWhere yields a native query handle
            // to which no conditions are added.
            Table table = realm.schema.getObjectSchema(Exercise.class).table;
            long nativeWhere = table.nativeWhere(table.nativePtr);
            query = new TableQuery(table.context, table, nativeWhere);
        }
        realm.checkIfValid();
        OsSharedRealm sharedRealm = realm.sharedRealm;
        // The query is validated once. Any validation message aborts with
        // UnsupportedOperationException, and queryValidated marks it as checked.
        if (!query.queryValidated) {
            String validationError = query.nativeValidateQuery(query.nativePtr);
            if (!validationError.equals("")) {
                throw new UnsupportedOperationException(validationError);
            }
            query.queryValidated = true;
        }
        // Creates native results with no sort or distinct arguments, then wraps them as typed
        // RealmResults bound to this realm.
        long nativeResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.nativePtr, null, null);
        OsResults results = new OsResults(sharedRealm, query.table, nativeResults);
        RealmResults<Exercise> allExercises = new RealmResults<>(realm, results, Exercise.class);
        allExercises.realm.checkIfValid();
        OsResults osResults = allExercises.osResults;
        // Runs the query now if the results are not loaded. If they are still unmarked afterwards,
        // they are marked loaded and the registered observers are notified, so size() and get()
        // below see data.
        if (!osResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
            if (!osResults.loaded) {
                osResults.loaded = true;
                osResults.observerPairs.foreach(new ObservableCollection.Callback(null));
            }
        }
        workouts = allExercises;

        // totalTime stays 0 when there are no exercises. For example, times of 30, 45 and 60
        // seconds sum to 135, which becomes 135000 ms.
        if (workouts.size() > 0) {
            for (int i = 0; i < workouts.size(); i++) {
                totalTime += (workouts.get(i).getTime());
            }
        }
        totalTime = totalTime * 1000;
        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

        RelativeLayout relativeLayout = findViewById(R.id.rel_main);
        mainProgress = findViewById(R.id.progressView);
        stepProgress = findViewById(R.id.progressStepView);
        timerText = findViewById(R.id.tvTimer);
        exerciseCountText = findViewById(R.id.tvExerciseCount);
        exerciseNameText = findViewById(R.id.tvExerciseName);
        btnPlay = findViewById(R.id.btnPlay);
        btnNext = findViewById(R.id.btnNext);
        btnPause = findViewById(R.id.btnPause);
        btnClose = findViewById(R.id.btnClose);
        imgExercise = findViewById(R.id.imgExercise);
        cardLayout = findViewById(R.id.layoutCard);

        // Requests an interstitial for the ad_interstitial unit, and WorkoutInterstitialCallback
        // receives this activity.
        AdRequest interstitalRequest = new AdRequest(new AdRequest.Builder());
        c.e.b.b.a.z.a_2.a(this, getString(R.string.ad_interstitial), interstitalRequest, new WorkoutInterstitialCallback(this));

        adContainer = findViewById(R.id.adViewExercises);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_banner));
        adContainer.addView(adView);
        AdRequest bannerAdRequest = new AdRequest(new AdRequest.Builder());
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Screen width in dp. For example, 1080 px at density 2.75 gives 392, because the int cast
        // truncates 392.7.
        int adWidth = (int) (widthPixels / density);

        // Adaptive banner size from the screen width and height in dp
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics displayMetrics;
        Configuration configuration;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            int orientation = configuration.orientation;
            // Converts the pixel height to dp; for example, 2200 px at density 2.75 rounds to 800.
            screenHeight = Math.round((orientation == orientation ? displayMetrics.heightPixels : displayMetrics.widthPixels)
                    / displayMetrics.density);
        } else {
            // -1 marks missing resources or metrics and selects AdSize.INVALID below.
            screenHeight = -1;
        }
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The height is capped at 15% of the screen height and at 90 dp; 800 dp gives
            // round(120), so the cap is 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adHeight;
            // The width band picks the height. Above 655 it scales 728x90, above 632 it is 81,
            // above 526 it scales 468x60, above 432 it is 68, and otherwise it scales 320x50. A
            // width of 392 gives round(61.25) = 61.
            if (adWidth > 655) {
                adHeight = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((adWidth / 320.0F) * 50.0F);
            }
            // The height is clamped between 50 and maxHeight, so 61 with a cap of 90 stays 61.
            adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        adSize.isAdaptive = true;
        adView.setAdSize(adSize);
        adView.loadAd(bannerAdRequest);
        // Replaces the slide_up animation loaded earlier; the fade-in listener receives this
        // activity.
        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_from_bottom);
        slideInAnimation.setAnimationListener(new WorkoutFadeInListener(Activity_Workout.this));
        cardLayout.startAnimation(slideInAnimation);

        // Both values are in seconds and come from preferences.
        prepSeconds = PreferenceUtils.getCountDownTime(getApplicationContext());
        restSeconds = PreferenceUtils.getRestTime(getApplicationContext());

        // get(exerciseIndex) with index 0 needs at least one stored exercise. The timer text stays
        // hidden during prep until showExercise shows it.
        if (workouts != null){
            exerciseNameText.setText(getStringByName((workouts.get(exerciseIndex)).getName()));
            exerciseCountText.setText(getResources().getString(R.string.wo_ready));
            speak(getResources().getString(R.string.wo_ready) + " " + getResources().getString(R.string.wo_start_with) + " " + getStringByName(workouts.get(exerciseIndex).getName()), false);
            imgExercise.setImageDrawable(getDrawableByName(this, workouts.get(exerciseIndex).getImage()));
            timerText.setVisibility(View.GONE);
            startPrepTimer(prepSeconds);
        }

        // Resumes the shown phase. On the mainProgress view it restarts rest from the field
        // restTimerValue, which startRestTimer never writes because its parameter shadows the
        // field. Otherwise it restarts the exercise from secondsRemaining with max
        // exerciseDuration.
        btnPlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                btnPlay.setVisibility(View.GONE);
                btnPause.setVisibility(View.VISIBLE);
                if (mainProgress.getVisibility() == View.VISIBLE)
                    startRestTimer(restTimerValue);
                else
                    startExerciseTimer(secondsRemaining, exerciseDuration);
            }
        });

        // Cancels only the timer of the visible phase. Prep cannot be paused here, because pause
        // is hidden during prep.
        btnPause.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                btnPlay.setVisibility(View.VISIBLE);
                btnPause.setVisibility(View.GONE);
                if (mainProgress.getVisibility() == View.VISIBLE) {
                    if (restTimer != null) {
                        restTimer.cancel();
                    }
                } else
                    cancelExerciseTimer();
            }
        });

        // If paused, Next first resumes so the button states reset, then it cancels every timer.
        // From rest it starts the current exercise at once; from an exercise it advances through
        // nextExercise.
        btnNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (btnPlay.getVisibility() == View.VISIBLE)
                    btnPlay.performClick();
                cancelAllTimers();
                if (mainProgress.getVisibility() == View.VISIBLE)
                    showExercise(Activity_Workout.this, exerciseIndex);
                else
                    nextExercise();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showExitDialog();
            }
        });

    }

    /**
     * Releases the previous player before creating one from a raw resource: 1 is beep, 2 is
     * whistle and 3 is tick. The player is created even with sound off, because only start()
     * checks the preference. An OutOfMemoryError is printed and swallowed.
     */
    public void playSound(int soundId) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            if (soundId == 1) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.beep);
            } else if (soundId == 2) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.whistle);
            } else if (soundId == 3) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.tick);
            }

            if (PreferenceUtils.isSoundEnabled(getApplicationContext()))
                mediaPlayer.start();
        } catch (OutOfMemoryError out) {
            out.printStackTrace();
        }
    }


    /**
     * Replaces any running prep timer, shows mainProgress with max prepTimerSecs and hides pause.
     * onResume also calls this to restart prep from prepSecondsLeft.
     */
    public void startPrepTimer(int prepTimerSecs) {
        isPaused = false;
        if (prepTimer != null)
            prepTimer.cancel();
        stepProgress.setVisibility(View.GONE);
        mainProgress.setVisibility(View.VISIBLE);
        btnPause.setVisibility(View.GONE);
        mainProgress.setMax(prepTimerSecs);
        prepTimer = new CountDownTimer(prepTimerSecs * 1000, 1000) {

            @SuppressLint({"SetTextI18n"})

            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated, so 4300 ms gives 4. The tick sound plays on each
                // tick from 10 seconds down.
                prepSecondsLeft = (int) (millisUntilFinished / 1000);
                if (prepSecondsLeft <= 10)
                    playSound(3);
                // Tells onPause and onResume that prep has to be restarted rather than resumed by
                // play.
                isPrepRunning = true;
                mainProgress.setProgress(prepSecondsLeft);
            }

            public void onFinish() {
                prepSecondsLeft = 0;
                isPrepRunning = false;
                // Resets the static counter as the first exercise begins.
                elapsedMillis = 0;
                showExercise(Activity_Workout.this, exerciseIndex);
            }
        }.start();

    }

    /**
     * Goes to rest while exerciseIndex is below size - 1. With 5 exercises, indexes 0 to 3
     * advance, and index 4 ends the workout with the whistle and the completion dialog.
     */
    public void nextExercise() {
        try {
            if (exerciseIndex < workouts.size() - 1) {
                exerciseIndex++;
                showRest();
            } else {
                cancelAllTimers();
                playSound(2);
                showCompleteDialog();
            }
        } catch (OutOfMemoryError out) {
            out.printStackTrace();
        }
    }

    /**
     * secondsTimer is the remaining time to run and duration is the progress max, so resuming
     * mid-exercise keeps the bar scaled to the full time. Any earlier exercise timer is cancelled
     * before it is replaced.
     */
    public void startExerciseTimer(int secondsTimer, int duration) {
        isPrepRunning = false;
        isPaused = false;
        secondsRemaining = secondsTimer;
        stepProgress.setMax(duration);
        if (exerciseTimer != null)
            exerciseTimer.cancel();
        exerciseTimer = new CountDownTimer(secondsTimer * 1000,tickInterval) {

            public void onTick(long millis) {
                // Counted down once per tick rather than derived from millis; this is the value
                // play resumes from.
                secondsRemaining--;
                stepProgress.setProgress(secondsRemaining);
                elapsedTotal = (elapsedTotal + tickInterval);
                // The tick sound plays in the last 15 seconds.
                if (secondsRemaining <= 15)
                    playSound(3);
                timerText.setText(TimeUtils.formatTime(elapsedTotal) + "/" + TimeUtils.formatTime(totalTime));
                isExerciseRunning = true;
                isPaused = false;
            }

            @SuppressLint("SetTextI18n")
            public void onFinish() {
                // Beeps, then nextExercise starts the rest or finishes the workout. Exceptions
                // from that chain are printed rather than thrown, and the timer state is cleared
                // afterwards.
                try {
                    playSound(1);
                    nextExercise();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                cancelExerciseTimer();
                isExerciseRunning = false;
            }
        }.start();
    }

    /**
     * Sets the max, cancels any rest or exercise timer, and runs WorkoutCountdownTimer with this
     * activity for restTimerValue seconds in 1000 ms steps; 30 seconds becomes 30000 ms.
     */
    public void startRestTimer(int restTimerValue) {
        mainProgress.setMax(restTimerValue);
        isPrepRunning = false;
        try {
            if (restTimer != null)
                restTimer.cancel();
            cancelExerciseTimer();
            restSecondsLeft = 0;
            this.restTimer = new WorkoutCountdownTimer(this,restTimerValue * 1000, 1000).start();
        }
        catch (OutOfMemoryError out){
            out.printStackTrace();
        }
    }

    /**
     * Uses the TextToSpeech held statically by Activity_Home, and nothing is spoken when it is
     * null or sound is off. QUEUE_FLUSH drops queued speech, so each call cuts off the previous
     * one. addDelay posts the speech after 1000 ms.
     */
    public void speak(String speech, boolean addDelay) {
        try {
            if (PreferenceUtils.isSoundEnabled(getApplicationContext())) {
                if (Activity_Home.textToSpeech != null) {
                    if (addDelay) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Activity_Home.textToSpeech.speak(speech, TextToSpeech.QUEUE_FLUSH, null);
                            }
                        }, 1000);
                    } else if (!addDelay) {
                        Activity_Home.textToSpeech.speak(speech, TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        } catch (NullPointerException | OutOfMemoryError nul) {
            nul.printStackTrace();
        }
    }

    /**
     * Back asks for confirmation through the exit dialog instead of finishing.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onPause() {
        // Outside pause and prep, this stops the exercise and shows play, so a later play resumes
        // from secondsRemaining.
        if (!isPaused && !isPrepRunning) {
            cancelExerciseTimer();
            btnPause.setVisibility(View.GONE);
            btnPlay.setVisibility(View.VISIBLE);
        }
        // All timers are cancelled. isPrepRunning stays set so that onResume can restart prep from
        // prepSecondsLeft.
        if (btnPause.getVisibility() == View.VISIBLE)
            btnPause.performClick();
        if (restTimer != null)
            restTimer.cancel();
        if (prepTimer != null)
            prepTimer.cancel();
        cancelExerciseTimer();
        // tickHandler is created in onResume, which must have run before this.
        tickHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Replaces any previous player with a fresh one.
            if (mediaPlayer != null)
                mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            // Only prep restarts on its own; a paused rest or exercise waits for play.
            if (isPrepRunning)
                startPrepTimer(prepSecondsLeft);
            tickHandler = new Handler();
            // Adds 1000 to the static elapsedMillis every second, rescheduling itself. It is
            // stopped by cancelAllTimers and onPause.
            tickHandler.postDelayed(new Runnable() {
                public void run() {
                    elapsedMillis += 1000;
                    tickHandler.postDelayed(this, 1000);
                }
            }, 1000);
        } catch (OutOfMemoryError out) {
            out.printStackTrace();
        }
    }

    public void cancelExerciseTimer() {
        if (exerciseTimer != null)
            exerciseTimer.cancel();
    }

    /**
     * The exercise timer is cancelled only while isExerciseRunning is set: its first onTick sets
     * the flag and its onFinish clears it. mediaPlayer and tickHandler must be non-null here.
     */
    public void cancelAllTimers() {
        if (prepTimer != null)
            prepTimer.cancel();
        if (restTimer != null)
            restTimer.cancel();
        if (isExerciseRunning)
            cancelExerciseTimer();
        mediaPlayer.release();
        tickHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Looks up a string resource by name; an unknown name gives id 0, and getString then throws
     * Resources.NotFoundException.
     */
    public final String getStringByName(String exerciseName) {
        String packageName = getPackageName();
        int resourceId = getResources().getIdentifier(exerciseName, "string", packageName);
        return getString(resourceId);
    }
}
