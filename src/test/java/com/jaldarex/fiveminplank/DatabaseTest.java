/*
 * These tests check that workouts travel through the Realm database. Tapping a level in
 * Activity_Levels, or pressing Start in Activity_CreateWorkout, writes Exercise rows. The screen
 * opened next from the recorded intent then reads those rows back. The other two tests pin down
 * Realm's transaction rules: a throw inside runInTransaction undoes the writes and is rethrown, a
 * write outside a transaction is refused, and closing one instance leaves later default instances
 * open. Every activity is driven by Robolectric's setup() through create, start and resume before
 * it is inspected.
 */
package com.jaldarex.fiveminplank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.exercise.data.Realm;
import app.exercise.data.RealmResults;
import app.plank.model.Exercise;
import app.ui.LevelsClearTransaction;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest extends AppHost {

    /**
     * Building from the intent the previous screen started carries its extras into the new
     * activity, and setup() brings it to resumed, so its list is laid out when this returns.
     */
    private static <A extends android.app.Activity> A open(Class<A> activity, Intent from) {
        return Robolectric.buildActivity(activity, from).setup().get();
    }

    @Test
    public void levelClickStoresItsExercisesForTheWorkoutList() {
        Activity_Levels levels = Robolectric.buildActivity(Activity_Levels.class).setup().get();
        RecyclerView list = levels.findViewById(R.id.recycleview);
        // Position 1 is the second level. Its view holder exists only because setup() laid the
        // list out; otherwise findViewHolderForAdapterPosition gives null.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(levels).getNextStartedActivity();
        assertEquals(Activity_WorkoutList.class.getName(), next.getComponent().getClassName());
        Activity_WorkoutList workoutList = open(Activity_WorkoutList.class, next);
        RecyclerView.Adapter<?> adapter = ((RecyclerView) workoutList.findViewById(R.id.recycleview)).getAdapter();
        // The row count is compared with levelTwoNames, so this also proves that position 1
        // selects level two's arrays.
        assertEquals(levels.levelTwoNames.length, adapter.getItemCount());

        RealmResults<Exercise> stored = (RealmResults<Exercise>) ((app.plank.ui.DayListAdapter) adapter).workouts;
        for (int i = 0; i < levels.levelTwoNames.length; i++) {
            assertEquals(levels.levelTwoNames[i], stored.get(i).getName());
            // The image field is expected to hold the same value as the name.
            assertEquals(levels.levelTwoNames[i], stored.get(i).getImage());
            assertEquals(levels.levelTwoTimes[i], stored.get(i).getTime());
        }
    }

    @Test
    public void createWorkoutStoresExactlyTheChosenExercises() {
        Activity_CreateWorkout create = Robolectric.buildActivity(Activity_CreateWorkout.class).setup().get();
        // Indices 2 and 5 are chosen with 20 and 40 seconds. The asserts below expect them stored
        // in index order as "c" then "f".
        create.checked[2] = true;
        create.times[2] = 20;
        create.checked[5] = true;
        create.times[5] = 40;
        // an earlier workout is cleared first
        create.realm.runInTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The extra row "q" must not survive the Start click: the size of 2 asserted below
                // shows the earlier rows were cleared before the chosen ones were stored.
                Exercise old = new Exercise();
                old.name = "q";
                realm.copyToRealm(old);
            }
        });
        ((Button) create.findViewById(R.id.button_startworkout)).performClick();

        Intent next = shadowOf(create).getNextStartedActivity();
        assertEquals(Activity_Workout.class.getName(), next.getComponent().getClassName());
        RealmResults<Exercise> stored = open(Activity_Workout.class, next).workouts;
        assertEquals(2, stored.size());
        assertEquals("c", stored.get(0).getName());
        assertEquals(20, stored.get(0).getTime());
        assertEquals("f", stored.get(1).getName());
        assertEquals(40, stored.get(1).getTime());
    }

    @Test
    public void aFailedTransactionLeavesNoChangeAndIsThrownOn() {
        Realm database = Realm.getDefaultInstance();
        Exercise kept = new Exercise();
        kept.name = "a";
        // One row "a" is committed before the failing transaction so there is something a rollback
        // must keep.
        database.runInTransaction(realm -> realm.copyToRealm(kept));

        IllegalStateException failure = new IllegalStateException("stop");
        // The clear runs first and then the exception is thrown inside the same transaction, so
        // both the rollback and the rethrow are tested together.
        assertThrows(IllegalStateException.class, () -> database.runInTransaction(realm -> {
            new LevelsClearTransaction(null).execute(realm);
            throw failure;
        }));

        ActivityController<Activity_WorkoutList> list = Robolectric.buildActivity(Activity_WorkoutList.class).setup();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.get().findViewById(R.id.recycleview)).getAdapter();
        // The list still has exactly one row, the "a" written above, so the clear inside the
        // failed transaction left no change.
        assertEquals(1, adapter.getItemCount());
        // Destroying the activity must close the Realm instance that the activity itself holds.
        list.destroy();
        assertTrue(list.get().realm.isClosed());
        // The test closes its own instance separately; the activity's close does not cover it.
        database.close();
    }

    @Test
    public void writesOutsideATransactionAreRefused() {
        Realm database = Realm.getDefaultInstance();
        // Running the clear directly on a Realm that is not in a transaction must throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new LevelsClearTransaction(null).execute(database));
        database.close();
        assertTrue(database.isClosed());
        // Once closed, the instance reports itself invalid by throwing IllegalStateException.
        assertThrows(IllegalStateException.class, database::checkIfValid);
        // A fresh getDefaultInstance after the close is open, so closing one instance does not
        // close the others.
        assertFalse(Realm.getDefaultInstance().isClosed());
    }
}
