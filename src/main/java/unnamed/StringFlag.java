/*
 * Flag whose value is a plain string, so stored values pass through unchanged. A SharedPreferences
 * entry of another type reads as null and logs an error.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class StringFlag extends FlagBase {
  public StringFlag(FlagStore factory, String name, String defaultValue) {
    super(factory, name, defaultValue, null);
  }

  @Override
  public final Object fromStoredValue(String value) {
    return value;
  }

  @Override
  public final Object readFromPreferences(SharedPreferences preferences) {
    String name = this.name;
    String value;
    try {
      return preferences.getString(name, null);
    } catch (ClassCastException e) {
      value = String.valueOf(name);
      Log.e("PhenotypeFlag", value.length() != 0 ? "Invalid string value in SharedPreferences for ".concat(value) : new String("Invalid string value in SharedPreferences for "), e);
      return null;
    }
  }
}
