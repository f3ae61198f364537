/*
 * Serves an annotation list held by a LazyStoredValue built from owner and provider; emptiness and
 * iteration read that list, and name lookups go through AnnotationsDefaults, which is passed this
 * object.
 */
package unnamed

open class LazyAnnotations(
    owner: AnnotationOwner,
    annotationsProvider: () -> Any?
) : Annotations {
    private val annotations by LazyStoredValue(owner, annotationsProvider)

    override fun isEmpty(): Boolean = annotations.isEmpty()

    final override fun iterator(): Iterator<AnnotationRef> = annotations.iterator()

    final override fun hasAnnotation(fqName: DomainName) = AnnotationsDefaults.containsAnnotation(this, fqName)

    final override fun findAnnotation(fqName: DomainName) = AnnotationsDefaults.lookupAnnotation(this, fqName)
}
