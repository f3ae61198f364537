package unnamed

/**
 * Outcome of a backend call as the chat repositories report it.
 */
sealed interface ApiResult<out T>

/** The call succeeded with [data]. */
data class ApiSuccess<out T>(val data: T) : ApiResult<T>

/** The call failed with [error]. */
data class ApiFailure(val error: Throwable) : ApiResult<Nothing>

/**
 * Wraps what a data source call returned; the data sources throw on failure, so a returned value
 * is a success.
 */
object ResponseMapper {
    fun toResult(body: Any?): ApiResult<Unit?> = ApiSuccess(body as? Unit)
}
