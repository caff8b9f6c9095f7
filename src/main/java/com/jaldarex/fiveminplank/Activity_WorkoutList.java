/*
 * Lists every stored exercise in a vertical RecyclerView and offers a button that starts the
 * workout. onCreate opens the default realm and runs an unfiltered query over the Exercise table.
 * It hands the resulting RealmResults to DayListAdapter, and the list slides in from the bottom
 * with a listener that receives this activity. The realm stays open until onDestroy closes it.
 */
package com.jaldarex.fiveminplank;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.WorkoutListClickListener;
import app.ui.WorkoutListFadeInListener;
import app.plank.model.Exercise;
import app.plank.ui.DayListAdapter;

import app.exercise.data.RealmModel;
import app.exercise.data.Realm;
import app.exercise.data.RealmResults;

import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

public class Activity_WorkoutList extends AppCompatActivity {

    public Realm realm;
    public RecyclerView recyclerView;
    public LinearLayout contentLayout;
    public Button startWorkoutButton;
    public Animation slideInAnimation;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_createworkout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        realm = Realm.getDefaultInstance();

        // Query all stored exercises
        realm.checkIfValid();
        TableQuery query;
        if (!RealmModel.class.isAssignableFrom(Exercise.class)) {
            query = null;
        } else {
            // Native query on the Exercise table with no conditions added, so it matches every
            // row.
            Table table = realm.schema.getObjectSchema(Exercise.class).table;
            long nativeWhere = table.nativeWhere(table.nativePtr);
            query = new TableQuery(table.context, table, nativeWhere);
        }
        realm.checkIfValid();
        OsSharedRealm sharedRealm = realm.sharedRealm;
        // Validated once per query object; a non-empty message aborts with
        // UnsupportedOperationException.
        if (!query.queryValidated) {
            String validationError = query.nativeValidateQuery(query.nativePtr);
            if (!validationError.equals("")) {
                throw new UnsupportedOperationException(validationError);
            }
            query.queryValidated = true;
        }
        long nativeResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.nativePtr, null, null);
        OsResults results = new OsResults(sharedRealm, query.table, nativeResults);
        RealmResults<Exercise> workouts = new RealmResults<>(realm, results, Exercise.class);
        workouts.realm.checkIfValid();
        OsResults osResults = workouts.osResults;
        // Runs the query now if needed. If the results are still unmarked, they are marked loaded
        // and the observers are notified.
        if (!osResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
            if (!osResults.loaded) {
                osResults.loaded = true;
                osResults.observerPairs.foreach(new ObservableCollection.Callback(null));
            }
        }
        recyclerView =  findViewById(R.id.recycleview);
        contentLayout = findViewById(R.id.layoutContent);

        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_from_bottom);

        slideInAnimation.setAnimationListener(new WorkoutListFadeInListener(Activity_WorkoutList.this));
        recyclerView.startAnimation(slideInAnimation);

        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The adapter receives the RealmResults directly, so it reads from the realm opened above.
        DayListAdapter dayListAdapter = new DayListAdapter(this, workouts);
        recyclerView.setAdapter(dayListAdapter);
        startWorkoutButton = findViewById(R.id.button_startworkout);
        // WorkoutListClickListener receives this activity.
        startWorkoutButton.setOnClickListener(new WorkoutListClickListener(this));

    }

    @Override
    public void onBackPressed() {
        // Back finishes directly, the same as the toolbar arrow.
        finish();
    }

    @Override
    public void onDestroy() {
        // The realm opened in onCreate is closed here. Closing is skipped once it is closed.
        if (!realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
