/*
 * Decodes an enum value from a packed int by masking out this field's bits and returning the first
 * listed value with that number, or null when none matches.
 */
package unnamed;

public final class EnumBitField extends StepBase {
    public NumberedValue[] values;

    public final Object findByNumber(int number) {
        // With width 3 and shift 4, number 0x5A masks with 0x70 to give 0x50, which shifts down to
        // 5.
        int i = (1 << width) - 1;
        int i3 = number & (i << this.shift);
        int shiftR = i3 >> this.shift;
        NumberedValue[] enumArr = this.values;
        int length = enumArr.length;
        int i4 = 0;
        while (i4 < length) {
            NumberedValue entry = enumArr[i4];
            i4++;
            if (entry.getNumber() == shiftR) {
                return entry;
            }
        }
        return null;
    }

    public EnumBitField(int i, int i2, int i3, byte b) {
        super(i, i2, i3, b);
    }
}
