/*
 * Runs the settings screen: it shows the stored rest and countdown durations, opens dialogs to
 * change them or the sound option, and opens a store page from the ads-free row. onCreate sets up
 * the toolbar, calls c.e.b.b.a.z.a_2.a with an AdRequest and a SettingsInterstitialCallback, fills
 * the two time labels and attaches a click listener to each row. Back presses and toolbar
 * navigation go through the interstitialAd field when it is non-null and otherwise finish the
 * activity. The time dialog shares the selectedTime field between its arrow buttons and its set
 * button, which saves the value to the "plankworkoutPref" preferences and refreshes the matching
 * label.
 */
package com.jaldarex.fiveminplank;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.prefs.PreferenceUtils;
import app.ui.DismissDialogListener;
import app.ui.SettingsBackClickListener;
import app.ui.SettingsCloseCallback;
import app.ui.SettingsInterstitialCallback;
import app.ui.SoundToggleDialogListener;
import app.util.CommonUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import java.util.Objects;

@SuppressWarnings("unused")
public class Activity_Settingsapp extends AppCompatActivity
{
    @SuppressWarnings("unused")
    public static final int DEFAULT_INT = 0;
    public LinearLayout workoutSettingLayout;
    public Animation slideInAnimation;
    public Toolbar toolbar;
    public LinearLayout countDownLayout, soundLayout, restLayout, adsFreeLayout;


    /**
     * Nothing in this activity assigns this field, so it stays null, and back navigation simply
     * finishes, unless other code sets it.
     */
    public c.e.b.b.a.z.a_2 interstitialAd;
    /**
     * Holds the value being edited in the open time dialog; showTimePicker reloads it from
     * preferences each time the dialog opens.
     */
    public int selectedTime = 10;

