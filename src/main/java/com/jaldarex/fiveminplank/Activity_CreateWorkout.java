/*
 * Lets the user pick plank times from a list of seventeen rows to build a custom workout. Row
 * state arrives through local broadcasts with the "custom-workout" action. The receiver writes
 * each broadcast into the parallel checked and times arrays at its position, and the start
 * button's listener is given this activity. A Realm from the default configuration is held from
 * onCreate until onDestroy. The exit paths work like those of the other list screens: they finish
 * while interstitialAd is null, and otherwise call c and b on it with a
 * CreateWorkoutCloseCallback.
 */
package com.jaldarex.fiveminplank;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CreateWorkoutClickListener;
import app.ui.CreateWorkoutCloseCallback;
import app.ui.CreateWorkoutFadeInListener;
import app.ui.CreateWorkoutInterstitialCallback;
import app.plank.ui.CreateWorkoutAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import app.exercise.data.Realm;

/**
 * The Activity that shows a List of Plank Times to allow users to create a custom workout to use
 */
public class Activity_CreateWorkout extends AppCompatActivity {
    public Realm realm;
    public c.e.b.b.a.z.a_2 interstitialAd;
    /**
     * checked, times and labels share one index space of size seventeen; slot i in each array
     * belongs to the same row.
     */
    public boolean[] checked = new boolean[17];
    public int[] times = new int[17];
    public Button startButton;
    public String[] labels = new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k",
            "l", "m", "n", "o", "p", "q"};
    public Animation slideAnimation;
    public RecyclerView recyclerView;

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.c(this);
            interstitialAd.b(new CreateWorkoutCloseCallback(this));
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_createworkout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd != null) {
                    interstitialAd.c(Activity_CreateWorkout.this);
                    interstitialAd.b(new CreateWorkoutCloseCallback(Activity_CreateWorkout.this));
                } else {
                    finish();
                }
            }
        });

        // Uses the default configuration that the Application class sets in its onCreate. That
        // configuration names the file plank.realm and deletes it when a migration is needed.
        realm = Realm.getDefaultInstance();

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        c.e.b.b.a.z.a_2.a(this, getString(R.string.ad_interstitial), adRequest, new CreateWorkoutInterstitialCallback(this));


        startButton = (Button) findViewById(R.id.button_startworkout);


        recyclerView = (RecyclerView) findViewById(R.id.recycleview);

        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_in_from_bottom);
        slideAnimation.setAnimationListener(new CreateWorkoutFadeInListener(this));
        recyclerView.startAnimation(slideAnimation);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        CreateWorkoutAdapter adapter = new CreateWorkoutAdapter(this);
        recyclerView.setAdapter(adapter);

        // register the receiver locally for the "custom-workout" action
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, new IntentFilter("custom-workout"));


        startButton.setOnClickListener(new CreateWorkoutClickListener(this));
    }

    /**
     * The field initializer runs when the activity object is constructed, before onCreate, so the
     * receiver is already non-null when onCreate registers it.
     */
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int minTime = intent.getIntExtra("time", 0);
            // position must lie in 0..16 to index both arrays. When an extra is missing, the
            // defaults are time 0, position 100 and checked false. A later broadcast for the same
            // position overwrites the earlier one.
            int position = intent.getIntExtra("position", 100);
            boolean value = intent.getBooleanExtra("checked", false);
            // An unchecked row still has its slot written, with whatever time that broadcast
            // carried.
            checked[position] = value;
            times[position] = minTime;
        }
    };

    @Override
    public void onDestroy() {
        // The realm obtained in onCreate is closed before super.onDestroy. The close is skipped
        // once it is closed.
        if (!realm.isClosed()) {
            realm.close();
        }

        super.onDestroy();
    }
}
