/*
 * Immutable pair of a bitmap and an extras map with value semantics: two instances are equal when
 * their bitmaps are equal and their extras match through TextUtils2.safeEquals, and hashCode and
 * toString are built from the same two fields.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapValue {

  public final Bitmap bitmap;

  public final Map extras;

  public BitmapValue(Bitmap bitmap, Map extras) {
    this.bitmap = bitmap;
    this.extras = extras;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof BitmapValue) {
        BitmapValue value = (BitmapValue) other;
        if (this.bitmap.equals(value.bitmap) && TextUtils2.safeEquals(this.extras, value.extras)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Dereferences both fields, so a null extras or bitmap throws here.
    return this.extras.hashCode() + this.bitmap.hashCode() * 31;
  }

  @Override
  public String toString() {
    return (new StringBuilder("Value(bitmap=")).append(this.bitmap).append(", extras=").append(this.extras).append(')').toString();
  }
}
