/*
 * An immutable shadow made of a color, a packed offset and a blur radius. It has value equality
 * and a shared NONE constant with zero offset and no blur.
 */
package unnamed;

public final class Shadow {
   public static final ShadowCompanion Companion = new ShadowCompanion();
   public static final Shadow NONE;
   public final long color;
   public final long offset;
   public final float blurRadius;

   static {
      long color = ColorKt.shiftToHigh(4278190080L);
      OffsetHolder.Companion.getClass();
      NONE = new Shadow(color, 0L, 0.0F);
   }

   public Shadow(long color, long offset, float blurRadius) {
      this.color = color;
      this.offset = offset;
      this.blurRadius = blurRadius;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof Shadow)) {
         return false;
      }
      Shadow other = (Shadow) o;
      long otherColor = other.color;
      // Colors and offsets are packed longs and are compared through their own helpers.
      if (!Color2.areEqual(this.color, otherColor)) {
         return false;
      }
      if (!OffsetHolder.areEqual(this.offset, other.offset)) {
         return false;
      }
      return this.blurRadius == other.blurRadius;
   }

   @Override
   public final int hashCode() {
      ColorCompanion companion = Color2.Companion;
      // Mixes the color, then the offset, then the blur radius into the hash, the same three
      // fields that equals compares.
      int hash = BuilderUtils.hashLongMix(Long.hashCode(this.color) * 31, 31, this.offset);
      return Float.hashCode(this.blurRadius) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Shadow(color=");
      BuilderUtils.appendFormattedLong(this.color, ", offset=", builder);
      // Produces text of the form Shadow(color=..., offset=..., blurRadius=...).
      return ExceptionMessages.appendAndClose(builder.append((Object) OffsetHolder.format(this.offset)).append(", blurRadius="), this.blurRadius, ')');
   }
}
