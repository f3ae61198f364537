package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Hands out the context it was given (Melronix's application context, for the roles local data source).
 */
public final class ContextProvider implements Provider {
    public Context context;

    @Override
    public final Object get() {
        return this.context;
    }
}
