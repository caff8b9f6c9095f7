package com.jaldarex;

import android.app.Application;
import android.content.Context;

import app.exercise.data.RealmInstance;
import d.a.h0.i;
import d.a.h0.l;
import app.exercise.data.t;
import app.exercise.data.x;

import io.realm.internal.OsSharedRealm;

import java.io.File;
import java.util.Objects;

/**
 * The Main {@link Application} class of the app
 */
public class PlankWorkout extends Application {

    /**
     * The Context application level
     */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so the static context exists before any library setup below runs.
        appContext = this;
        Object s = t.s;
        // one-time setup of the database library
        synchronized (t.class) {
            // The null check under the class lock makes this block run once per process. RealmInstance.applicationContext is
            // non-null afterwards, and the builder below relies on that.
            if (RealmInstance.applicationContext == null) {
                t.o(this);
                l.a(this);
                t.t(new x.a_2(this).a());
                Objects.requireNonNull(i.b());
                if (getApplicationContext() != null) {
                    RealmInstance.applicationContext = getApplicationContext();
                } else {
                    RealmInstance.applicationContext = this;
                }
                OsSharedRealm.initialize(new File(getFilesDir(), ".realm.temp"));
            }
        }
        x.a_2 builder = new x.a_2(RealmInstance.applicationContext);
        builder.d_5 = true;
        builder.b = "plank.realm";
        builder.c_4 = 0L;
        t.t(builder.a());
    }
}
