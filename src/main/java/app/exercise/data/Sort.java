package app.exercise.data;

public enum Sort {
    /**
     * Ascending sort order.
     */
    ASCENDING(true),
    /**
     * Descending sort order.
     */
    DESCENDING(false);

    /**
     * True only for ASCENDING, so the order can be passed as a boolean.
     */
    public final boolean ascending;

    Sort(boolean ascending) {
        this.ascending = ascending;
    }
}
