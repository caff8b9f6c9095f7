/*
 * Runs the home screen. It counts creations to decide on a rating prompt, sets up the ads SDK and
 * its request configuration, and creates a text-to-speech engine. It also slides in a card and
 * routes four rows to other screens. Rating state lives in the "apprater" shared preferences and
 * reaches the dialog's button listeners through the same editor. Ad setup and the configuration
 * swap both run under the lock on im2.e().b_7.
 */
package com.jaldarex.fiveminplank;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Preconditions;

import app.ui.HomeEmptyListener;
import app.ui.HomeFadeInListener;
import app.plank.rater.RateNoClickListener;
import app.plank.rater.RateYesClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.request.ab;
import app.ads.request.fl2;
import app.ads.request.im2;
import app.ads.request.k0;
import app.ads.request.kk;
import app.ads.request.km2;
import app.ads.request.l0;
import app.ads.request.lm2;
import app.ads.request.nm2;
import app.ads.request.rj2;
import app.ads.request.ta;
import app.ads.request.x;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * The Main {@link Activity} of the App
 */
public class Activity_Home extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {
    public LinearLayout cardLayout;
    public Animation slideAnimation;
    public static TextToSpeech textToSpeech;
    public TextToSpeech speechEngine;
    public TableRow calendarRow;
    public TableRow exercisesRow;
    public LinearLayout moreAppsLayout;
    public LinearLayout benefitsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // ask for a rating once the app has been launched a few times
        // The "apprater" prefs hold launch_count, date_firstlaunch and dontshowagain. Once
        // dontshowagain is true, this whole block is skipped.
        SharedPreferences sharedPreferences = getSharedPreferences("apprater", MODE_PRIVATE);
        if (!sharedPreferences.getBoolean("dontshowagain", false)) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The count goes up on every onCreate, not once per process start.
            long launchCount = sharedPreferences.getLong("launch_count", 0L) + 1L;
            editor.putLong("launch_count", launchCount);
            long firstLaunch = sharedPreferences.getLong("date_firstlaunch", 0L);
            // The first creation that finds no stored time records the current time, so
            // firstLaunch is non-zero after this block.
            if (firstLaunch == 0L) {
                firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", firstLaunch);
            }
            // The time test adds zero to firstLaunch, so with a normal clock only the count
            // matters. The fifth creation brings launch_count to 5 and shows the dialog, and every
            // later creation shows it again while dontshowagain stays false.
            if (launchCount >= 5L && System.currentTimeMillis() >= firstLaunch + 0L) {
                String message = getString(R.string.home_alert_rateus1) + " " + getString(R.string.app_name_plank) + " "
                        + getString(R.string.home_alert_rateus2);
                // setCancelable(false) leaves the two buttons as the only way to close the dialog.
                // Both button listeners get this same editor rather than a new one.
                new AlertDialog.Builder(this).setTitle(getString(R.string.app_name_plank)).setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.home_alert_yes), new RateYesClickListener(this, editor))
                        .setNeutralButton(getString(R.string.home_alert_no), new RateNoClickListener(editor)).create().show();
            }
            // commit writes the launch count and first-launch time synchronously. It runs after
            // the dialog is shown but before either button can be pressed.
            editor.commit();
        }

        // initialize the mobile ads SDK
        HomeEmptyListener initListener = new HomeEmptyListener(this);
        im2 adsManager = im2.e();
        // Three cases run under the lock. If d is already set, the listener is only added to list
        // a. Else if e is set, a() runs. Otherwise this call does the setup itself.
        synchronized (adsManager.b_7) {
            if (adsManager.d) {
                im2.e().a.add(initListener);
            } else if (adsManager.e) {
                adsManager.a();
            } else {
                // d is set before the setup steps, so a later entry, such as a second onCreate,
                // only queues its listener, even if the setup below throws.
                adsManager.d = true;
                im2.e().a.add(initListener);
                try {
                    // ta.b is created here on first use and reused afterwards.
                    if (ta.b == null) {
                        ta.b = new ta();
                    }
                    ta.b.a(this, null);
                    adsManager.d(this);
                    adsManager.c_4.J0(adsManager.new a_2(null));
                    adsManager.c_4.C4(new ab());
                    adsManager.c_4.G0();
                    fl2 settingManager = adsManager.c_4;
                    lm2 initTask = new lm2(adsManager, this);
                    settingManager.l6(null, new ObjectWrapper<>(initTask));
                    Objects.requireNonNull(adsManager.g);
                    Objects.requireNonNull(adsManager.g);
                    k0.a(this);
                    x<Boolean> flag = k0.R2;
                    // When the flag k0.R2 reads false and b() does not end in "0", a message is
                    // logged, h is replaced with a new nm2, and a km2 holding the listener is
                    // posted to kk.b.
                    if (!rj2.j.f.a(flag).booleanValue() && !adsManager.b().endsWith("0")) {
                        l0.W1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.h = new nm2(adsManager);
                        kk.b.post(new km2(adsManager, initListener));
                    }
                } catch (RemoteException e) {
                    l0.I1("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Two ids go into the request configuration: a fixed literal and one from the
        // ad_testdevice resource. deviceIds is a separate copy of that list.
        ArrayList<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("YOUR_TEST_DEVICE_ID");
        testDeviceIds.add(getString(R.string.ad_testdevice));
        ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.clear();
        deviceIds.addAll(testDeviceIds);
        RequestConfiguration configuration = new RequestConfiguration(-1, -1, null, deviceIds, null);
        im2 configManager = im2.e();
        Objects.requireNonNull(configManager);
        Preconditions.checkArgument(true, "Null passed to setRequestConfiguration.");
        // Swaps in the new configuration under the same lock that the setup uses. The previous
        // configuration must be non-null only once c_4 exists.
        synchronized (configManager.b_7) {
            RequestConfiguration previous = configManager.g;
            configManager.g = configuration;
            if (configManager.c_4 != null) {
                Objects.requireNonNull(previous);
            }
        }



        // Static, so each onCreate replaces the shared engine. onInit reads this field back, and
        // onDestroy shuts down the one this screen made.
        textToSpeech = new TextToSpeech(getApplicationContext(),
                this);
        speechEngine = textToSpeech;


        cardLayout = (LinearLayout) findViewById(R.id.layoutCard);

        slideAnimation = AnimationUtils
                .loadAnimation(getApplicationContext(),
                        R.anim.slide_in_from_bottom);
        slideAnimation.setAnimationListener(new HomeFadeInListener(this));
        cardLayout.startAnimation(slideAnimation);

        calendarRow = (TableRow) findViewById(R.id.tr_calender);
        exercisesRow = (TableRow) findViewById(R.id.tr_exercises);
        moreAppsLayout = (LinearLayout) findViewById(R.id.tr_moreapps);
        benefitsLayout = (LinearLayout) findViewById(R.id.tr_benifits);

        // All four rows share this activity's onClick, which picks the target screen by view id.
        calendarRow.setOnClickListener(this);
        exercisesRow.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);
        benefitsLayout.setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        speechEngine.shutdown();
        // A newer Home may have replaced the shared engine already; that one stays.
        if (textToSpeech == speechEngine)
            textToSpeech = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        int id = item.getItemId();


        if (id == R.id.action_rateapp) {
            intent = new Intent(this, Activity_Settingsapp.class);
            startActivity(intent);


        } else if (id == R.id.action_removeads) {
            // Tries the store app's market URI first. If starting it throws any exception, such as
            // when no app handles that scheme, the same page is opened as a web URL instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.jaldarex.fiveminplank.full")));
            } catch (Exception anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.jaldarex.fiveminplank.full")));
            }
        }

        // Every item, handled or not, returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        switch (v.getId()) {
            case R.id.tr_calender:
                intent = new Intent(this, Activity_Levels.class);

                break;
            case R.id.tr_exercises:
                intent = new Intent(this, Activity_CreateWorkout.class);

                break;
            case R.id.tr_moreapps:
                intent = new Intent(this, Activity_Moreapps.class);

                break;
            // The default branch takes any id not matched above. Of the four registered rows, that
            // is only tr_benifits, which opens the benefits list.
            default:
                intent = new Intent(this, Activity_Benifits.class);

                break;
        }

        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onInit(int status) {
        // On success the device locale is tried first. When its data is missing or not supported,
        // English is set instead; any exception from that call is ignored and its result is not
        // checked.
        if (status == TextToSpeech.SUCCESS) {

            int result = textToSpeech.setLanguage(Locale.getDefault());

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                try {
                    textToSpeech.setLanguage(Locale.ENGLISH);
                } catch (Exception e) {

                }
            }

        } else {

            // Any status other than SUCCESS only shows a long toast. The engine is left as it is
            // and is still shut down in onDestroy.
            Toast.makeText(this, "TTS Initilization Failed",
                    Toast.LENGTH_LONG).show();
        }

    }
}
