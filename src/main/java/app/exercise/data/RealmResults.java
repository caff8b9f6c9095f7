/*
 * Adapts query results to java.util.List by index, without caching: each get builds a fresh Row
 * and proxy.
 */
package app.exercise.data;

import app.exercise.data.internal.Row;
import io.realm.internal.OsResults;

import java.util.AbstractList;

/**
 * The live results of a query: the i-th element is a proxy that reads the i-th row.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    public final Realm realm;
    public final OsResults osResults;
    public final Class<E> modelClass;

    public RealmResults(Realm realm, OsResults results, Class<E> modelClass) {
        this.realm = realm;
        this.osResults = results;
        this.modelClass = modelClass;
    }

    @Override
    public E get(int index) {
        realm.checkIfValid();
        // Two gets of the same index return two distinct proxies over the same row.
        return realm.get(modelClass, new Row(osResults.getTable(), index));
    }

    @Override
    public int size() {
        realm.checkIfValid();
        // The result count is a long narrowed to int.
        return (int) osResults.size();
    }
}
