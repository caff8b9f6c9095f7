/*
 * Turns the ticked rows of Activity_CreateWorkout into the stored workout when the view is
 * clicked. It first empties the Exercise table, then writes one Exercise for each true entry in
 * checked, then queries the table back and counts the rows. With fewer than two rows it shows a
 * Snackbar and stays put. Otherwise it opens Activity_Workout, either right away when
 * interstitialAd is null, or from the a() override of the callback handed to interstitialAd.b
 * after interstitialAd.c is called.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.jaldarex.fiveminplank.Activity_CreateWorkout;
import com.jaldarex.fiveminplank.Activity_Workout;
import com.google.android.material.snackbar.Snackbar;

import app.plank.model.Exercise;
import app.exercise.data.RealmModel;
import app.exercise.data.Realm;
import app.exercise.data.RealmResults;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

public class CreateWorkoutClickListener implements View.OnClickListener{
    public final Activity_CreateWorkout activity;

    public CreateWorkoutClickListener(Activity_CreateWorkout act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        //first delete all exercises in list
        activity.realm.runInTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The clear runs before the insert loop, so after a click the table holds only the
                // exercises ticked now, not those saved by earlier clicks.
                realm.checkIfValid();
                Table table = realm.schema.getTable(Exercise.class);
                table.checkImmutable();
                table.nativeClear(table.nativePtr);
            }
        });
        // checked, labels and times are parallel arrays, so labels and times must be at least as
        // long as checked. Each checked exercise is saved in its own runInTransaction call after
        // the clear above.
        for (int i = 0; i < activity.checked.length; i++) {
            if (activity.checked[i]) {
                // A new object for each ticked row, declared final so the anonymous transaction
                // below can capture it.
                final Exercise exercise = new Exercise();
                // Name and label both take labels[i], and time takes times[i]; for example checked
                // = {true, false, true} stores labels[0] with times[0] and labels[2] with
                // times[2].
                exercise.name = activity.labels[i];
                exercise.label = activity.labels[i];
                exercise.time = activity.times[i];
                activity.realm.runInTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealm(exercise);
                    }
                });
            }
        }

        // query all stored exercises
        Realm realm = activity.realm;
        realm.checkIfValid();
        TableQuery query;
        if (!RealmModel.class.isAssignableFrom(Exercise.class)) {
            query = null;
        } else {
            Table table = realm.schema.getObjectSchema(Exercise.class).table;
            // nativeWhere with no conditions added gives a query over every row of the Exercise
            // table, so the count below covers all exercises just written.
            query = new TableQuery(table.context, table, table.nativeWhere(table.nativePtr));
        }
        realm.checkIfValid();
        OsSharedRealm sharedRealm = realm.sharedRealm;
        // Validation runs once per query object; any error message it returns is thrown as
        // UnsupportedOperationException before results are built.
        if (!query.queryValidated) {
            String error = query.nativeValidateQuery(query.nativePtr);
            if (!error.equals("")) {
                throw new UnsupportedOperationException(error);
            }
            query.queryValidated = true;
        }
        // The native results handle is wrapped first in OsResults and then in RealmResults so that
        // size() can be read below.
        long resultsPtr = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.nativePtr, null, null);
        OsResults results = new OsResults(sharedRealm, query.table, resultsPtr);
        RealmResults<Exercise> list = new RealmResults<>(realm, results, Exercise.class);
        list.realm.checkIfValid();
        OsResults loaded = list.osResults;
        // If the results are not loaded yet, the query is evaluated now; if they are still
        // unmarked afterwards, they are marked loaded here and a callback is run over every
        // observer pair.
        if (!loaded.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loaded.nativePtr, false);
            if (!loaded.loaded) {
                loaded.loaded = true;
                loaded.observerPairs.foreach(new ObservableCollection.Callback(null));
            }
        }

        // Needs at least two stored rows; one ticked exercise gives size 1 and shows the Snackbar
        // without leaving this screen.
        if (list.size() < 2) {
            // -1 (indefinite): stays until dismissed
            Snackbar.make(activity.recyclerView, "Select 2 exercises", Snackbar.LENGTH_INDEFINITE).show();
        } else {
            // With interstitialAd set, Activity_Workout is started only from the a() override
            // below, and b() clears the field; this screen is not finished on either path.
            if (activity.interstitialAd != null) {
                activity.interstitialAd.c(activity);
                activity.interstitialAd.b(new c.e.b.b.a.l() {
                    @Override
                    public void a() {
                        activity.startActivity(new Intent(activity, Activity_Workout.class));
                    }

                    @Override
                    public void b() {
                        activity.interstitialAd = null;
                    }
                });
            } else {
                activity.startActivity(new Intent(activity, Activity_Workout.class));
            }
        }

    }
}
