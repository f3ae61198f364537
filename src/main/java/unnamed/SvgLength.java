package unnamed;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.horcrux.svg.SVGLength$UnitType;

import java.util.ArrayList;

/**
 * Helper class that stores react Dynamic value along with its unit type.
 */
public final class SvgLength {
    public SvgLength() {
    }

    /**
     * @param length dynamic value represented in string format.
     */
    public SvgLength(String length)
    {
        String strLength = length.trim();
        int len = strLength.length();
        // Check if "normal" or we have an empty string here
        if (len == 0 || strLength.equals("normal")) {
            value = 0;
            unit = SVGLength$UnitType.UNKNOWN;
            return;
        }
        // The percent sign is stripped before parsing. For example, "50%" gives 50 as PERCENTAGE.
        if (strLength.codePointAt(len - 1) == '%') {
            value = Double.valueOf(strLength.substring(0, len - 1));
            unit = SVGLength$UnitType.PERCENTAGE;
            return;
        }
        // Suffixes are checked only when the string is longer than two characters. A bare "px"
        // therefore reaches Double.valueOf and throws NumberFormatException, while "12.5mm" gives
        // 12.5 as MM.
        if (len > 2) {
            int end = len - 2;
            switch(strLength.substring(len - 2)){
                case "cm":
                    unit = SVGLength$UnitType.CM;
                    break;
                case "em":
                    unit = SVGLength$UnitType.EMS;
                    break;
                case "ex":
                    unit = SVGLength$UnitType.EXS;
                    break;
                case "in":
                    unit = SVGLength$UnitType.IN;
                    break;
                case "mm":
                    unit = SVGLength$UnitType.MM;
                    break;
                // "px" yields NUMBER, the same unit as a string with no suffix.
                case "px":
                    unit = SVGLength$UnitType.NUMBER;
                    break;
                case "pc":
                    unit = SVGLength$UnitType.PC;
                    break;
                case "pt":
                    unit = SVGLength$UnitType.PT;
                    break;
                    default:
                        // no known unit suffix: the whole string is the number
                        unit = SVGLength$UnitType.NUMBER;
                        end = len;
            }
            // Double.valueOf throws NumberFormatException on any non-numeric remainder, for
            // example "5xx".
            value = Double.valueOf(strLength.substring(0, end));
            return;
        }
        // apparently we assume here we have a plain number not followed by any unit
        this.unit = SVGLength$UnitType.NUMBER;
        value = Double.valueOf(strLength);
    }

    /**
     * Creates new SvgLength of unit type
     * {@link SVGLength$UnitType#NUMBER}
     */
    public SvgLength(double number) {
        value = number;
        unit = SVGLength$UnitType.NUMBER;
    }

    /**
     * Numeric value of the length.
     */
    public double value;

    /**
     * Unit type of this length.
     */
    public SVGLength$UnitType unit;

    /**
     * Converts a generic react source into SVGLength by handling implicit units.
     * <p>
     * Types other than string and number give a length of unknown unit.
     */
    public static SvgLength fromDynamic(Dynamic from) {
        switch (from.getType()) {
            case String:
                return new SvgLength(from.asString());
            case Number:
                return new SvgLength(from.asDouble());
                default:
                SvgLength length = new SvgLength();
                length.value = 0;
                length.unit = SVGLength$UnitType.UNKNOWN;
                    return length;
        }
    }
    /**
     * Returns null for types other than number, string and array. Array elements that are neither
     * strings nor numbers become UNKNOWN lengths of 0.
     */
    public static ArrayList<SvgLength> fromDynamicArray (Dynamic array)
    {
        switch (array.getType()) {
            case Number:
            {
                ArrayList<SvgLength> lengthList = new ArrayList<>(1);
                lengthList.add(new SvgLength(array.asDouble()));
                return lengthList;
            }
            case String: {
                // Commas become spaces and the split is on single spaces, so repeated separators
                // give empty strings. Those parse as UNKNOWN 0. For example, "1, 2" gives three
                // lengths with an empty one in the middle.
                String[] strings = array.asString().trim().replaceAll(",", " ").split(" ");
                ArrayList<SvgLength> lengthList = new ArrayList<>(strings.length);
                for (String string : strings) {
                    lengthList.add(new SvgLength(string));
                }
                return lengthList;
            }
            case Array: {
                ReadableArray readableArray = array.asArray();
                int size = readableArray.size();
                ArrayList<SvgLength> lengthList = new ArrayList<>(size);
                for (int i = 0; i < size; ++i) {
                    lengthList.add(fromDynamic(readableArray.getDynamic(i)));
                }
                return lengthList;
            }
            default:
                return null;
        }
    }
    public static String stringFromDynamic(Dynamic stringOrNumber)
    {

        switch (stringOrNumber.getType()) {
            case String:
                return stringOrNumber.asString();
            case Number:
                // Numbers are formatted as doubles, so 5 becomes "5.0".
                return String.valueOf(stringOrNumber.asDouble());
            default:
                return null;
        }
    }
}
