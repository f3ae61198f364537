/*
 * Describes the class held by model as Class 'name', taking the name from the descriptor that
 * ClassReflection reflects for model.type. toString shows the simple class name and the model.
 */
package unnamed;

public final class ClassDescriptionProvider implements ClassNamed {

    public ClassModel model;

    @Override
    public final String describe() {
        return StringFormatter.appendAll(
                new StringBuilder("Class '"),
                ClassReflection.reflect(model.type).getDescriptor().info.name,
                '\''
        );
    }

    @Override
    public final String toString() {
        return ClassDescriptionProvider.class.getSimpleName()
                + ": "
                + model;
    }
}
