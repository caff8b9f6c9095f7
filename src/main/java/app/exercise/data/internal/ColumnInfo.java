/*
 * Base for per-model index holders: subclasses resolve each column name once in their constructors
 * and copy indices between instances of the same subclass.
 */
package app.exercise.data.internal;

import io.realm.internal.OsObjectSchemaInfo;

/**
 * The column indices of one model class, one field per column in each subclass.
 */
public abstract class ColumnInfo {

    public ColumnInfo(int columnCount) {
    }

    /**
     * Gives the index of the named column in the class's schema.
     */
    public final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.getColumnIndex(columnName);
    }

    public abstract void copyColumnInfo(ColumnInfo source, ColumnInfo target);
}
