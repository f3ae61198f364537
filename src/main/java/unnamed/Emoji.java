/*
 * Immutable reaction record holding an emoji value, a count, a selectedByMe flag, a timestamp and
 * a reaction id, which are compared, hashed and printed by all five fields.
 */
package unnamed;

public final class Emoji {
   public final String value;
   public final int count;
   public final boolean selectedByMe;
   public final long timestamp;
   public final String reactionId;

   public Emoji(String value, int count, boolean selectedByMe, long timestamp, String reactionId) {
      this.value = value;
      this.count = count;
      this.selectedByMe = selectedByMe;
      this.timestamp = timestamp;
      this.reactionId = reactionId;
   }

   /**
    * Equal only when all five fields match; they are checked in declaration order, stopping at the
    * first difference.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Emoji)) {
         return false;
      } else {
         Emoji emoji = (Emoji)other;
         if (!TextUtils2.safeEquals(this.value, emoji.value)) {
            return false;
         } else if (this.count != emoji.count) {
            return false;
         } else if (this.selectedByMe != emoji.selectedByMe) {
            return false;
         } else if (this.timestamp != emoji.timestamp) {
            return false;
         } else if (!TextUtils2.safeEquals(this.reactionId, emoji.reactionId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31. The value comes first, then
      // count, selectedByMe and timestamp through the helper mixers, and reactionId is added last,
      // with null counted as 0. Equal records therefore hash alike.
      int result = this.value.hashCode() * 31;
      result = BuilderUtils.hashLongMix(
         ExceptionMessages.mixBoolean(ExceptionMessages.mixInt(this.count, result, 31), 31, this.selectedByMe),
         31,
         this.timestamp
      );
      String reactionId = this.reactionId;
      int reactionHash;
      if (reactionId == null) {
         reactionHash = 0;
      } else {
         reactionHash = reactionId.hashCode();
      }

      return result + reactionHash;
   }

   @Override
   public final String toString() {
      // Produces Emoji(value=..., count=..., selectedByMe=..., timestamp=..., reactionId=...). The
      // helper starts the text with the value and count parts, and appendAndBuild closes it with
      // the reaction id and ')'.
      StringBuilder builder = BuilderUtils.buildFiveParts(
         "Emoji(value=",
         this.value,
         this.count,
         ", count=",
         ", selectedByMe="
      );
      builder.append(this.selectedByMe);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      return ExceptionMessages.appendAndBuild(builder, ", reactionId=", this.reactionId, ")");
   }
}
