package unnamed;

public interface ResultCallback {
    /**
     * Called with the result.
     */
    default void onResult(Object result) {
        accept(result);
    }

    /**
     * The same delivery under the name some callbacks implement; each callback overrides one of the two.
     */
    default void accept(Object result) {
        onResult(result);
    }
}
