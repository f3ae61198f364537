/*
 * Holds one public table of 23 int constants, each one greater than the one before, built once
 * when the class is first initialized.
 */
package unnamed;

public abstract class AttributeIds {
    public static final int[] ATTRIBUTE_IDS;

    static {
        ATTRIBUTE_IDS = new int[]{
                2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616,
                2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626,
                2130969627, 2130969628, 2130969629
        };
    }
}
