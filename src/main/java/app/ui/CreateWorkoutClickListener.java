package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jaldarex.fiveminplank.Activity_CreateWorkout;
import com.jaldarex.fiveminplank.Activity_Workout;
import com.jaldarex.fiveminplank.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.model.Exercise;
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
        activity.realm.r(new d.a.t.a_2() {
            @Override
            public void a(d.a.t realm) {
                realm.c();
                Table table = realm.r.c(Exercise.class);
                table.a();
                table.nativeClear(table.j);
            }
        });
        // checked, labels and times are parallel arrays, so labels and times must be at least as
        // long as checked. Each checked exercise is saved in its own r() call after the clear
        // above.
        for (int i = 0; i < activity.checked.length; i++) {
            if (activity.checked[i]) {
                final Exercise exercise = new Exercise();
                // The label text fills both name and label.
                exercise.name = activity.labels[i];
                exercise.label = activity.labels[i];
                exercise.time = activity.times[i];
                activity.realm.r(new d.a.t.a_2() {
                    @Override
                    public void a(d.a.t realm) {
                        realm.p(exercise);
                    }
                });
            }
        }

        // query all stored exercises
        d.a.t realm = activity.realm;
        realm.c();
        TableQuery query;
        if (!d.a.a0.class.isAssignableFrom(Exercise.class)) {
            query = null;
        } else {
            Table table = realm.r.b(Exercise.class).b;
            query = new TableQuery(table.k, table, table.nativeWhere(table.j));
        }
        realm.c();
        OsSharedRealm sharedRealm = realm.m;
        // Validation runs once per query. A non-empty error string aborts, and success sets the
        // flag so the check is skipped next time.
        if (!query.l) {
            String error = query.nativeValidateQuery(query.k);
            if (!error.equals("")) {
                throw new UnsupportedOperationException(error);
            }
            query.l = true;
        }
        long resultsPtr = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.k, null, null);
        OsResults results = new OsResults(sharedRealm, query.j, resultsPtr);
        d.a.r list = new d.a.e0<>(realm, results, Exercise.class);
        list.j.c();
        OsResults loaded = list.m;
        // Results are evaluated before size() is read. The notification fires only the first time
        // they are marked loaded.
        if (!loaded.n) {
            OsResults.nativeEvaluateQueryIfNeeded(loaded.j, false);
            if (!loaded.n) {
                loaded.n = true;
                loaded.p.b(new ObservableCollection.a_2(null));
            }
        }

        // With fewer than two stored exercises the screen stays put and shows a hint; two or more
        // moves on to the workout.
        if (list.size() < 2) {
            // find the view group to attach the snackbar to
            View current = activity.recyclerView;
            ViewGroup parentGroup = null;
            // Walks up from recyclerView. A CoordinatorLayout or the window content frame ends the
            // search; any other FrameLayout is kept as a fallback, and the outermost one seen
            // wins.
            while (true) {
                if (current instanceof CoordinatorLayout
                        || (current instanceof FrameLayout && current.getId() == android.R.id.content)) {
                    parentGroup = (ViewGroup) current;
                    break;
                }
                if (current instanceof FrameLayout) {
                    parentGroup = (ViewGroup) current;
                }
                if (current != null) {
                    ViewParent parent = current.getParent();
                    current = parent instanceof View ? (View) parent : null;
                }
                if (current == null) {
                    break;
                }
            }
            // If no CoordinatorLayout or FrameLayout sits above the list, this throws.
            if (parentGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = parentGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray array = context.obtainStyledAttributes(Snackbar.s);
            int resourceId = array.getResourceId(0, -1);
            int resourceId1 = array.getResourceId(1, -1);
            array.recycle();
            // getResourceId returns -1 for an unresolved attribute. The material layout is used
            // only when both resolve.
            boolean useMaterialLayout = resourceId != -1 && resourceId1 != -1;
            SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(useMaterialLayout
                    ? R.layout.mtrl_layout_snackbar_include
                    : R.layout.design_layout_snackbar_include, parentGroup, false);
            final Snackbar snackbar = new Snackbar(context, parentGroup, content, content);
            ((SnackbarContentLayout) snackbar.c_4.getChildAt(0)).getMessageView().setText("Select 2 exercises");
            // -1: stays until dismissed
            snackbar.e = -1;

            // hand the snackbar to the manager for display
            c.e.b.c.x.o manager = c.e.b.c.x.o.b();
            int duration = snackbar.i();
            c.e.b.c.x.o.b_2 callback = snackbar.n;
            // All manager state changes happen under this lock. If this snackbar is already
            // current, only its duration and timeout are reset. Otherwise it becomes the next
            // record and is shown at once when nothing is current or a(currentRecord, 4) returns
            // false.
            synchronized (manager.a) {
                if (manager.c(callback)) {
                    c.e.b.c.x.o.c_2 currentRecord = manager.c;
                    currentRecord.b = duration;
                    manager.b.removeCallbacksAndMessages(currentRecord);
                    manager.g(manager.c);
                } else {
                    if (manager.d(callback)) {
                        manager.d.b = duration;
                    } else {
                        manager.d = new c.e.b.c.x.o.c_2(duration, callback);
                    }
                    c.e.b.c.x.o.c_2 currentRecord = manager.c;
                    if (currentRecord == null || !manager.a(currentRecord, 4)) {
                        manager.c = null;
                        manager.h();
                    }
                }
            }
        } else {
            // With an ad, the workout starts only from the callback's a(). Without one, it starts
            // directly.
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
