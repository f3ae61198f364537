package unnamed

/**
 * Navigator registered under the "navigation" name; both factory methods create a
 * [NavigationGraph] owned by this navigator.
 */
@NavigatorName("navigation")
class Destinations(
    provider: NavigatorRegistry
) : Navigator3(provider) {

    /**
     * Each call returns a new graph. Nothing is cached.
     */
    override fun createDestination(): Destination {
        return NavigationGraph(this)
    }

    override fun createNode(): GraphNode {
        return NavigationGraph(this)
    }
}
