/*
 * Lets database code reach a proxy's state without knowing its model class, as ObjectValidity
 * does.
 */
package app.exercise.data.internal;

import app.exercise.data.ProxyState;

/**
 * A model object backed by a database row.
 */
public interface RealmObjectProxy {
    /**
     * Takes the row and column info from RealmInstance.objectContext. The model's constructor calls
     * it, before the proxy's own constructor runs.
     */
    void injectObjectContext();

    ProxyState<?> getProxyState();
}
