/*
 * Annotation-backed descriptor: source comes from the annotations or is Describable.NONE, values
 * is their first argument cast to TypeMapper, and type is delegated to a LazyList built from the
 * resolver's storage provider and a DescriptorLambda capturing the registry and this instance.
 * allValueArguments is always empty.
 */
package unnamed

/**
 * Descriptor whose type is resolved lazily on first access.
 */
open class LazyType(
    c: LoaderRegistry,
    annotations: AnnotationAttributes?,
    annotationOwner: DomainName,
) : TypeProvider {
    final override val annotationOwner: DomainName = annotationOwner
    final override val source: Describable =
        if (annotations != null) SourceElements.sourceOf(annotations) else Describable.NONE
    final override val type: SimpleTypeRef by LazyList(
        (c.components as ResolverComponents).storageProvider,
        DescriptorLambda(10).also {
            it.capturedFirst = c
            it.capturedSecond = this
        },
    )
    val values: TypeMapper? =
        if (annotations != null) CollectionHelpers.firstOrNull(annotations.arguments()) as TypeMapper? else null

    override val allValueArguments: Map<*, *>
        get() = emptyMap<Any?, Any?>()
}
