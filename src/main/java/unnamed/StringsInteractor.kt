package unnamed

import com.melronix.core.UsersHandler
import javax.inject.Provider

/**
 * Display strings the member screens look up by id.
 */
class StringsInteractor(private val usersHandlerProvider: Provider<UsersHandler>) {
    /** The title of the circle [circleId], or an empty string for an unknown circle. */
    fun getCircleName(circleId: String): String =
        usersHandlerProvider.get().getGroup(circleId)?.title.orEmpty()
}
