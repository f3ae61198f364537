/*
 * Mutable holder of an int buffer and its counters, with no logic or range checks.
 */
package unnamed;

public final class ParseState {
    public int size;
    public boolean ready;
    public int offset;
    public int length;
    public int[] buffer;
    public int position;
}
