/*
 * Runtime-retained annotation carrying a value and an encoding name that defaults to binary.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueEncoding {

    String encoding() default "binary";

    String value() default "";

}
