/*
 * Exposes the Exercises accessors over a stored row with a required integer time column and
 * nullable exerciseName and exerciseImage string columns. The static block declares the schema,
 * and ExercisesColumnInfo resolves each name to the column index that the getters and setters pass
 * to the row. injectObjectContext must bind proxyState and columnInfo before any accessor is
 * called. Writes during construction go straight to the table and only when defaults are accepted;
 * later writes check the realm first. Identity rests on realm path, table name and row index,
 * which equals and hashCode both use.
 */
package app.exercise.data;

import app.exercise.data.internal.ColumnInfo;
import app.exercise.data.internal.RealmObjectProxy;
import app.exercise.data.internal.Row;
import app.exercise.model.ExercisesEntity;
import app.util.CommonUtils;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExercisesProxy extends ExercisesEntity implements RealmObjectProxy, Exercises {
    /**
     * Schema of the persisted class, built once at class load.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column names in schema order, wrapped read-only.
     */
    public static final List<String> fieldNames;

    /**
     * Per-schema column indexes, filled from the injected context.
     */
    public ExercisesColumnInfo columnInfo;
    /**
     * Realm, row and construction flags; null until injectObjectContext, and every accessor
     * dereferences it.
     */
    public ProxyState<ExercisesEntity> proxyState;

    static {
        // Room for three persisted and no computed properties, one for each call below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Exercises", 3, 0);
        // time is required, not indexed and not a primary key, so it never holds null; the two
        // string columns are optional.
        builder.addPersistedProperty("time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("exerciseName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("exerciseImage", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
        List<String> names = new ArrayList<>(3);
        // Order matches the schema properties above; keep the two in step.
        names.add("time");
        names.add("exerciseName");
        names.add("exerciseImage");
        fieldNames = Collections.unmodifiableList(names);
    }

    public ExercisesProxy() {
        // Clears the construction flag so later setter calls take the checked row path.
        this.proxyState.underConstruction = false;
    }

    @Override
    public void setExerciseImage(String value) {
        ProxyState<ExercisesEntity> state = this.proxyState;
        // While the object is being created only accepted default values are written.
        if (state.underConstruction) {
            // During construction a value is kept only if the context accepts defaults; otherwise
            // the call returns with nothing written.
            if (!state.acceptDefaultValue) {
                return;
            }

            // Writes through the table by row index; no realm validity check is made on this path.
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.exerciseImageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.exerciseImageIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction each write starts with a realm check, so an invalid realm fails
            // before the row changes.
            this.proxyState.realm.checkIfValid();
            // A null image is stored as a null cell, which the optional column allows.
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
        return this.proxyState.row.getString(this.columnInfo.exerciseImageIndex);
    }

    @Override
    public String getExerciseName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.exerciseNameIndex);
    }

    @Override
    public void setExerciseName(String value) {
        ProxyState<ExercisesEntity> state = this.proxyState;
        // Same two-path logic as setExerciseImage, for the name column.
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (ExercisesProxy.class != other.getClass()) {
            // Needs the exact proxy class, so another model's proxy on the same row index is never
            // equal.
            return false;
        } else {
            ExercisesProxy otherProxy = (ExercisesProxy)other;
            String thisValue = this.proxyState.realm.configuration.path;
            String otherValue = otherProxy.proxyState.realm.configuration.path;
            // Null-safe: both paths null counts as a match, exactly one null does not.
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

            // True only when file path, table name and row index all agree; stored values are not
            // compared.
            return this.proxyState.row.getIndex() == otherProxy.proxyState.row.getIndex();
        }
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().getName();
        long index = this.proxyState.row.getIndex();
        // Hashes the same three values equals checks. A row index of -1 folds to 0, because -1 ^
        // (-1 >>> 32) leaves only the high 32 bits set and the int cast drops them.
        int result = 527 + (path != null ? path.hashCode() : 0);
        result = result * 31 + (tableName != null ? tableName.hashCode() : 0);
        result = result * 31 + (int)(index ^ index >>> 32);
        return result;
    }

    @Override
    public ProxyState<?> getProxyState() {
        // Returns the bound state, or null before injectObjectContext has run.
        return this.proxyState;
    }

    @Override
    public int getTime() {
        this.proxyState.realm.checkIfValid();
        // Stored as a long and cast to int, which is lossless for values that setTime wrote from
        // an int.
        return (int)this.proxyState.row.getLong(this.columnInfo.timeIndex);
    }

    @Override
    public void setTime(int value) {
        ProxyState<ExercisesEntity> state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }

            Row row = state.row;
            // time is required, so there is no null branch; the int widens to long.
            row.getTable().setLong(this.columnInfo.timeIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.timeIndex, value);
        }

    }

    @Override
    public void injectObjectContext() {
        // Binds only once; later calls keep the first realm and row.
        if (this.proxyState != null) {
            return;
        }

        RealmInstance.RealmObjectContext context = (RealmInstance.RealmObjectContext) RealmInstance.objectContext.get();
        // The cast throws ClassCastException if the context was built for a different model.
        this.columnInfo = (ExercisesColumnInfo)context.columnInfo;
        // A new ProxyState is created, then filled with the realm, row and flags from the context.
        this.proxyState = new ProxyState(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String toString() {
        // Returns a fixed marker for an invalid object, since each getter calls checkIfValid.
        if (!ObjectValidity.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder builder = new StringBuilder("Exercises = proxy[");
            builder.append("{").append("time").append(":");
            // With time 30, the text so far reads Exercises = proxy[{time:30.
            builder.append(getTime());
            builder.append("}");
            builder.append(",");
            // Null names print as the text null; the getter is called twice.
            builder.append("{").append("exerciseName").append(":").append(getExerciseName() != null ? getExerciseName() : "null").append("}");
            builder.append(",");
            builder.append("{").append("exerciseImage").append(":");
            // The image text, closing brace and closing bracket go to CommonUtils.appendThree, and
            // its result is returned.
            return CommonUtils.appendThree(builder, getExerciseImage() != null ? getExerciseImage() : "null", "}", "]");
        }
    }

    /**
     * Maps the three Exercises column names to their indexes in the current schema.
     */
    public static final class ExercisesColumnInfo extends ColumnInfo {
        public long timeIndex;
        public long exerciseNameIndex;
        public long exerciseImageIndex;

        public ExercisesColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Three is the number of columns registered below.
            super(3);
            // The lookup name must match the name given to the builder in the static block.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Exercises");
            this.timeIndex = this.addColumnDetails("time", objectSchemaInfo);
            this.exerciseNameIndex = this.addColumnDetails("exerciseName", objectSchemaInfo);
            this.exerciseImageIndex = this.addColumnDetails("exerciseImage", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo source, ColumnInfo target) {
            // Both casts throw unless each argument is an ExercisesColumnInfo.
            ExercisesColumnInfo sourceInfo = (ExercisesColumnInfo)source;
            ExercisesColumnInfo targetInfo = (ExercisesColumnInfo)target;
            // Copies every index, so the target uses the same columns as the source; a new column
            // needs a line here.
            targetInfo.timeIndex = sourceInfo.timeIndex;
            targetInfo.exerciseNameIndex = sourceInfo.exerciseNameIndex;
            targetInfo.exerciseImageIndex = sourceInfo.exerciseImageIndex;
        }
    }
}
