/*
 * Maps the ExerciseModel accessors onto three columns of a stored row: a required integer id, and
 * nullable name and imageName strings. The static block declares that schema,
 * ExerciseModelColumnInfo turns the names into column indexes, and injectObjectContext binds this
 * object to a realm, a row and those indexes before any accessor can run. While the object is
 * under construction and accepts defaults, setters write straight to the table; otherwise they
 * check the realm and write through the row. Two instances are equal when they sit on the same row
 * of the same table in the same realm file.
 */
package app.exercise.data;

import app.exercise.data.internal.ColumnInfo;
import app.exercise.data.internal.RealmObjectProxy;
import app.exercise.data.internal.Row;
import app.exercise.model.ExerciseModelEntity;
import app.util.CommonUtils;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExerciseModelProxy extends ExerciseModelEntity implements RealmObjectProxy, ExerciseModel {
    /**
     * Schema of the persisted class, built once when the class loads.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Field names in the order the schema declares them, exposed read-only.
     */
    public static final List<String> fieldNames;

    /**
     * Column indexes used by every accessor; assigned from the injected context.
     */
    public ExerciseModelColumnInfo columnInfo;
    /**
     * Bound realm and row; stays null until injectObjectContext runs.
     */
    public ProxyState<ExerciseModelEntity> proxyState;

    static {
        // Declares three persisted and no computed properties, matching the three calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExerciseModel", 3, 0);
        // id is required, not indexed and not a primary key; the two string columns below are not
        // required and so may hold null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imageName", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
        List<String> names = new ArrayList<>(3);
        names.add("id");
        names.add("name");
        names.add("imageName");
        fieldNames = Collections.unmodifiableList(names);
    }

    public ExerciseModelProxy() {
        // Clears the construction flag so later setter calls go through the realm-checked branch.
        this.proxyState.underConstruction = false;
    }

    @Override
    public void setId(int value) {
        ProxyState<ExerciseModelEntity> state = this.proxyState;
        // While the object is being created only accepted default values are written.
        if (state.underConstruction) {
            // While under construction, a value is written only when the context accepts default
            // values; otherwise it is discarded.
            if (!state.acceptDefaultValue) {
                return;
            }

            Row row = state.row;
            // Writes through the table by row index without calling checkIfValid.
            row.getTable().setLong(this.columnInfo.idIndex, row.getIndex(), value, true);
        } else {
            // After construction every write first checks the realm, so a write on an invalid
            // realm fails before the row changes.
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.idIndex, value);
        }

    }

    @Override
    public void setImageName(String value) {
        ProxyState<ExerciseModelEntity> state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }

            Row row = state.row;
            // A null name is stored as a null cell, which the nullable column permits.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.imageNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.imageNameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.imageNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.imageNameIndex, value);
            }
        }

    }

    @Override
    public String getImageName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.imageNameIndex);
    }

    @Override
    public void setName(String value) {
        ProxyState<ExerciseModelEntity> state = this.proxyState;
        // Same branches as setImageName, applied to the name column.
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }

            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, value);
            }
        }

    }

    @Override
    public int getId() {
        this.proxyState.realm.checkIfValid();
        // Reads a long and keeps its low 32 bits; values set through setId always fit because they
        // come from an int.
        return (int)this.proxyState.row.getLong(this.columnInfo.idIndex);
    }

    @Override
    public String getName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override
    public void injectObjectContext() {
        // Only the first call binds the object; later calls leave the existing realm and row in
        // place.
        if (this.proxyState != null) {
            return;
        }

        RealmInstance.RealmObjectContext context = (RealmInstance.RealmObjectContext) RealmInstance.objectContext.get();
        // Throws ClassCastException if the context's column info belongs to a different model.
        this.columnInfo = (ExerciseModelColumnInfo)context.columnInfo;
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
        } else if (ExerciseModelProxy.class != other.getClass()) {
            // Requires the exact proxy class, so objects of other classes never match even on the
            // same row index.
            return false;
        } else {
            ExerciseModelProxy otherProxy = (ExerciseModelProxy)other;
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

            // Same file path and table name, so the row index decides; field values play no part.
            return this.proxyState.row.getIndex() == otherProxy.proxyState.row.getIndex();
        }
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().getName();
        long index = this.proxyState.row.getIndex();
        // Hash of path, table name and row index. With path and table hashes of 0 and row index 7:
        // 527, then 16337, then 506447 + 7 = 506454.
        int result = 527 + (path != null ? path.hashCode() : 0);
        result = result * 31 + (tableName != null ? tableName.hashCode() : 0);
        result = result * 31 + (int)(index ^ index >>> 32);
        return result;
    }

    @Override
    public String toString() {
        // Invalid objects return a fixed text before any getter runs, because each getter would
        // call checkIfValid.
        if (!ObjectValidity.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder builder = new StringBuilder("ExerciseModel = proxy[");
            builder.append("{").append("id").append(":");
            builder.append(getId());
            builder.append("}");
            builder.append(",");
            // Null names print as the text null; getName is read twice here.
            builder.append("{").append("name").append(":").append(getName() != null ? getName() : "null").append("}");
            builder.append(",");
            builder.append("{").append("imageName").append(":");
            // The image text, closing brace and closing bracket go to CommonUtils.appendThree,
            // whose result is returned.
            return CommonUtils.appendThree(builder, getImageName() != null ? getImageName() : "null", "}", "]");
        }
    }

    /**
     * Column indexes of the three ExerciseModel fields in the current schema.
     */
    public static final class ExerciseModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long imageNameIndex;

        public ExerciseModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Three matches the number of addColumnDetails calls below.
            super(3);
            // The lookup name must equal the class name the static block gave the builder.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ExerciseModel");
            this.idIndex = this.addColumnDetails("id", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", objectSchemaInfo);
            this.imageNameIndex = this.addColumnDetails("imageName", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo source, ColumnInfo target) {
            // Both casts throw if either argument is another ColumnInfo type.
            ExerciseModelColumnInfo sourceInfo = (ExerciseModelColumnInfo)source;
            ExerciseModelColumnInfo targetInfo = (ExerciseModelColumnInfo)target;
            // Copies every index, so the target resolves the same columns as the source.
            targetInfo.idIndex = sourceInfo.idIndex;
            targetInfo.nameIndex = sourceInfo.nameIndex;
            targetInfo.imageNameIndex = sourceInfo.imageNameIndex;
        }
    }
}
