// Stand-in for the database library's native part (not loadable here): one table of a database
// file, seen through one open handle. Rows are kept in insertion order; every change needs the
// handle to be in a write transaction.
package io.realm.internal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Table {
    public final OsSharedRealm sharedRealm;
    public final String name;
    final List<Map<Long, Object>> rows;
    public final long nativePtr;
    public final NativeContext context = NativeContext.context;

    Table(OsSharedRealm sharedRealm, String name, List<Map<Long, Object>> rows) {
        this.sharedRealm = sharedRealm;
        this.name = name;
        this.rows = rows;
        this.nativePtr = NativeContext.register(this);
    }

    public static String getTableNameForClass(String className) {
        return "class_" + className;
    }

    public String getName() {
        return name;
    }

    /**
     * Refuses any change outside a write transaction.
     */
    public void checkImmutable() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public long size() {
        return rows.size();
    }

    /**
     * A query over every row of the table at tablePtr: the whole table, so the table's own pointer.
     */
    public long nativeWhere(long tablePtr) {
        return tablePtr;
    }

    public void nativeClear(long tablePtr) {
        Table table = (Table) NativeContext.get(tablePtr);
        table.checkImmutable();
        table.rows.clear();
    }

    /**
     * Appends an empty row and gives its index.
     */
    public long addEmptyRow() {
        checkImmutable();
        rows.add(new HashMap<>());
        return rows.size() - 1;
    }

    public String getString(long columnIndex, long rowIndex) {
        return (String) rows.get((int) rowIndex).get(columnIndex);
    }

    public long getLong(long columnIndex, long rowIndex) {
        Object value = rows.get((int) rowIndex).get(columnIndex);
        return value == null ? 0L : (Long) value;
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    private void set(long columnIndex, long rowIndex, Object value) {
        checkImmutable();
        rows.get((int) rowIndex).put(columnIndex, value);
    }
}
