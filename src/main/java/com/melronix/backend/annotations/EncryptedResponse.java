package com.melronix.backend.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * EncryptedResponse is the annotation that is used on the rest API to mark a method whose response
 * body is encrypted. The parameter of this annotation is optional.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EncryptedResponse {
  /**
   * Empty by default, so the annotation can be written without an argument.
   */
  String value() default "";
}
