/*
 * Keeps one shared PrimitiveType2 for each of the eight JVM primitive types (boolean, char, byte,
 * short, int, float, long and double) plus a PrimitiveTypeCompanion. All of them are built once,
 * when the class loads, and reached through static fields.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public abstract class PrimitiveTypeHolder {
   public static final PrimitiveTypeCompanion Companion = new PrimitiveTypeCompanion();
   /**
    * Each constant wraps the JvmPrimitiveType of the same name.
    */
   public static final PrimitiveType2 booleanType = new PrimitiveType2(JvmPrimitiveType.BOOLEAN);
   public static final PrimitiveType2 charType = new PrimitiveType2(JvmPrimitiveType.CHAR);
   public static final PrimitiveType2 byteType = new PrimitiveType2(JvmPrimitiveType.BYTE);
   public static final PrimitiveType2 shortType = new PrimitiveType2(JvmPrimitiveType.SHORT);
   public static final PrimitiveType2 intType = new PrimitiveType2(JvmPrimitiveType.INT);
   public static final PrimitiveType2 floatType = new PrimitiveType2(JvmPrimitiveType.FLOAT);
   public static final PrimitiveType2 longType = new PrimitiveType2(JvmPrimitiveType.LONG);
   public static final PrimitiveType2 doubleType = new PrimitiveType2(JvmPrimitiveType.DOUBLE);

   @Override
   public final String toString() {
      // Gives the text form by passing this instance to Object.describe.
      return Object.describe(this);
   }
}
