/*
 * Shows six benefit entries in a vertical list that slides in from the bottom, using the same
 * layout as the More Apps screen. onCreate builds two index-aligned string lists from resources
 * and hands them to BenefitAdapter. It also starts a load through a_2.a with a callback that holds
 * this activity. Back and toolbar-up share one exit path: while interstitialAd is null they finish
 * at once; otherwise they call c and then b on it with a BenefitsCloseCallback and do not finish
 * here.
 */
package com.jaldarex.fiveminplank;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BenefitsCloseCallback;
import app.ui.BenefitsFadeInListener;
import app.ui.BenefitsInterstitialCallback;
import app.plank.ui.BenefitAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The Activity to show the List of Benefits
 */
public class Activity_Benifits extends AppCompatActivity {
    /**
     * Nothing in this class assigns it, so it stays null unless code outside sets it. The null
     * case is what makes both exit paths call finish directly.
     */
    public c.e.b.b.a.z.a_2 interstitialAd;
    /**
     * titles.get(i) pairs with descriptions.get(i). Both lists are filled with six entries in the
     * same order, so a new benefit needs a string added to each list.
     */
    public List<String> titles;
    public List<String> descriptions;
    public Animation slideAnimation;
    public RecyclerView recyclerView;

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.c(this);
            interstitialAd.b(new BenefitsCloseCallback(Activity_Benifits.this));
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
                    interstitialAd.c(Activity_Benifits.this);
                    interstitialAd.b(new BenefitsCloseCallback(Activity_Benifits.this));
                } else {
                    finish();
                }
            }
        });

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The AdRequest comes from a fresh Builder with no options set on it.
        c.e.b.b.a.z.a_2.a(this, getString(R.string.ad_interstitial), adRequest, new BenefitsInterstitialCallback(this));
        titles = new ArrayList<String>();
        descriptions = new ArrayList<String>();
        titles.add(getString(R.string.b_1));
        titles.add(getString(R.string.b_2));
        titles.add(getString(R.string.b_3));
        titles.add(getString(R.string.b_4));
        titles.add(getString(R.string.b_5));
        titles.add(getString(R.string.b_6));

        descriptions.add(getString(R.string.b_1_d));
        descriptions.add(getString(R.string.b_2_d));
        descriptions.add(getString(R.string.b_3_d));
        descriptions.add(getString(R.string.b_4_d));
        descriptions.add(getString(R.string.b_5_d));
        descriptions.add(getString(R.string.b_6_d));

        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        slideAnimation = AnimationUtils
                .loadAnimation(getApplicationContext(),
                        R.anim.slide_in_from_bottom);
        slideAnimation.setAnimationListener(new BenefitsFadeInListener(this));
        recyclerView.startAnimation(slideAnimation);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        BenefitAdapter adapter = new BenefitAdapter(this,titles,descriptions);
        recyclerView.setAdapter(adapter);


    }

}
