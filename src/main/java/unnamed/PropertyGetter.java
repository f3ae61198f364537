package unnamed;

/**
 * Getter of a reflected property (PropertyDescriptorInfo.getGetter, ReflectionMatrixKt).
 */
public interface PropertyGetter extends PropertyBase2 {
}
