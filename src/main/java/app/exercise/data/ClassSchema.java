/*
 * Concrete ObjectSchema over a realm, schema cache, table and column info; it only forwards these
 * to ObjectSchema.
 */
package app.exercise.data;

import app.exercise.data.internal.ColumnInfo;
import io.realm.internal.Table;

public class ClassSchema extends ObjectSchema {

    public ClassSchema(RealmInstance realm, RealmSchemaCache schemaCache, Table table, ColumnInfo columnInfo) {
        super(realm, schemaCache, table, columnInfo);
    }
}
