package unnamed;

/**
 * Says whether a deserialized function of a class is loadable on this platform (SpanConfig).
 */
public interface DeclarationFilter {
    boolean isLoadable(ClassDescriptorBase classDescriptor, DeserializedFunctionDescriptor functionDescriptor);
}
