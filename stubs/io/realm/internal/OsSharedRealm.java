// Stand-in for the database library's native part (not loadable here): one open handle on a
// database file. Every handle opened on the same path shares that file's tables, kept in memory
// for the life of the process; a write transaction can be committed or cancelled, and cancelling
// puts back the rows as they were when it began.
package io.realm.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OsSharedRealm {
    /**
     * The tables of one database file: rows by table name, each row its values by column.
     */
    static final class DatabaseFile {
        final Map<String, List<Map<Long, Object>>> tables = new HashMap<>();
        long schemaVersion;
    }

    private static final Map<String, DatabaseFile> files = new HashMap<>();

    public final String path;
    final DatabaseFile file;
    private final long nativePtr;
    private final Map<String, Table> tables = new HashMap<>();
    private Map<String, List<Map<Long, Object>>> rowsAtBegin;
    private boolean closed;

    private OsSharedRealm(String path, DatabaseFile file) {
        this.path = path;
        this.file = file;
        this.nativePtr = NativeContext.register(this);
    }

    /**
     * Makes the folder for temporary files.
     */
    public static void initialize(File tempDirectory) {
        tempDirectory.mkdirs();
    }

    /**
     * Opens the file at path, creating it empty at schemaVersion. A file stored at another
     * version is emptied when deleteIfMigrationNeeded is set and refused otherwise.
     */
    public static synchronized OsSharedRealm getInstance(String path, long schemaVersion,
                                                         boolean deleteIfMigrationNeeded) {
        DatabaseFile file = files.get(path);
        if (file == null) {
            file = new DatabaseFile();
            file.schemaVersion = schemaVersion;
            files.put(path, file);
        } else if (file.schemaVersion != schemaVersion) {
            // Only the version number decides here, and no migration is ever run, whereas the
            // library can run a configured migration to upgrade the file.
            if (!deleteIfMigrationNeeded) {
                throw new IllegalStateException("Migration is required: " + path + " is at schema version "
                        + file.schemaVersion + ", not " + schemaVersion);
            }
            file.tables.clear();
            file.schemaVersion = schemaVersion;
        }
        return new OsSharedRealm(path, file);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            List<Map<Long, Object>> rows = file.tables.get(name);
            if (rows == null) {
                rows = new ArrayList<>();
                file.tables.put(name, rows);
            }
            table = new Table(this, name, rows);
            tables.put(name, table);
        }
        return table;
    }

    public void beginTransaction() {
        rowsAtBegin = new HashMap<>();
        for (Map.Entry<String, List<Map<Long, Object>>> table : file.tables.entrySet()) {
            List<Map<Long, Object>> copy = new ArrayList<>();
            for (Map<Long, Object> row : table.getValue()) {
                copy.add(new HashMap<>(row));
            }
            rowsAtBegin.put(table.getKey(), copy);
        }
    }

    public void commitTransaction() {
        rowsAtBegin = null;
    }

    public void cancelTransaction() {
        for (Map.Entry<String, List<Map<Long, Object>>> table : file.tables.entrySet()) {
            table.getValue().clear();
            List<Map<Long, Object>> rows = rowsAtBegin.get(table.getKey());
            if (rows != null) {
                table.getValue().addAll(rows);
            }
        }
        rowsAtBegin = null;
    }

    public boolean isInTransaction() {
        return rowsAtBegin != null;
    }

    public void close() {
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
