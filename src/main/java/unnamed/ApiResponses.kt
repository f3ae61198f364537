package unnamed

import retrofit2.HttpException
import retrofit2.Response

/**
 * The body of a successful backend [response]; an unsuccessful one is thrown as an HttpException
 * carrying its status.
 */
fun <T> handleApiResponse(response: Response<T>): T? {
    if (response.isSuccessful) {
        return response.body()
    }
    throw HttpException(response)
}
