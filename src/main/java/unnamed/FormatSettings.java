/*
 * Mutable holder of three int values, a label and an enabled flag, with no behavior of its own.
 */
package unnamed;

public final class FormatSettings {
    public int offset;
    public int size;
    public int count;

    public String label;
    public boolean enabled;

}
