/*
 * Pins one row index to a table and forwards every typed read or write to the table, column first
 * and row second.
 */
package app.exercise.data.internal;

import io.realm.internal.Table;

/**
 * One row of a table, read and written by column index.
 */
public class Row {
    /**
     * Row keeps no values of its own; every read goes to the table, so it gives the current
     * contents.
     */
    public final Table table;
    public final long index;

    public Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public String getString(long columnIndex) {
        return table.getString(columnIndex, index);
    }

    public void setString(long columnIndex, String value) {
        table.setString(columnIndex, index, value, false);
    }

    public long getLong(long columnIndex) {
        return table.getLong(columnIndex, index);
    }

    public void setLong(long columnIndex, long value) {
        table.setLong(columnIndex, index, value, false);
    }

    public void setNull(long columnIndex) {
        table.setNull(columnIndex, index, false);
    }
}
