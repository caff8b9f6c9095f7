/*
 * Carries the settings RealmInstance needs to open a file; the builder fills in defaults so
 * callers set only what differs.
 */
package app.exercise.data;

import android.content.Context;

import java.io.File;

/**
 * How to open a database: its file, its schema version and its model classes.
 */
public class RealmConfiguration {
    public final String path;
    public final long schemaVersion;
    public final boolean deleteRealmIfMigrationNeeded;
    public final SchemaMediator schemaMediator;

    public RealmConfiguration(String path, long schemaVersion, boolean deleteRealmIfMigrationNeeded, SchemaMediator schemaMediator) {
        this.path = path;
        this.schemaVersion = schemaVersion;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
        this.schemaMediator = schemaMediator;
    }

    public static class Builder {
        public final File directory;
        public String fileName = "default.realm";
        /**
         * Stays 0, and deleteRealmIfMigrationNeeded stays false, unless the caller sets them
         * before build.
         */
        public long schemaVersion;
        /**
         * Empty the file instead of refusing it when it is at another schema version.
         */
        public boolean deleteRealmIfMigrationNeeded;

        public Builder(Context context) {
            this.directory = context.getFilesDir();
        }

        public RealmConfiguration build() {
            // The path is the app's files folder joined with fileName, so the default file is
            // default.realm there; every configuration shares the one mediator.
            return new RealmConfiguration(new File(directory, fileName).getAbsolutePath(), schemaVersion,
                    deleteRealmIfMigrationNeeded, SchemaMediator.instance);
        }
    }
}
