/*
 * Backs the ExerciseBean accessors with a stored table row instead of Java fields, so each get or
 * set reads or writes one column of the row bound by injectObjectContext. The static block
 * describes the four-column schema, and ExerciseBeanColumnInfo turns each column name into the
 * index the accessors use. Every accessor needs proxyState and columnInfo, which
 * injectObjectContext fills. Setters take one of two paths: a direct table write while the object
 * is under construction, or a realm-checked row write afterwards. Equality and hashing identify
 * the row by realm file path, table name and row index, not by column values.
 */
package app.exercise.data;

import app.exercise.data.internal.ColumnInfo;
import app.exercise.data.internal.RealmObjectProxy;
import app.exercise.data.internal.Row;
import app.exercise.model.ExerciseBeanEntity;
import app.util.CommonUtils;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExerciseBeanProxy extends ExerciseBeanEntity implements RealmObjectProxy, ExerciseBean {
    /**
     * Schema of the persisted class, with two required integer columns and two nullable string
     * columns, built once when the class loads.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Persisted field names in schema order, wrapped as unmodifiable.
     */
    public static final List<String> fieldNames;

    /**
     * Column indexes for the current schema, copied from the context's column info by
     * injectObjectContext.
     */
    public ExerciseBeanColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this object; null until injectObjectContext runs, and
     * every accessor dereferences it.
     */
    public ProxyState<ExerciseBeanEntity> proxyState;

    static {
        // Capacity for four persisted and no computed properties, matching the four
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExerciseBean", 4, 0);
        // The three booleans mark the column as not a primary key, not indexed, and required, so
        // the integer columns cannot hold null while the two string columns can.
        builder.addPersistedProperty("exerciseID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("exerciseTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("exerciseName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("exerciseImage", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
        // Names follow the same order as the schema properties above, so both lists must change
        // together when a column is added.
        List<String> names = new ArrayList<>(4);
        names.add("exerciseID");
        names.add("exerciseTime");
        names.add("exerciseName");
        names.add("exerciseImage");
        fieldNames = Collections.unmodifiableList(names);
    }

    public ExerciseBeanProxy() {
        // Clears the construction flag so that later setter calls take the realm-checked row-write
        // branch.
        this.proxyState.underConstruction = false;
    }

    @Override
    public void setExerciseImage(String value) {
        ProxyState<ExerciseBeanEntity> state = this.proxyState;
        // While the object is being created only accepted default values are written.
        if (state.underConstruction) {
            // Without acceptDefaultValue the value is dropped silently and the column keeps what
            // the row already holds.
            if (!state.acceptDefaultValue) {
                return;
            }

            // Writes through the table by row index and skips the realm validity check; the
            // trailing true is passed on every construction-time write.
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.exerciseImageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.exerciseImageIndex, row.getIndex(), value, true);
            }
        } else {
            // Once construction is over, checkIfValid runs before each write, so a write on an
            // invalid realm stops here before the row is touched.
            this.proxyState.realm.checkIfValid();
            // A null string goes to setNull because the schema declares this column nullable.
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.exerciseImageIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.exerciseImageIndex, value);
            }
        }

    }

    @Override
    public String getExerciseImage() {
        this.proxyState.realm.checkIfValid();
        // May return null, since the column is not required.
        return this.proxyState.row.getString(this.columnInfo.exerciseImageIndex);
    }

    @Override
    public String getExerciseName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.exerciseNameIndex);
    }

    @Override
    public void setExerciseName(String value) {
        ProxyState<ExerciseBeanEntity> state = this.proxyState;
        // Same two-path write as setExerciseImage, aimed at the name column.
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }

            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.exerciseNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.exerciseNameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.exerciseNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.exerciseNameIndex, value);
            }
        }

    }

    @Override
    public int getExerciseID() {
        this.proxyState.realm.checkIfValid();
        // The column stores a long; the cast keeps the low 32 bits, which loses nothing for values
        // written by setExerciseID because they start as an int.
        return (int)this.proxyState.row.getLong(this.columnInfo.exerciseIDIndex);
    }

    @Override
    public void setExerciseTime(int value) {
        ProxyState<ExerciseBeanEntity> state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }

            Row row = state.row;
            // Integer columns are required, so there is no null branch; the int widens to long for
            // storage.
            row.getTable().setLong(this.columnInfo.exerciseTimeIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.exerciseTimeIndex, value);
        }

    }

    @Override
    public int getExerciseTime() {
        this.proxyState.realm.checkIfValid();
        return (int)this.proxyState.row.getLong(this.columnInfo.exerciseTimeIndex);
    }

    @Override
    public void setExerciseID(int value) {
        ProxyState<ExerciseBeanEntity> state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }

            Row row = state.row;
            // The schema does not mark exerciseID as a primary key, so this is an ordinary column
            // write.
            row.getTable().setLong(this.columnInfo.exerciseIDIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.exerciseIDIndex, value);
        }

    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override
    public void injectObjectContext() {
        // Returns early once state exists, so repeated calls keep the first realm and row.
        if (this.proxyState != null) {
            return;
        }

        // The realm, row, column info and both flags are all taken from this one context object.
        RealmInstance.RealmObjectContext context = (RealmInstance.RealmObjectContext) RealmInstance.objectContext.get();
        // The cast throws ClassCastException if the context was prepared for another model class.
        this.columnInfo = (ExerciseBeanColumnInfo)context.columnInfo;
        this.proxyState = new ProxyState(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (ExerciseBeanProxy.class != other.getClass()) {
            return false;
        } else {
            ExerciseBeanProxy otherProxy = (ExerciseBeanProxy)other;
            // The path check is null-safe: two null paths count as equal, but one null path does
            // not.
            String thisValue = this.proxyState.realm.configuration.path;
            String otherValue = otherProxy.proxyState.realm.configuration.path;
            if (thisValue != null) {
                if (!thisValue.equals(otherValue)) {
                    return false;
                }
            } else if (otherValue != null) {
                return false;
            }

            thisValue = this.proxyState.row.getTable().getName();
            otherValue = otherProxy.proxyState.row.getTable().getName();
            if (thisValue != null) {
                if (!thisValue.equals(otherValue)) {
                    return false;
                }
            } else if (otherValue != null) {
                return false;
            }

            // Equal only when path, table name and row index all match; column values are never
            // compared.
            return this.proxyState.row.getIndex() == otherProxy.proxyState.row.getIndex();
        }
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().getName();
        long index = this.proxyState.row.getIndex();
        // Combines the three values that equals compares, starting from 527. With null path and
        // table name and row index 5: 527*31*31 = 506447, plus 5 gives 506452. A row index of
        // 4294967296 folds to 1 through index ^ index >>> 32.
        return (((path != null ? path.hashCode() : 0) + 527) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int)(index ^ index >>> 32);
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed marker before any getter runs, because every getter
        // calls checkIfValid.
        if (!ObjectValidity.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder builder = new StringBuilder("ExerciseBean = proxy[");
            builder.append("{").append("exerciseID").append(":");
            builder.append(getExerciseID());
            builder.append("}");
            builder.append(",");
            builder.append("{").append("exerciseTime").append(":");
            builder.append(getExerciseTime());
            builder.append("}");
            builder.append(",");
            // A null name is written as the text null; the getter runs twice, once for the test
            // and once for the value.
            builder.append("{").append("exerciseName").append(":").append(getExerciseName() != null ? getExerciseName() : "null").append("}");
            builder.append(",");
            builder.append("{").append("exerciseImage").append(":");
            // Passes the image text, the closing brace and the closing bracket to
            // CommonUtils.appendThree and returns its result.
            return CommonUtils.appendThree(builder, getExerciseImage() != null ? getExerciseImage() : "null", "}", "]");
        }
    }

    /**
     * Holds the column index of each ExerciseBean field in the current schema; the proxy reads
     * these on every access.
     */
    public static final class ExerciseBeanColumnInfo extends ColumnInfo {
        public long exerciseIDIndex;
        public long exerciseTimeIndex;
        public long exerciseNameIndex;
        public long exerciseImageIndex;

        public ExerciseBeanColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Four is the number of columns registered below.
            super(4);
            // The lookup name must match the class name given to the builder in the static block.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ExerciseBean");
            this.exerciseIDIndex = this.addColumnDetails("exerciseID", objectSchemaInfo);
            this.exerciseTimeIndex = this.addColumnDetails("exerciseTime", objectSchemaInfo);
            this.exerciseNameIndex = this.addColumnDetails("exerciseName", objectSchemaInfo);
            this.exerciseImageIndex = this.addColumnDetails("exerciseImage", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo source, ColumnInfo target) {
            // Both arguments are cast, so each must be an ExerciseBeanColumnInfo or a
            // ClassCastException is thrown.
            ExerciseBeanColumnInfo sourceInfo = (ExerciseBeanColumnInfo)source;
            ExerciseBeanColumnInfo targetInfo = (ExerciseBeanColumnInfo)target;
            // Copies all four indexes so the target points at the same columns as the source; a
            // new column needs a line here too.
            targetInfo.exerciseIDIndex = sourceInfo.exerciseIDIndex;
            targetInfo.exerciseTimeIndex = sourceInfo.exerciseTimeIndex;
            targetInfo.exerciseNameIndex = sourceInfo.exerciseNameIndex;
            targetInfo.exerciseImageIndex = sourceInfo.exerciseImageIndex;
        }
    }
}
