/*
 * Immutable value type for a selection range that carries the id of the chat it belongs to.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAllRange extends Dimensions {
  public final int start;
  public final int length;
  public final String chatId;

  public SelectAllRange(int start, int length, String chatId) {
    // chatId must be non-null; getClass() throws on null before any field is set.
    chatId.getClass();
    this.start = start;
    this.length = length;
    this.chatId = chatId;
  }

  @Override
  public final int getLength() {
    return this.length;
  }

  @Override
  public final int getStart() {
    return this.start;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SelectAllRange)) {
      return false;
    } else {
      SelectAllRange range = (SelectAllRange) other;
      if (this.start != range.start) {
         return false;
      } else if (this.length != range.length) {
         return false;
      } else if (!Intrinsics.areEqual(this.chatId, range.chatId)) {
         return false;
      } else {
         return true;
      }
   }
  }

  @Override
  public final int hashCode() {
    // Start is scaled by 31 and mixed with length, then the chat id's hash is added.
    int hash = Integer.hashCode(this.start) * 31;
    hash = HashCodes.mixInt(this.length, hash, 31);
    return this.chatId.hashCode() + hash;
  }

  @Override
  public final String toString() {
    // Produces the form All(start=…, length=…, chatId=…).
    return BuilderUtils.appendTwo(
        StringConcat.joinInts(this.start, this.length, "All(start=", ", length=", ", chatId="), this.chatId, ")");
  }
}
