/*
 * Answers member lookups from one lazily built descriptor list. Lookups by name scan that list and
 * keep entries of the matching descriptor type: name resolvers for variables, simple function
 * descriptors for functions. A kind-filtered lookup returns the whole list or nothing. The list is
 * computed once and cached, so each query after the first only filters it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

abstract class LazyMemberScope(
    storageManager: AnnotationStateTracker,
    val containingClass: ContainingDeclaration?,
) : EmptyMemberScope() {
    // Computed once on first access and cached by the storage manager
    private val allDescriptors: List<Any> by LazyList(storageManager, LazyCacheSource(15).also { it.owner = this })

    override fun getContributedVariables(
        name: Name,
        location: NoLookupLocation,
    ): Collection<Any?> {
        val descriptors: Collection<Any> = allDescriptors
        // An empty list returns an immediate empty result, so no CompactList is allocated.
        val result: Collection<Any?> = if (descriptors.isEmpty()) emptyList() else {
            val matches = CompactList()

            for (descriptor in descriptors) {
                // Names are compared with safeEquals rather than a direct call, so a null
                // descriptor name simply fails to match.
                if (descriptor is NameResolver && TextUtils2.safeEquals(descriptor.name, name)) {
                    matches.add(descriptor)
                }
            }

            matches
        }

        return result
    }

    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Any?) -> Any?): Collection<Any> {
        // The whole list is returned only when the filter accepts the callables mask, and
        // nameFilter is ignored. For example, a filter for classifiers alone gets an empty list.
        return if (kindFilter.acceptsKinds(DescriptorKindFilter.callables.kindMask)) allDescriptors else emptyList()
    }

    override fun getContributedFunctions(
        name: Name,
        location: NoLookupLocation,
    ): Collection<Any?> {
        val descriptors: Collection<Any> = allDescriptors
        val result: Collection<Any?> = if (descriptors.isEmpty()) emptyList() else {
            val matches = CompactList()

            for (descriptor in descriptors) {
                // This is the same scan as for variables, but it keeps only simple function
                // descriptors.
                if (descriptor is SimpleFunctionDescriptorImpl && TextUtils2.safeEquals(descriptor.name, name)) {
                    matches.add(descriptor)
                }
            }

            matches
        }

        return result
    }

    abstract fun computeAllDescriptors(): MutableList<Any>
}
