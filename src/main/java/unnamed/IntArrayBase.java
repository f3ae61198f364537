/*
 * Abstract holder of an int value. increment reads the value through getIntValue and writes it
 * back plus one through setValue.
 */
package unnamed;

public abstract class IntArrayBase {

    public static void increment(IntArrayBase intArrayBase) {
        intArrayBase.setValue(intArrayBase.getIntValue() + 1);
    }

    public abstract int getIntValue();

    public abstract Object getValue();

    public abstract void setValue(int i);
}
