/*
 * Holds the SoundFontInstrument array given to the constructor, stored as passed.
 */
package unnamed;

public final class ElementArray {
    public final SoundFontInstrument[] elements;

    public ElementArray(SoundFontInstrument... sampleHeader) {
        this.elements = sampleHeader;
    }
}
