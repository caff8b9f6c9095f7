// Stand-in for the database library's native part (not loadable here): a query over a table.
// The only query the app builds is the whole table.
package io.realm.internal;

public class TableQuery {
    public final Table table;
    public final long nativePtr;
    /**
     * Set once the query has been validated.
     */
    public boolean queryValidated;

    public TableQuery(NativeContext context, Table table, long nativeQueryPtr) {
        this.table = table;
        this.nativePtr = nativeQueryPtr;
    }

    /**
     * An empty string for a valid query, else what is wrong with it.
     */
    public String nativeValidateQuery(long nativeQueryPtr) {
        return NativeContext.get(nativeQueryPtr) instanceof Table ? "" : "No table to query.";
    }
}
