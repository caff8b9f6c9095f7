/*
 * Opens databases from a process-wide default configuration and runs writes as all-or-nothing
 * transactions. setDefaultConfiguration must come first, because getDefaultInstance passes the
 * stored configuration to the RealmInstance constructor, which throws NullPointerException on
 * null. Each instance holds an open file handle, so callers close it, as Activity_Levels does in
 * onDestroy.
 */
package app.exercise.data;

import android.content.Context;

/**
 * An open database. Each call to getDefaultInstance() opens a new instance on the default
 * configuration; every instance on the same file sees the same rows.
 */
public class Realm extends RealmInstance {
    /**
     * Guards the default configuration.
     */
    public static final Object defaultConfigurationLock = new Object();
    public static RealmConfiguration defaultConfiguration;

    public Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /**
     * Makes sure the app's files folder, where the database files live, exists.
     */
    public static void checkFilesDirAvailable(Context context) {
        context.getFilesDir().mkdirs();
    }

    /**
     * Sets the configuration that getDefaultInstance() opens.
     */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        synchronized (defaultConfigurationLock) {
            defaultConfiguration = configuration;
        }
    }

    /**
     * Opens the default database.
     */
    public static Realm getDefaultInstance() {
        synchronized (defaultConfigurationLock) {
            return new Realm(defaultConfiguration);
        }
    }

    /**
     * Runs the transaction and commits it. On an exception the transaction is cancelled, so none
     * of its changes stay, and the exception is thrown on.
     */
    public void runInTransaction(Transaction transaction) {
        checkIfValid();
        sharedRealm.beginTransaction();
        try {
            transaction.execute(this);
            // Because the commit sits inside the try, a failing commit is handled the same way as
            // a failing transaction.
            sharedRealm.commitTransaction();
        } catch (Throwable e) {
            // Cancelling is attempted only while a transaction is still open, since the failure
            // may come after it has ended.
            if (sharedRealm.isInTransaction()) {
                sharedRealm.cancelTransaction();
            }
            // Rethrowing a Throwable compiles without a throws clause because the try block can
            // throw only unchecked exceptions.
            throw e;
        }
    }

    /**
     * Copies an unmanaged object into a new row, inside a transaction, and gives the stored copy.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        // Only Exercise objects can be copied; the mediator throws IllegalArgumentException for
        // any other class.
        return configuration.schemaMediator.copy(this, object);
    }

    /**
     * A change to the database, run by runInTransaction.
     */
    public interface Transaction {
        void execute(Realm realm);
    }
}
