package unnamed;

import androidx.compose.runtime.k;

/**
 * Exception handler that reports an exception to its composition and then
 * passes it to the handler found in the composition's contexts, rethrowing it
 * when neither context has one.
 */
public final class ExceptionHandlerDelegate extends ContextElementBase
        implements ExceptionCallback {
    /**
     * Receives every exception before any context handler sees it.
     */
    public final SlotTableReader handler;
    public final k composition;

    public ExceptionHandlerDelegate(SlotTableReader handler, k composition) {
        super();
        this.handler = handler;
        this.composition = composition;
    }

    @Override
    public final void handleException(ValueTransform context, Throwable exception) {
        SlotTableReader handler = this.handler;
        k composition = this.composition;
        // Reporting happens first, so the composition records the failure even when the exception
        // is rethrown below.
        handler.reportException(composition, exception);

        ValueTransform parentContext = composition.b;
        ExceptionKey key = ExceptionKey.KEY;
        // The handler in composition.b takes priority over the one in a_3.
        ExceptionCallback parentHandler =
                (ExceptionCallback) parentContext.wrapStage(key);

        if (parentHandler != null) {
            parentHandler.handleException(context, exception);
            return;
        }

        ExceptionCallback fallbackHandler =
                (ExceptionCallback) composition.a_3.wrapStage(key);
        if (fallbackHandler == null) {
            // With no handler in either context the exception escapes unchanged to the caller.
            throw rethrow(exception);
        }
        fallbackHandler.handleException(context, exception);
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so checked exceptions pass through without being wrapped.
        throw (T) thrown;
    }
}
