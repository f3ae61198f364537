package com.melronix.backend.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation which sets a custom timeout for the annotated request method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CustomTimeout {
  /**
   * Read at runtime, so the value is available through reflection on the annotated method; it has
   * no default and must always be given.
   */
  int value();
}
