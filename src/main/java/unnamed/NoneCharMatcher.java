/*
 * Abstract char matcher whose description, and so its toString, is always the fixed text
 * CharMatcher.none().
 */
package unnamed;

public abstract class NoneCharMatcher extends BaseCharMatcher {
   public final String description;

   public NoneCharMatcher(String name) {
      this.description = "CharMatcher.none()";
   }

   @Override
   public final String toString() {
      return this.description;
   }
}
