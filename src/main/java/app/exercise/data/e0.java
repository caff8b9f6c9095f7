package app.exercise.data;

import app.exercise.data.internal.Row;
import io.realm.internal.OsResults;

import java.util.AbstractList;

/**
 * The live results of a query: the i-th element is a proxy that reads the i-th row.
 */
public class e0<E extends RealmModel> extends AbstractList<E> {
    public final t j;
    public final OsResults m;
    public final Class<E> modelClass;

    public e0(t realm, OsResults results, Class<E> modelClass) {
        this.j = realm;
        this.m = results;
        this.modelClass = modelClass;
    }

    @Override
    public E get(int index) {
        j.checkIfValid();
        return j.get(modelClass, new Row(m.getTable(), index));
    }

    @Override
    public int size() {
        j.checkIfValid();
        return (int) m.size();
    }
}
