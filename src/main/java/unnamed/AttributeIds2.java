/*
 * Holds three static int arrays of one, two and five constants.
 */
package unnamed;

public abstract class AttributeIds2 {
    public static final int[] singleAttrs = {2130969351};
    public static final int[] pairAttrs = {2130969346, 2130969349};
    public static final int[] quintAttrs = {2130969344, 2130969347, 2130969350, 2130969352, 2130969354};
}