    @Override
    public void onBackPressed()
    {
        //뒤로가기 interstitial
        if (interstitialAd != null)
        {
            // In this branch finish() is not called here, so closing the screen is left to the
            // SettingsCloseCallback passed on the next line.
            interstitialAd.c(this);
            interstitialAd.b(new SettingsCloseCallback(this));
        }
        else
        {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        // The same toolbar view is looked up again further down, and the listener set there
        // replaces this anonymous one.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (interstitialAd != null)
                {
                    interstitialAd.c(Activity_Settingsapp.this);
                    interstitialAd.b(new SettingsCloseCallback(Activity_Settingsapp.this));
                }
                else
                {
                    finish();
                }
            }
        });

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);

        // The request is started at creation, so it is issued once per activity instance,
        // including after a configuration change recreates the activity.
        c.e.b.b.a.z.a_2.a(
                this,
                getString(R.string.ad_interstitial),
                request,
                new SettingsInterstitialCallback(this));

        workoutSettingLayout = findViewById(R.id.layoutWorkoutSetting);

        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);

        // Setting a new navigation listener replaces the earlier one on this view, so toolbar
        // navigation is handled by SettingsBackClickListener from here on.
        this.toolbar.setNavigationOnClickListener(new SettingsBackClickListener(this));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        countDownTimeView = (TextView) findViewById(R.id.tv_count_down_time);
        restTimeView = (TextView) findViewById(R.id.tv_rest_time);
        soundLayout = (LinearLayout) findViewById(R.id.layout_sound);
        countDownLayout = (LinearLayout) findViewById(R.id.layout_count_down);
        restLayout = (LinearLayout) findViewById(R.id.layout_rest);
        adsFreeLayout = (LinearLayout) findViewById(R.id.layout_adsfree);
        // The labels start from the stored values; a rest time of 30, for example, shows "30 sec".
        restTimeView.setText(String.format("%d sec", PreferenceUtils.getRestTime(getApplicationContext())));
        countDownTimeView.setText(String.format("%d sec", PreferenceUtils.getCountDownTime(getApplicationContext())));
        setTitle(getResources().getString(R.string.home_settings));

        // The slide-in runs once on the workout-settings block each time the screen is created.
        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_from_bottom);
        workoutSettingLayout.startAnimation(slideInAnimation);

        restLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The arguments are (isRest, max, min), so max comes before min; rest time can be
                // chosen from 10 to 180 seconds.
                showTimePicker(true, 180, 10);
            }
        });

        countDownLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Countdown is limited to 10 through 15 seconds.
                showTimePicker(false, 15, 10);
            }
        });

        soundLayout.setOnClickListener(new View.OnClickListener()
        {
            /**
             * @noinspection CallToPrintStackTrace, RedundantSuppression
             */
            @Override
            public void onClick(View view)
            {
                try
                {
                    AlertDialog.Builder alert = new AlertDialog.Builder(Activity_Settingsapp.this);
                    // dialog title
                    alert.setTitle(Activity_Settingsapp.this.getResources().getString(R.string.setting_sound));

                    LayoutInflater inflater = LayoutInflater.from(Activity_Settingsapp.this.getApplicationContext());
                    // With a null parent, the dialog supplies the container once setView is
                    // called.
                    @SuppressLint("InflateParams") final View v = inflater.inflate(R.layout.dialog_sound_option, null);
                    // dialog content view
                    alert.setView(v);

                    TextView tts = v.findViewById(R.id.tv_sound);
                    tts.setText(Activity_Settingsapp.this.getResources().getString(R.string.setting_sound1));

                    Switch mTTSSwitch = v.findViewById(R.id.switch_tts);
                    // The switch starts from the stored sound flag; its state is read only when OK
                    // is pressed.
                    mTTSSwitch.setChecked(PreferenceUtils.isSoundEnabled(Activity_Settingsapp.this));

                    // Saving is left to SoundToggleDialogListener, which receives the switch so it
                    // can read the user's choice.
                    alert.setPositiveButton(Activity_Settingsapp.this.getResources().getString(R.string.setting_ok), new SoundToggleDialogListener(Activity_Settingsapp.this, mTTSSwitch));

                    alert.setNegativeButton(Activity_Settingsapp.this.getResources().getString(R.string.setting_cancel), new DismissDialogListener());
                    alert.create().show();
                }
                catch (OutOfMemoryError error)
                {
                    // Only an out-of-memory error while building the dialog is caught; the dialog
                    // is then simply not shown.
                    error.printStackTrace();
                }
            }
        });

        /* 광고OFF 눌림 */
        adsFreeLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                try
                {
                    Activity_Settingsapp.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jaldarex.fiveminplank.full")));
                }
                catch (Exception e)
                {
                    // Any exception from the first attempt falls back to the web listing of the
                    // same package id.
                    Activity_Settingsapp.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jaldarex.fiveminplank.full")));
                }
            }
        });
    }

    public TextView restTimeView, countDownTimeView;

    /**
     * Builds and shows a dialog for choosing a number of seconds within min..max, with max given
     * before min; isRest decides which preference key and which label the chosen value goes to.
     */
    public void showTimePicker(final boolean isRest, final int max, final int min)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(Activity_Settingsapp.this);
        // dialog title
        alert.setTitle(Activity_Settingsapp.this.getResources().getString(R.string.setting_duration)
                + " (" + min + " ~ " + max + Activity_Settingsapp.this.getResources().getString(R.string.setting_sec) + " )");

        LayoutInflater inflater = LayoutInflater.from(Activity_Settingsapp.this);
        @SuppressLint("InflateParams") final View v = inflater.inflate(R.layout.dialog_select_time, null);
        // dialog content view
        alert.setView(v);


        final ImageView nextButton = (ImageView) v.findViewById(R.id.btn_next);
        final ImageView prevButton = (ImageView) v.findViewById(R.id.btn_prev);

        final TextView timeText = (TextView) v.findViewById(R.id.tv_time);

        Context context = getApplicationContext();
        // Reloading here discards any value left from a dialog that was cancelled earlier.
        selectedTime = isRest ?
                PreferenceUtils.getRestTime(context) : PreferenceUtils.getCountDownTime(context);

        // The text holds only the number, with no unit, so the set button can parse it back.
        timeText.setText(CommonUtils.newBuilderWith("").append(selectedTime).toString());

        prevButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Bounds are checked only per step; if the stored value is already outside the
                // range, e.g. 5 with min 10, this button does nothing and the next button moves it
                // to 6.
                if (selectedTime > min)
                {
                    selectedTime--;
                    timeText.setText(CommonUtils.newBuilderWith("").append(selectedTime).toString());
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // For the rest picker, 180 is the highest reachable value; at 180 presses are
                // ignored.
                if (selectedTime < max)
                {
                    selectedTime++;
                    timeText.setText(CommonUtils.newBuilderWith("").append(selectedTime).toString());
                }
            }
        });

        // dialog is cancelable
        alert.setCancelable(true);
        alert.setPositiveButton(Activity_Settingsapp.this.getResources().getString(R.string.setting_set),
                new DialogInterface.OnClickListener()
                {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        // The value is read back from the label, which always matches selectedTime
                        // because both are updated together.
                        int value = Integer.parseInt(timeText.getText().toString());
                        if (isRest)
                        {
                            // REST TIME
                            // 휴식시간
                            SharedPreferences.Editor editor = Activity_Settingsapp.this.getApplicationContext().getSharedPreferences("plankworkoutPref", MODE_PRIVATE).edit();
                            // apply() writes to disk in the background, and the label is updated
                            // at once without waiting.
                            editor.putInt("restTime", value);
                            editor.apply();
                            // After a change the unit comes from the setting_sec resource instead
                            // of the "sec" used at start.
                            restTimeView.setText(value + " " + Activity_Settingsapp.this.getResources().getString(R.string.setting_sec));
                        }
                        else
                        {
                            // COUNT DOWN TIME
                            // 카운트다운 시간
                            countDownTimeView.setText(value + " " + Activity_Settingsapp.this.getResources().getString(R.string.setting_sec));
                            // Same preferences file as the rest branch, but under the
                            // countDownTime key; here the label is set before saving.
                            SharedPreferences.Editor editor = Activity_Settingsapp.this.getApplicationContext().getSharedPreferences("plankworkoutPref", MODE_PRIVATE).edit();
                            editor.putInt("countDownTime", value);
                            editor.apply();
                        }
                    }
                });
        // Cancelling writes nothing, so both the stored value and the label keep their previous
        // values.
        alert.setNegativeButton(Activity_Settingsapp.this.getResources().getString(R.string.setting_cancel),
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        // canceled.
                        dialog.dismiss();
                    }
                });
        // The dialog is rebuilt on every call, so the arrow listeners capture this call's min, max
        // and timeText.
        alert.create().show();
    }
}
