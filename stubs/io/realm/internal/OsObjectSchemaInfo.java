// Stand-in for the database library's native part (not loadable here): one class's schema, its
// columns numbered in the order they are added.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    public final String className;
    public final List<String> columnNames;

    OsObjectSchemaInfo(String className, List<String> columnNames) {
        this.className = className;
        this.columnNames = columnNames;
    }

    public String getClassName() {
        return className;
    }

    /**
     * -1 for a name the schema does not hold.
     */
    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public static class Builder {
        public final String className;
        public final List<String> columnNames;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.columnNames = new ArrayList<>(persistedPropertyCapacity);
        }

        /**
         * Keeps only the name, whereas the library builds a native property that also uses the
         * type and the primary-key, index and required flags.
         */
        public void addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey,
                                         boolean isIndexed, boolean isRequired) {
            columnNames.add(name);
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, columnNames);
        }
    }
}
