/*
 * Publishes a single static Joiner named KotlinTypeRefiner, built once during class
 * initialization.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class TypeRefinerHolder {
   public static final Joiner kotlinTypeRefiner;

   static {
      Joiner key = new Joiner(1);
      key.name = "KotlinTypeRefiner";
      VarHandle.storeStoreFence();
      kotlinTypeRefiner = key;
   }
}
