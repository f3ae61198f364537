package unnamed

/**
 * A use case's outcome (BaseUseCase.wrapResult / wrapResultSync): the block's value, an error of
 * type E, or the exception the block threw.
 */
sealed class Result<out T, out E> {

    data class SuccessResult<out T, out E>(val data: T) : Result<T, E>()

    data class ErrorResult<out T, out E>(val error: E) : Result<T, E>()

    data class ExceptionResult<out T, out E>(val exception: Throwable) : Result<T, E>()
}
