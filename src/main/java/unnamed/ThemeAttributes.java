/*
 * Holds fifteen consecutive integer IDs, in ascending order, in one static array.
 */
package unnamed;

public abstract class ThemeAttributes {
    public static final int[] ATTRIBUTE_IDS = new int[]{2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967};
}
