package unnamed

abstract class ModuleDataHolder(container: ContainerClass) {
    /**
     * container is reached only through the captured lambda behind the delegate.
     */
    val moduleData by LazyValues.lazyOf(null, IndexedLambda(21).apply { captured = container })
}
