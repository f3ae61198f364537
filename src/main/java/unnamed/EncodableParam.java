/*
 * Runtime-visible annotation with a required string value and an encoded flag, false by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodableParam {
    boolean encoded() default false;

    String value();
}
