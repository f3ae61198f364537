/*
 * Mutable layout values whose defaults are index -1, scale 1.0 and enabled true; start, end and
 * count begin at zero.
 */
package unnamed;

public final class ViewLayoutParams {
    public static final ViewLayoutParamsCompanion Companion = new ViewLayoutParamsCompanion();

    public int index = -1;

    public float scale = 1.0f;
    public boolean enabled = true;
    public int start;
    public int end;
    public int count;
}
