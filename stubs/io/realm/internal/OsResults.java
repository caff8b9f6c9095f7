// Stand-in for the database library's native part (not loadable here): the live results of a
// query. The app queries whole tables, so the results are the table's rows in insertion order.
package io.realm.internal;

public class OsResults {
    public final OsSharedRealm sharedRealm;
    public final Table table;
    public final long nativePtr;
    /**
     * Set once the results have been evaluated.
     */
    public boolean loaded;
    public final ObserverPairList observerPairs = new ObserverPairList();

    public OsResults(OsSharedRealm sharedRealm, Table table, long nativePtr) {
        this.sharedRealm = sharedRealm;
        this.table = table;
        this.nativePtr = nativePtr;
    }

    /**
     * Hands back the query's own pointer and ignores the sort and distinct descriptors, whereas
     * the library builds native results that apply them.
     */
    public static long nativeCreateResults(long sharedRealmNativePtr, long queryNativePtr,
                                           Object sortDescriptor, Object distinctDescriptor) {
        return queryNativePtr;
    }

    /**
     * Live results over a whole table hold nothing to evaluate.
     */
    public static void nativeEvaluateQueryIfNeeded(long nativePtr, boolean wantsNotifications) {
    }

    public Table getTable() {
        return table;
    }

    public long size() {
        return table.size();
    }
}
