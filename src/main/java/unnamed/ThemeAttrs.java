/*
 * Holds fixed arrays of attribute resource ids, grouped by kind of widget. Code that reads styled
 * attributes through one of these arrays gets the values back by position. Reordering, inserting
 * or removing an id therefore shifts every index after it. Each array lists its ids in ascending
 * order.
 */
package unnamed;

/**
 * Styleable attribute id arrays.
 */
public abstract class ThemeAttrs {

    /**
     * The two ids here appear in no other array.
     */
    public static final int[] compatAttrs = {16843534, 2130969967};

    /**
     * All six of these ids also appear, in the same order, within inputAttrs and inputLayoutAttrs.
     */
    public static final int[] colorAttrs = {16843247, 16843248, 16843249, 2130969134, 2130970107, 2130970108};

    public static final int[] viewAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969126,
            2130969127, 2130969128, 2130969132, 2130969783, 2130969855};

    /**
     * This single id is also the last entry of buttonAttrs.
     */
    public static final int[] chipAttrs = {2130970350};

    public static final int[] buttonAttrs = {16842930, 16843256, 2130969202, 2130969203, 2130970350};

    /**
     * Same as buttonAttrs without its last id, so the first four positions match between the two.
     */
    public static final int[] buttonCompatAttrs = {16842930, 16843256, 2130969202, 2130969203};

    public static final int[] viewGroupAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240,
            16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968630,
            2130968632, 2130969117, 2130969121, 2130969186, 2130969188, 2130969334, 2130969399, 2130969405, 2130969448,
            2130969482, 2130969502, 2130969800, 2130969830, 2130969966, 2130969995, 2130970029, 2130970106, 2130970270,
            2130970380};

    /**
     * Shares its first id with viewGroupAttrs and tabAttrs.
     */
    public static final int[] switchAttrs = {16842994, 16843049, 16843050, 2130968631};

    public static final int[] toggleAttrs = {16843239, 2130969434, 2130969801};

    public static final int[] textAttrs = {16843039, 16843040, 2130969698, 2130969703};

    public static final int[] tabAttrs = {16842994, 16843062, 2130968625, 2130969711, 2130969963, 2130970005,
            2130970345};

    public static final int[] inputAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969134, 2130970107,
            2130970108, 2130970117, 2130970118};

    /**
     * Holds exactly the same ids in the same order as inputAttrs, so both are read with the same
     * indices.
     */
    public static final int[] inputLayoutAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969134,
            2130970107, 2130970108, 2130970117, 2130970118};

}
