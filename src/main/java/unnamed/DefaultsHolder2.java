/*
 * Holds DEFAULT_VALUE of zero; the static block also builds a PaddingValues(0) and discards it.
 */
package unnamed;

public abstract class DefaultsHolder2 {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      new PaddingValues(0);
   }
}
