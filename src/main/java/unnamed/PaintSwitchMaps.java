/*
 * Three lookup tables, built once at class load, map Paint enum ordinals to case numbers. Style
 * maps only STROKE, to 1. Cap maps BUTT, ROUND and SQUARE to 1, 2 and 3. Join maps MITER, BEVEL
 * and ROUND to 1, 2 and 3. Unlisted constants keep 0.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintSwitchMaps {

    public static final int[] $SwitchMap$android$graphics$Paint$Style;
    public static final int[] $SwitchMap$android$graphics$Paint$Cap;
    public static final int[] $SwitchMap$android$graphics$Paint$Join;

    static {
        int[] styleCodes = new int[Paint.Style.values().length];
        // Each assignment has its own try, so a constant absent at run time leaves only its slot
        // at 0 while the rest still fill.
        try {
            styleCodes[Paint.Style.STROKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Paint$Style = styleCodes;
        int[] capCodes = new int[Paint.Cap.values().length];
        try {
            capCodes[Paint.Cap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            capCodes[Paint.Cap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            capCodes[Paint.Cap.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Paint$Cap = capCodes;
        int[] joinCodes = new int[Paint.Join.values().length];
        try {
            joinCodes[Paint.Join.MITER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            joinCodes[Paint.Join.BEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            joinCodes[Paint.Join.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Paint$Join = joinCodes;
    }
}
