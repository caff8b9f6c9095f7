/*
 * Provides one shared static array of seven int ids, kept in the order listed here.
 */
package app.ui;

public final class ThemeAttributes {

    // Attribute resource ids
    public static final int[] attributeIds = {
            2130903504,
            2130903703,
            2130903742,
            2130903745,
            2130903788,
            2130903898,
            2130903905
    };
}
