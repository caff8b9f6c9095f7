package app.exercise.data;

import android.content.Context;

import java.io.File;

/**
 * How to open a database: its file, its schema version and its model classes.
 */
public class x {
    public final String path;
    public final long schemaVersion;
    public final boolean deleteRealmIfMigrationNeeded;
    public final SchemaMediator schemaMediator;

    public x(String path, long schemaVersion, boolean deleteRealmIfMigrationNeeded, SchemaMediator schemaMediator) {
        this.path = path;
        this.schemaVersion = schemaVersion;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
        this.schemaMediator = schemaMediator;
    }

    public static class a_2 {
        public final File directory;
        /**
         * The file name.
         */
        public String b = "default.realm";
        /**
         * The schema version.
         */
        public long c_4;
        /**
         * Empty the file instead of refusing it when it is at another schema version.
         */
        public boolean d_5;

        public a_2(Context context) {
            this.directory = context.getFilesDir();
        }

        public x a() {
            return new x(new File(directory, b).getAbsolutePath(), c_4, d_5, SchemaMediator.instance);
        }
    }
}
