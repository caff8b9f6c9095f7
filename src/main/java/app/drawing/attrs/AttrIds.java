/*
 * Holds two int arrays that are built once when the class loads and exposed as public static
 * fields: extraAttrIds with one entry, and attrIds with seventeen entries in a fixed order.
 */
package app.drawing.attrs;

public final class AttrIds {
    public static final int[] attrIds;
    public static final int[] extraAttrIds;

    static {
        extraAttrIds = new int[]{2130903599};
        attrIds = new int[]{16843017,
                2130903118,
                2130903299,
                2130903300,
                2130903301,
                2130903302,
                2130903303,
                2130903460,
                2130903774,
                2130903775,
                2130903776,
                2130903777,
                2130903778,
                2130903779,
                2130903780,
                2130903781,
                2130903782};
    }

}
