package unnamed

import javax.inject.Inject

/**
 * Injected into MainActivity by Hilt; the screen reads nothing from it, so it needs no members,
 * only the binding Hilt builds it from.
 */
class MainDependencies @Inject constructor()
