package unnamed

/**
 * Hands a use case's [Result] to the caller's two callbacks: [onSuccess] gets the block's value, and
 * [onFailure] gets the error of an ErrorResult or the exception of an ExceptionResult.
 */
fun <T, E> Result<T, E>.subscribe(onSuccess: (T) -> Unit, onFailure: (Any?) -> Unit) {
    when (this) {
        is Result.SuccessResult -> onSuccess(data)
        is Result.ErrorResult -> onFailure(error)
        is Result.ExceptionResult -> onFailure(exception)
    }
}
