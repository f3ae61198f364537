/*
 * Builds one shared selection colour scheme when the class loads: a base colour from
 * ColorKt.shiftToHigh, paired with a copy at 0.4 alpha.
 */
package unnamed;

public abstract class BrandColors
{
    public static final SelectionColors defaultColorScheme;
    
    static {
        final long color = ColorKt.shiftToHigh(4282550004L);
        defaultColorScheme = new SelectionColors(color, Color2.copyWithAlpha(color, 0.4f));
    }
}
