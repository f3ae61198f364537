/*
 * Immutable record of a string with an offset, a length and an index; the three-argument
 * constructor sets the index to -1.
 */
package unnamed;

public final class TextRange2 {
    public final String text;
    public final int offset;
    public final int length;
    public final int index;

    public TextRange2(int offset, int length, int index, String text) {
        this.text = text;
        this.offset = offset;
        this.length = length;
        this.index = index;
    }

    public TextRange2(String text, int offset, int length) {
        this.text = text;
        this.offset = offset;
        this.length = length;
        this.index = -1;
    }
}
