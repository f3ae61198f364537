package unnamed;

/**
 * Index arithmetic for a two-dimensional grid stored row by row in one array.
 */
public final class IndexMath {
    private IndexMath() {
    }

    /**
     * Index of the cell in the given column, offset rows above the given row.
     */
    public static int offsetIndex(int row, int offset, int width, int column) {
        return (row - offset) * width + column;
    }
}
