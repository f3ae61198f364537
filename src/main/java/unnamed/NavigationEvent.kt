package unnamed

/**
 * Where a sign-up screen (login/register, PIN, e-mail confirmation, user data, sync) goes next; the
 * view models send these through their event channels and the screens carry them out.
 */
interface NavigationEvent

/**
 * Navigates to a route of the sign-up navigation graph. target is the same route under the name
 * the event senders copy.
 */
open class NavigateEvent(@JvmField var route: String = "") : NavigationEvent, ScreenEvent {
    var target: String
        get() = route
        set(value) {
            route = value
        }

    override fun equals(other: Any?): Boolean = other is NavigateEvent && other.route == route

    override fun hashCode(): Int = route.hashCode()

    override fun toString(): String = "NavigateEvent(route=$route)"
}

/**
 * Starts an activity by its class; targetClass and clazz are the same class under the names the
 * screens read.
 */
class NavigateToClassEvent(target: Class<*>? = null) : NavigationEvent {
    lateinit var target: Class<*>

    init {
        if (target != null) {
            this.target = target
        }
    }

    val targetClass: Class<*>
        get() = target

    val clazz: Class<*>
        get() = target
}

/** Leaves the sign-up screens for the synchronisation step. */
object NavigateToSyncEvent : NavigationEvent

/** Logs out and starts over from the loading screen. */
object NavigateToHomeEvent : NavigationEvent

/** Asks again for the contacts permission instead of going back. */
object NavigateBackEvent : NavigationEvent
