/*
 * Merges override values into a parent xr9 style. Each argument left at its unset value (0 for
 * ints, null for objects, or a fontSize whose masked bits are zero) takes the parent's field. When
 * every argument is unset or equal to the parent's, the parent itself is returned and no new
 * object is built.
 */
package unnamed;

public abstract class SpanStyles {
    public static final int defaultFlags;
    public static final long defaultColor;

    static {
        defaultFlags = 0;
        // This getClass() call and the companion getClass() calls below only touch the companion
        // objects, and their results are not used.
        TextUnitCompanion.Companion.getClass();
        defaultColor = TextUnitCompanion.unspecified;
    }

    public static final xr9 copyWithOverrides(xr9 parent, int color, int backgroundColor, long fontSize, lbd baselineShift, h4a localeList, rc7 background, int letterSpacing, int shadow, ucd tabs) {
        StyleKindCompanion.Companion.getClass();
        if (color == 0 || color == parent.a) {
            TextUnitDefaults unitDefaults = TextUnitCompanion.Companion;
            // fontSize counts as given only when the bits under the mask are non-zero. It is then
            // compared through TextUnitCompanion.isSameUnit rather than plain equality.
            if (((fontSize & 1095216660480L) == 0L || TextUnitCompanion.isSameUnit(fontSize, parent.c)) && (baselineShift == null || baselineShift.equals(parent.d))) {
                FontWeightCompanion.Companion.getClass();
                if ((backgroundColor == 0 || backgroundColor == parent.b) && (localeList == null || localeList.equals(parent.e)) && (background == null || background.equals(parent.f))) {
                    FontStyleCompanion.Companion.getClass();
                    if (letterSpacing == 0 || letterSpacing == parent.g) {
                        TextDecorationCompanion.Companion.getClass();
                        if ((shadow == 0 || shadow == parent.h) && (tabs == null || tabs.equals(parent.i))) {
                            return parent;
                        }
                    }
                }
            }
        }

        TextUnitDefaults unitDefaults = TextUnitCompanion.Companion;
        fontSize = (fontSize & 1095216660480L) == 0L ? parent.c : fontSize;
        baselineShift = baselineShift == null ? parent.d : baselineShift;
        color = color == 0 ? parent.a : color;
        FontWeightCompanion.Companion.getClass();
        backgroundColor = backgroundColor == 0 ? parent.b : backgroundColor;
        // This has the same effect as inheriting whenever localeList is null: with a null parent
        // value, the result is null either way.
        localeList = parent.e != null && localeList == null ? parent.e : localeList;
        background = background == null ? parent.f : background;
        FontStyleCompanion.Companion.getClass();
        letterSpacing = letterSpacing == 0 ? parent.g : letterSpacing;
        TextDecorationCompanion.Companion.getClass();
        shadow = shadow == 0 ? parent.h : shadow;
        tabs = tabs == null ? parent.i : tabs;
        return new xr9(color, backgroundColor, fontSize, baselineShift, localeList, background, letterSpacing, shadow, tabs);
    }

}
