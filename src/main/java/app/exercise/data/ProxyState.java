/*
 * Holds what a proxy needs to reach its data, filled once by injectObjectContext.
 */
package app.exercise.data;

import app.exercise.data.internal.Row;

import java.util.List;

/**
 * The database side of one proxy: its database, its row and how it was created.
 */
public class ProxyState<E> {
    /**
     * True until the proxy's constructor has run.
     */
    public boolean underConstruction = true;
    /**
     * Both this and excludeFields are copied from RealmObjectContext, which fixes them at false
     * and an empty list.
     */
    public boolean acceptDefaultValue;
    public RealmInstance realm;
    public Row row;
    public List<String> excludeFields;

    public ProxyState(E model) {
    }
}
