/*
 * Stores a width and height packed into one long. Equality, hashing and text all work on that long
 * alone.
 */
package unnamed;

import java.lang.invoke.VarHandle;

// Width is kept in the high 32 bits, height in the low 32 bits.
public final class PackedSize {
  public static final PackedSizeCompanion Companion = new PackedSizeCompanion();
  public long packedSize;

  /**
   * The store fence orders the field write before the new reference is published.
   */
  public static final PackedSize fromPacked(long packedSize) {
    PackedSize size = new PackedSize();
    size.packedSize = packedSize;
    VarHandle.storeStoreFence();
    return size;
  }

  public static final boolean equalsPacked(long first, long second) {
    return first == second;
  }

  public static String toStringPacked(long packedSize) {
    // For example, a packed value of 0x0000000A00000014 prints as "10 x 20"; each half is cast to
    // int, so a set top bit reads as negative.
    return (int) (packedSize >> 32) + " x " + (int) (packedSize & 0xffffffffL);
  }

  @Override
  public final boolean equals(Object other) {
    long packedSize = this.packedSize;
    return other instanceof PackedSize && packedSize == ((PackedSize) other).packedSize;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.packedSize);
  }

  @Override
  public final String toString() {
    return toStringPacked(this.packedSize);
  }
}
