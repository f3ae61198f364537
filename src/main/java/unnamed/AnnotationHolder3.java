/*
 * Holds one annotation next to the argument name kept by its base class.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder3 extends AnnotationBase {
   public Annotation annotation;

   public AnnotationHolder3(ArgumentName name) {
      super(name);
   }
}
