/*
 * Shows the level list under a toolbar whose arrow closes the screen, and keeps one database
 * instance open for its whole life. The content slides in from the bottom with
 * LevelsFadeInListener watching the animation, and the list uses LevelAdapter with this activity
 * as its listener. The database is opened in onCreate and closed in onDestroy, so the instance
 * lives exactly as long as the activity.
 */
package com.jaldarex.fiveminplank;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.data.Realm;
import app.plank.ui.LevelAdapter;
import app.ui.LevelsFadeInListener;

/**
 * The six levels. Tapping one stores its exercises and opens Activity_WorkoutList.
 */
public class Activity_Levels extends AppCompatActivity implements LevelAdapter.LevelListener {
    public Realm database;
    public LinearLayout contentLayout;
    public RecyclerView recyclerView;
    public Animation slideAnimation;

    /**
     * Each level's exercise names (string and drawable names) and times in seconds, parallel
     * arrays. The times add up to the level's minutes: 5, 6, 9, 10, 11 and 12.
     */
    public String[] levelOneNames = {"a", "b", "c", "d", "e"};
    public int[] levelOneTimes = {60, 60, 60, 60, 60};
    public String[] levelTwoNames = {"a", "b", "c", "d", "e", "f"};
    public int[] levelTwoTimes = {60, 60, 60, 60, 60, 60};
    public String[] levelThreeNames = {"a", "b", "c", "d", "e", "f", "g", "h", "i"};
    public int[] levelThreeTimes = {60, 60, 60, 60, 60, 60, 60, 60, 60};
    public String[] levelFourNames = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j"};
    public int[] levelFourTimes = {60, 60, 60, 60, 60, 60, 60, 60, 60, 60};
    public String[] levelFiveNames = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k"};
    public int[] levelFiveTimes = {60, 60, 60, 60, 60, 60, 60, 60, 60, 60, 60};
    public String[] levelSixNames = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l"};
    public int[] levelSixTimes = {60, 60, 60, 60, 60, 60, 60, 60, 60, 60, 60, 60};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levels);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just run with a
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set after setSupportActionBar, which installs its own navigation handler on the toolbar,
        // so this listener replaces it and the arrow simply finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A fresh instance per activity; it needs setDefaultConfiguration to have run already.
        database = Realm.getDefaultInstance();

        contentLayout = findViewById(R.id.layoutContent);
        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_from_bottom);
        slideAnimation.setAnimationListener(new LevelsFadeInListener(this));
        contentLayout.startAnimation(slideAnimation);

        recyclerView = findViewById(R.id.recycleview);
        // Vertical and not reversed, so the levels run from top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        LevelAdapter adapter = new LevelAdapter(this);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // The check avoids closing an instance that is already closed.
        if (!database.isClosed()) {
            database.close();
        }
        super.onDestroy();
    }
}
