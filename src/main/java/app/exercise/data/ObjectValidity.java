/*
 * Answers for any model object whether it can still be read, using its proxy state if it has one,
 * so callers can check before calling accessors that would throw IllegalStateException.
 */
package app.exercise.data;

import app.exercise.data.internal.RealmObjectProxy;

public final class ObjectValidity {
    /**
     * An unmanaged object is always valid; a proxy while it has a row and its database is open.
     */
    public static boolean isValid(Object model) {
        if (!(model instanceof RealmObjectProxy)) {
            return true;
        }
        ProxyState<?> state = ((RealmObjectProxy) model).getProxyState();
        return state.row != null && !state.realm.isClosed();
    }
}
