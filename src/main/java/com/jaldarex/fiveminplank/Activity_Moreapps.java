/*
 * Lists fourteen other workout apps in a single-column grid that slides in from the bottom.
 * onCreate fills three index-aligned lists, titles, packageNames and imageIds, and passes them to
 * MoreAppsAdapter. Back and toolbar-up finish directly while interstitialAd is null; otherwise
 * they call c and b on it with a MoreAppsCloseCallback. The same onCreate starts a load through
 * a_2.a with a callback that holds this activity.
 */
package com.jaldarex.fiveminplank;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MoreAppsCloseCallback;
import app.ui.MoreAppsFadeInListener;
import app.ui.MoreAppsInterstitialCallback;
import app.plank.ui.MoreAppsAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The Activity to show More Apps List
 */
public class Activity_Moreapps extends AppCompatActivity {
    /**
     * titles, packageNames and imageIds must keep the same length and order, because position i of
     * each describes one app. Adding or removing an app means editing all three lists together.
     */
    public List<String> titles;
    public List<String> packageNames;
    public List<Integer> imageIds;
    /**
     * Nothing in this class assigns it, so it is null unless set from outside. While it is null,
     * both exit paths call finish.
     */
    public c.e.b.b.a.z.a_2 interstitialAd;
    public Animation slideAnimation;
    public RecyclerView recyclerView;

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.c(this);
            interstitialAd.b(new MoreAppsCloseCallback(Activity_Moreapps.this));
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_moreapps);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd != null) {
                    interstitialAd.c(Activity_Moreapps.this);
                    interstitialAd.b(new MoreAppsCloseCallback(Activity_Moreapps.this));
                } else {
                    finish();
                }
            }
        });

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        c.e.b.b.a.z.a_2.a(this, getString(R.string.ad_interstitial), adRequest, new MoreAppsInterstitialCallback(this));
        titles = new ArrayList<String>();
        packageNames = new ArrayList<String>();
        imageIds = new ArrayList<Integer>();

        // Four titles are fixed English literals and the rest come from string resources, so only
        // the resource titles can vary by locale.
        titles.add("Scientific 7 Minute Workout");
        titles.add("Full body - All Workouts");
        titles.add("4 Min Fat Burn");
        titles.add(getString(R.string.app_name_seven));
        titles.add("Squats Challenge");
        titles.add(getString(R.string.app_name_cardio));
        titles.add(getString(R.string.app_name_pushups));
        titles.add(getString(R.string.app_name_abs));
        titles.add(getString(R.string.app_name_butt));
        titles.add(getString(R.string.app_name_biceps));
        titles.add(getString(R.string.app_name_shoulder));
        titles.add(getString(R.string.app_name_back));
        titles.add(getString(R.string.app_name_chest));
        titles.add(getString(R.string.app_name_legs));


        // Package names follow the same order as the titles above; entry i belongs with title i
        // and image i.
        packageNames.add("scientific7.minworkout.sevenminuteworkoutapp");
        packageNames.add("com.rfitapps.fullbodyworkout");
        packageNames.add("com.jaldarex.fourminfatburn");
        packageNames.add("com.jaldarex.sevenminhiit");
        packageNames.add("com.jaldarex.squatschallenge");
        packageNames.add("com.jaldarex.cardioworkout");
        packageNames.add("com.jaldarex.pushupsworkout");
        packageNames.add("com.jaldarex.absworkout");
        packageNames.add("com.jaldarex.buttworkout");
        packageNames.add("com.jaldarex.bicepsworkout");
        packageNames.add("com.jaldarex.shouldersworkout");
        packageNames.add("com.jaldarex.backworkout");
        packageNames.add("com.jaldarex.chestworkout");
        packageNames.add("com.jaldarex.legsworkout");

        // Drawable resource ids, again one per title and in the same order.
        imageIds.add(R.drawable.img_7min_blue);
        imageIds.add(R.drawable.img_fbw);
        imageIds.add(R.drawable.img_four);
        imageIds.add(R.drawable.img_seven);
        imageIds.add(R.drawable.img_squat);
        imageIds.add(R.drawable.img_cardio);
        imageIds.add(R.drawable.img_pushups);
        imageIds.add(R.drawable.img_abs);
        imageIds.add(R.drawable.img_butt);
        imageIds.add(R.drawable.img_biceps);
        imageIds.add(R.drawable.img_shoulders);
        imageIds.add(R.drawable.img_back);
        imageIds.add(R.drawable.img_chest);
        imageIds.add(R.drawable.img_legs);

        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        slideAnimation = AnimationUtils
                .loadAnimation(getApplicationContext(),
                        R.anim.slide_in_from_bottom);
        slideAnimation.setAnimationListener(new MoreAppsFadeInListener(this));
        recyclerView.startAnimation(slideAnimation);
        // If creating the adapter or attaching it throws, the exception is dropped and the screen
        // stays open. If the throw comes before setAdapter, the list has no adapter and shows
        // nothing.
        try {
            MoreAppsAdapter adapter = new MoreAppsAdapter(this, titles, packageNames, imageIds);
            // A span count of 1 makes the grid lay out one item per row, like a vertical list.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
        }

    }


}
