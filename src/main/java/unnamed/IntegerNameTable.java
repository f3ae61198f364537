/*
 * Keeps a two-way map between int values and names, with names cased according to caseMode before
 * storage. register fills both maps, and nameOf reads one and falls back to decimal text. Both
 * first check the value against 0..maxValue, and maxValue defaults to Integer.MAX_VALUE.
 */
package unnamed;

import java.util.HashMap;

public class IntegerNameTable {
    /**
     * Boxed values 0 to 63 are built once; valueOf reuses them and boxes larger or negative values
     * anew.
     */
    public static final Integer integerCache[] = new Integer[64];

    static {
        for (int i = 0; i < integerCache.length; ++i)
            integerCache[i] = new Integer(i);
    }

    public final HashMap valueByName;
    public final HashMap nameByValue;
    public final int caseMode; // 2 - upper case, 3 - lower case, otherwise unchanged
    public final String name;
    public String prefix;
    public int maxValue;

    public IntegerNameTable(String name, int caseMode) {
        this.name = name;
        this.caseMode = caseMode;
        valueByName = new HashMap();
        nameByValue = new HashMap();
        maxValue = Integer.MAX_VALUE;
    }

    public static Integer valueOf(int n) {
        return n >= 0 && n < 64 ? integerCache[n] : new Integer(n);
    }

    /**
     * A repeated value or normalized name overwrites its entry, but the old name of a
     * re-registered value stays in valueByName.
     */
    public final void register(int value, String name) {
        checkRange(value);
        Integer n = valueOf(value);
        name = normalize(name);
        valueByName.put((Object) name, (Object) n);
        nameByValue.put((Object) n, (Object) name);
    }

    public void checkRange(int value) {
        if (value >= 0 && value <= maxValue)
            return;
        ErrorReporter.report(new StringBuffer().append(name).append(" ").append(value).append("is out of range"));
    }

    public final String nameOf(int value) {
        checkRange(value);
        String str = (String) nameByValue.get(valueOf(value));
        if (str != null)
            return str;
        // An unregistered 7 with prefix "X" yields "X7"; only the prefix was case-normalized, when
        // it was set.
        str = Integer.toString(value);
        if (prefix != null)
            str = (new StringBuffer()).append(prefix).append(str).toString();
        return str;
    }

    public final String normalize(String str) {
        if (caseMode == 2)
            return str.toUpperCase();
        if (caseMode == 3)
            return str.toLowerCase();
        return str;
    }

    public final void setPrefix(String prefix) {
        this.prefix = normalize(prefix);
    }
}
