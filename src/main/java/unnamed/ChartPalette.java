/*
 * Holds a fixed list of four integer entries, built once when the class loads and shared as a
 * static palette.
 */
package unnamed;

import java.util.List;

public abstract class ChartPalette {

    public static final List palette;

    static {
        palette = CollectionUtilsKt.listOfArray(
                new Integer[]{-1685834, -6736897, -16718132, -16724737});
    }
}
