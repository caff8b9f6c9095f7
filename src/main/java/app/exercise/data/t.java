package app.exercise.data;

import android.content.Context;

/**
 * An open database. Each call to s() opens a new instance on the default configuration; every
 * instance on the same file sees the same rows.
 */
public class t extends RealmInstance {
    /**
     * Guards the default configuration.
     */
    public static final Object s = new Object();
    public static x defaultConfiguration;

    public t(x configuration) {
        super(configuration);
    }

    /**
     * Makes sure the app's files folder, where the database files live, exists.
     */
    public static void o(Context context) {
        context.getFilesDir().mkdirs();
    }

    /**
     * Sets the configuration that s() opens.
     */
    public static void t(x configuration) {
        synchronized (s) {
            defaultConfiguration = configuration;
        }
    }

    /**
     * Opens the default database.
     */
    public static t s() {
        synchronized (s) {
            return new t(defaultConfiguration);
        }
    }

    /**
     * True once closed.
     */
    public boolean m() {
        return isClosed();
    }

    /**
     * Runs the transaction and commits it. On an exception the transaction is cancelled, so none
     * of its changes stay, and the exception is thrown on.
     */
    public void runInTransaction(a_2 transaction) {
        checkIfValid();
        sharedRealm.beginTransaction();
        try {
            transaction.a(this);
            sharedRealm.commitTransaction();
        } catch (Throwable e) {
            if (sharedRealm.isInTransaction()) {
                sharedRealm.cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Copies an unmanaged object into a new row, inside a transaction, and gives the stored copy.
     */
    public <E extends RealmModel> E p(E object) {
        checkIfValid();
        return configuration.schemaMediator.copy(this, object);
    }

    /**
     * A change to the database, run by runInTransaction.
     */
    public interface a_2 {
        void a(t realm);
    }
}
