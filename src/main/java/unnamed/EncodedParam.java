/*
 * Annotation kept at runtime, with one boolean, encoded, that defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedParam {
  boolean encoded() default false;
}
