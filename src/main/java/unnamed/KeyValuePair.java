/*
 * Holds a string key with an int value; the field-name constants are 0 and 1 in base 36, which are
 * "0" and "1".
 */
package unnamed;

public final class KeyValuePair implements BundleStorable {
   public static final String KEY_FIELD;
   public static final String VALUE_FIELD;
   public final String key;
   public final int value;

   static {
      int sdkVersion = Platform.sdkVersion;
      KEY_FIELD = Integer.toString(0, 36);
      VALUE_FIELD = Integer.toString(1, 36);
   }

   public KeyValuePair(String key, int value) {
      this.key = key;
      this.value = value;
   }
}
