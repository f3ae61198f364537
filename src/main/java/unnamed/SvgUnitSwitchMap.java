/*
 * Maps each SVGLength$UnitType constant, by its ordinal, to a case number from 1 to 11 in the
 * order NUMBER, PX, PERCENTAGE, EMS, EXS, CM, MM, IN, PT, PC, UNKNOWN. Because each slot is found
 * through ordinal(), the case numbers stay the same in whatever order the enum declares its
 * constants. If a constant is missing at run time, NoSuchFieldError is caught in its own try
 * block, so only that store is skipped and the others still fill.
 */
package unnamed;

import com.horcrux.svg.SVGLength$UnitType;

/**
 * Switch map for SVG length unit types.
 */
public abstract class SvgUnitSwitchMap {
    /**
     * Sized from the enum's constant count at run time, so any ordinal that is not assigned below
     * reads 0.
     */
    public static final int[] $SwitchMap$com$horcrux$svg$SVGLength$UnitType = new int[SVGLength$UnitType.values().length];

    static {
        try {
            // PERCENTAGE, for example, always gets case 3, whatever its ordinal.
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength$UnitType.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength$UnitType.PX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength$UnitType.PERCENTAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength$UnitType.EMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength$UnitType.EXS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength$UnitType.CM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength$UnitType.MM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength$UnitType.IN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength$UnitType.PT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength$UnitType.PC.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength$UnitType.UNKNOWN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
