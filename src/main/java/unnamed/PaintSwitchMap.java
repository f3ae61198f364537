/*
 * Builds ordinal lookup tables for switching on Paint.Style and Paint.Cap: FILL maps to 1 and
 * STROKE to 2, while BUTT, ROUND and SQUARE map to 1, 2 and 3. Any constant not listed, such as
 * another style, keeps the default 0.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintSwitchMap {
    public static final int[] $SwitchMap$android$graphics$Paint$Style;
    public static final int[] $SwitchMap$android$graphics$Paint$Cap;

    static {
        int[] styleMap = new int[Paint.Style.values().length];
        // A NoSuchFieldError for a constant missing at run time is swallowed, so class setup
        // finishes with that slot left at 0.
        try {
            styleMap[Paint.Style.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[Paint.Style.STROKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Paint$Style = styleMap;
        int[] capMap = new int[Paint.Cap.values().length];
        try {
            capMap[Paint.Cap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            capMap[Paint.Cap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            capMap[Paint.Cap.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Paint$Cap = capMap;
    }
}
