/*
 * Adapts a Kotlin function to CorruptionFallback: each DataStore corruption exception goes to
 * handler, and handler's result is returned unchanged.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import kotlin.jvm.functions.Function1;

public final class CorruptionHandler2 implements CorruptionFallback
{
    public Function1 handler;

    @Override
    public final Object handleCorruption(CorruptionException corruptionException)
    {
        return handler.invoke(corruptionException);
    }
}
