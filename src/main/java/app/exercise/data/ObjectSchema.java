/*
 * Holds the table that stores one model class; of the constructor's arguments only the table is
 * kept.
 */
package app.exercise.data;

import app.exercise.data.internal.ColumnInfo;
import io.realm.internal.Table;

/**
 * The schema of one model class: the table that stores it.
 */
public class ObjectSchema {
    public final Table table;

    public ObjectSchema(RealmInstance realm, RealmSchemaCache schemaCache, Table table, ColumnInfo columnInfo) {
        this.table = table;
    }
}
