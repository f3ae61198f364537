/*
 * Implementers must supply build, withHandler and withName. onChange, onReset and onVisibility
 * default to doing nothing, and withOptions returns this unchanged.
 */
package unnamed;

public interface RequestBuilder2 {
    default void onChange(SpanConfig spanConfig) {
    }

    Clock2 build(RequestConfig builder);

    default void onReset() {
    }

    RequestBuilder2 withHandler(ErrorHandler exceptionHandler);

    default RequestBuilder2 withOptions(ItemOptions recordOptions) {
        return this;
    }

    RequestBuilder2 withName(RetryPolicy name);

    default void onVisibility(boolean isHidden) {
    }
}
