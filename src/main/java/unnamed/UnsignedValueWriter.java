/*
 * Writes unsigned byte, short, int and long values as unsigned decimal text, sending the text
 * through writeLine when the flag is set and through writeValue otherwise.
 */
package unnamed;

public final class UnsignedValueWriter extends MetadataSink {

  /**
   * Selects writeLine instead of writeValue for all four unsigned writers.
   */
  public boolean unsigned;

  public UnsignedValueWriter(DecoderContext context) {
    super(context);
  }

  @Override
  public final void writeUnsignedByte(byte value) {
    if (this.unsigned) {
      // Masking with 255 makes the byte -1 print as 255 rather than -1.
      this.writeLine(String.valueOf(value & 255));
    } else {
      this.writeValue(String.valueOf(value & 255));
    }

  }

  @Override
  public final void writeUnsignedInt(int value) {
    boolean unsigned = this.unsigned;
    // Prints the int -1 as 4294967295.
    String text = Integer.toUnsignedString(value);
    if (unsigned) {
      this.writeLine(text);
    } else {
      this.writeValue(text);
    }

  }

  @Override
  public final void writeUnsignedLong(long value) {
    boolean unsigned = this.unsigned;
    // Prints the long -1 as 18446744073709551615.
    String text = Long.toUnsignedString(value);
    if (unsigned) {
      this.writeLine(text);
    } else {
      this.writeValue(text);
    }

  }

  @Override
  public final void writeUnsignedShort(short value) {
    if (this.unsigned) {
      // Masking with 65535 makes the short -1 print as 65535.
      this.writeLine(String.valueOf(value & 65535));
    } else {
      this.writeValue(String.valueOf(value & 65535));
    }

  }
}
