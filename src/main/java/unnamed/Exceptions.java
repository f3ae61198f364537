package unnamed;

public abstract class Exceptions {

    public static final ObjectPool2 pool = new ObjectPool2(10);

    /**
     * Anything other than a failed kotlin.Result is ignored; the wrapped throwable is rethrown
     * unchanged.
     */
    public static void rethrowWrapped(Object result) {
        try {
            if (result instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased generic cast, so checked exceptions pass the compiler unwrapped.
        throw (T) thrown;
    }
}
