/*
 * Pairs one mediator with the combined schema of all model classes and holds a
 * class-to-column-info map that starts empty.
 */
package app.exercise.data.internal;

import app.exercise.data.RealmModel;
import app.exercise.data.SchemaMediator;
import io.realm.internal.OsSchemaInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The column info of every model class of one database, built by the mediator on first use.
 */
public final class ColumnIndices {
    /**
     * A plain HashMap, with no locking around it in this class.
     */
    public final Map<Class<? extends RealmModel>, ColumnInfo> classToColumnInfoMap = new HashMap<>();
    public final SchemaMediator mediator;
    public final OsSchemaInfo osSchemaInfo;

    public ColumnIndices(SchemaMediator mediator, OsSchemaInfo osSchemaInfo) {
        this.mediator = mediator;
        this.osSchemaInfo = osSchemaInfo;
    }
}
