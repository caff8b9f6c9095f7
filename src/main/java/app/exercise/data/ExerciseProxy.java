/*
 * Presents an Exercise whose getters read a database row instead of its own fields, and writes
 * unmanaged exercises into new rows. The static block declares the four-column schema that
 * SchemaMediator combines with the other models, and ExerciseColumnInfo turns those column names
 * into indices once per database. A proxy is built only through RealmInstance.get. That method
 * puts the row and column info in a thread-local, the RealmObject constructor calls
 * injectObjectContext to pick them up, and only then does this class's constructor run. copy adds
 * the row and returns such a proxy for it.
 */
package app.exercise.data;

import app.exercise.data.internal.ColumnInfo;
import app.exercise.data.internal.RealmObjectProxy;
import app.exercise.data.internal.Row;
import app.plank.model.Exercise;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

/**
 * Row-backed Exercise. Accessors need proxyState and columnInfo from injectObjectContext.
 */
public class ExerciseProxy extends Exercise implements RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Neither field has an initializer, so the values injectObjectContext sets while the
     * superclass constructor runs are not reset when this class's own initialization starts.
     */
    public ExerciseColumnInfo columnInfo;
    public ProxyState<Exercise> proxyState;

    static {
        // Schema "Exercise" with 4 persisted and 0 computed properties. Time is marked required
        // and the strings accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Exercise", 4, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("time", RealmFieldType.INTEGER, false, false, true);
        schemaInfo = builder.build();
    }

    public ExerciseProxy() {
        // proxyState is already set here because RealmObject's constructor called
        // injectObjectContext; clearing the flag marks construction as finished.
        this.proxyState.underConstruction = false;
    }

    @Override
    public String getName() {
        // Throws IllegalStateException once the database is closed, before any read touches the
        // row.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    /**
     * The long column is narrowed with an int cast.
     */
    @Override
    public int getTime() {
        this.proxyState.realm.checkIfValid();
        // A row written by copy holds an int widened to long, so 60 is stored as 60L and read back
        // as 60.
        return (int) this.proxyState.row.getLong(this.columnInfo.timeIndex);
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    /**
     * A no-op once proxyState exists. All state comes from RealmInstance.objectContext.
     */
    @Override
    public void injectObjectContext() {
        // Returning early keeps a second call from replacing the row and column info already
        // injected.
        if (this.proxyState != null) {
            return;
        }

        // The context is set only during RealmInstance.get, which sets it before construction and
        // removes it afterwards; outside that window get() returns null and the next line throws
        // NullPointerException.
        RealmInstance.RealmObjectContext context = RealmInstance.objectContext.get();
        this.columnInfo = (ExerciseColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Writes the fields of an unmanaged exercise into a new row of the Exercise table.
     */
    public static Exercise copy(RealmInstance realm, Exercise source) {
        Table table = realm.schema.getTable(Exercise.class);
        ExerciseColumnInfo columnInfo = (ExerciseColumnInfo) realm.schema.getColumnInfo(Exercise.class);
        Row row = new Row(table, table.addEmptyRow());
        row.setString(columnInfo.idIndex, source.id);
        row.setString(columnInfo.nameIndex, source.name);
        row.setString(columnInfo.labelIndex, source.label);
        row.setLong(columnInfo.timeIndex, source.time);
        // Builds the proxy through the thread-local handoff, so the returned object reads this row
        // rather than source.
        return realm.get(Exercise.class, row);
    }

    /**
     * Indices are looked up by name in the "Exercise" schema.
     */
    public static final class ExerciseColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long labelIndex;
        public long timeIndex;

        public ExerciseColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Exercise");
            this.idIndex = this.addColumnDetails("id", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", objectSchemaInfo);
            this.labelIndex = this.addColumnDetails("label", objectSchemaInfo);
            this.timeIndex = this.addColumnDetails("time", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo source, ColumnInfo target) {
            ExerciseColumnInfo sourceInfo = (ExerciseColumnInfo) source;
            ExerciseColumnInfo targetInfo = (ExerciseColumnInfo) target;
            targetInfo.idIndex = sourceInfo.idIndex;
            targetInfo.nameIndex = sourceInfo.nameIndex;
            targetInfo.labelIndex = sourceInfo.labelIndex;
            targetInfo.timeIndex = sourceInfo.timeIndex;
        }
    }
}
