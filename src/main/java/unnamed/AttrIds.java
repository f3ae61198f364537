/*
 * Holds three constant integer ID arrays. Group A shares one value with group B and another with
 * group C.
 */
package unnamed;

public abstract class AttrIds {

    public static final int[] ATTRS_GROUP_A = {2130969038, 2130969040, 2130969047};
    public static final int[] ATTRS_GROUP_B = {2130969036, 2130969037, 2130969038, 2130969048};
    public static final int[] ATTRS_GROUP_C = {2130969034, 2130969035, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043,
            2130969044, 2130969045, 2130969046};

}
