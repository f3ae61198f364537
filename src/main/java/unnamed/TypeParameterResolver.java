package unnamed;

/**
 * Maps a type parameter to its resolved parameter descriptor.
 */
public interface TypeParameterResolver
{
    ParameterDescriptor resolveTypeParameter(TypeVariableAnnotations typeParameter);
}
