package unnamed

/** Holds the map of all value arguments, read from a lazily computed value. */
class ValueArgumentsHolder(
  context: LoadContext,
  source: SourceAnnotation,
  name: AnnotationName
) : AnnotationDescriptorBase(context, source, name) {
  lateinit var valueArguments: LazyValue

  /**
   * Every read goes through LazyValues.getValue, and valueArguments must be assigned first or
   * lateinit throws.
   */
  override val allValueArguments: Map<*, *>
    get() = LazyValues.getValue(valueArguments, ValueArgumentsHolder::allValueArguments)
}
