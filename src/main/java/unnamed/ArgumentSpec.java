/*
 * Runtime-visible annotation giving an argument's names, an optional custom type (defaulting to a
 * marker string) and int, float and double defaults of zero.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ArgumentSpec {
    String customType() default "__default_type__";
    String[] names();
    int defaultInt()        default 0;
    float defaultFloat()    default 0.0F;
    double defaultDouble()  default 0.0;
}
