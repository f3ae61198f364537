/*
 * Annotation that names a class through value and carries a nullSafe flag defaulting to true; it
 * is retained at run time so reflection can read it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonAdapterAnnotation {
    Class<?> value();

    boolean nullSafe() default true;
}
