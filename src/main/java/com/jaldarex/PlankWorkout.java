package com.jaldarex;

import android.app.Application;
import android.content.Context;

import app.exercise.data.RealmInstance;
import app.exercise.data.Realm;
import app.exercise.data.RealmConfiguration;

import io.realm.internal.ObjectServerFacade;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmCore;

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
        // one-time setup of the database library
        synchronized (Realm.class) {
            // The null check under the class lock makes this block run once per process. RealmInstance.applicationContext is
            // non-null afterwards, and the builder below relies on that.
            if (RealmInstance.applicationContext == null) {
                Realm.checkFilesDirAvailable(this);
                RealmCore.loadLibrary(this);
                Realm.setDefaultConfiguration(new RealmConfiguration.Builder(this).build());
                Objects.requireNonNull(ObjectServerFacade.getSyncFacadeIfPossible());
                if (getApplicationContext() != null) {
                    RealmInstance.applicationContext = getApplicationContext();
                } else {
                    RealmInstance.applicationContext = this;
                }
                OsSharedRealm.initialize(new File(getFilesDir(), ".realm.temp"));
            }
        }
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(RealmInstance.applicationContext);
        builder.deleteRealmIfMigrationNeeded = true;
        builder.fileName = "plank.realm";
        builder.schemaVersion = 0L;
        Realm.setDefaultConfiguration(builder.build());
    }
}
