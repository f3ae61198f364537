/*
 * Runtime-retained annotation carrying one string value, empty by default, that reflection can
 * read.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label{
    String value() default "";
}
