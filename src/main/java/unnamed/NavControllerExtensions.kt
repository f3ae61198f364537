package unnamed

import androidx.navigation.NavController

/**
 * Navigates to the type-safe destination [route] (a @Serializable screen object).
 */
fun <T : Any> NavController.navigateTo(route: T) {
    navigate(route)
}
