/*
 * Reads the system property kotlinx.serialization.json.pool.size into poolSize once, at class
 * load.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                result = StringsKt.toIntOrNull(property);
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        Integer size = (Integer) (!(result instanceof Result.Failure) ? result : null);
        // A missing or non-integer value, or a failed property read, falls back to 2097152; "4096"
        // gives 4096, while "abc" gives the default.
        poolSize = size != null ? size.intValue() : 2097152;
    }
}
