/*
 * Opens the database file for a configuration and hands out proxies that read its rows. get is the
 * only path to a proxy. It parks the instance, row and column info in a thread-local and asks the
 * mediator for a new proxy, whose superclass constructor takes them. It then clears the
 * thread-local. Proxy getters and RealmResults call checkIfValid first, so their use after close
 * throws IllegalStateException.
 */
package app.exercise.data;

import android.content.Context;

import app.exercise.data.internal.ColumnIndices;
import app.exercise.data.internal.ColumnInfo;
import app.exercise.data.internal.Row;
import io.realm.internal.OsSharedRealm;

import java.util.Collections;
import java.util.List;

/**
 * The base of every open database: its configuration, its handle on the file and its schema.
 */
public abstract class RealmInstance {
    /**
     * The application context, set once when the app starts.
     */
    public static Context applicationContext;
    /**
     * The row and column info of the proxy being created on this thread.
     */
    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();

    public final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm;
    public final RealmSchemaCache schema;

    public RealmInstance(RealmConfiguration configuration) {
        this.configuration = configuration;
        // The file is opened before the schema cache is built, and the cache receives this
        // instance.
        this.sharedRealm = OsSharedRealm.getInstance(configuration.path, configuration.schemaVersion,
                configuration.deleteRealmIfMigrationNeeded);
        this.schema = new RealmSchemaCacheWithIndices(this,
                new ColumnIndices(configuration.schemaMediator, configuration.schemaMediator.schemaInfo));
    }

    public void checkIfValid() {
        if (sharedRealm.isClosed()) {
            throw new IllegalStateException("This database instance has already been closed.");
        }
    }

    public boolean isClosed() {
        return sharedRealm.isClosed();
    }

    public void close() {
        sharedRealm.close();
    }

    /**
     * A proxy of modelClass that reads and writes row.
     */
    public <E extends RealmModel> E get(Class<E> modelClass, Row row) {
        ColumnInfo columnInfo = schema.getColumnInfo(modelClass);
        // Being a ThreadLocal keeps gets running at the same time on other threads from seeing
        // this row.
        objectContext.set(new RealmObjectContext(this, row, columnInfo));
        try {
            return configuration.schemaMediator.newInstance(modelClass);
        } finally {
            // Removed in finally so a later constructor on this thread cannot pick up a stale row,
            // even when construction throws.
            objectContext.remove();
        }
    }

    public static final class RealmObjectContext {
        public final RealmInstance realm;
        public final Row row;
        public final ColumnInfo columnInfo;
        public final boolean acceptDefaultValue = false;
        public final List<String> excludeFields = Collections.emptyList();

        public RealmObjectContext(RealmInstance realm, Row row, ColumnInfo columnInfo) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
        }
    }
}
