/*
 * Wraps one annotation and lists its members as name/value entries, found by reflectively invoking
 * each method declared on the class that ClassMapping resolves for the annotation. Equality and
 * hashing go by the identity of the wrapped annotation, not its own equals, so two wrappers match
 * only when they hold the same object. Any reflection failure leaves getAttributes unchecked.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class AnnotationAttributes extends PlayerBase {
    public Annotation annotation;

    public AnnotationAttributes(Annotation annotation) {
        // Throws NullPointerException at once when the annotation is null.
        annotation.getClass();
        this.annotation = annotation;
    }

    @Override
    public final boolean equals(Object obj) {
        // Reference comparison, so two equal but distinct annotation instances give unequal
        // wrappers.
        return (obj instanceof AnnotationAttributes) && this.annotation == ((AnnotationAttributes) obj).annotation;
    }

    @Override
    public final int hashCode() {
        // Identity hash, matching the identity test in equals.
        return System.identityHashCode(this.annotation);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        BuilderUtils.appendClassName(AnnotationAttributes.class, sb, ": ");
        sb.append(this.annotation);
        return sb.toString();
    }

    @Override
    public final ArrayList getAttributes() {
        try {
            Annotation annotation = this.annotation;
            Method[] declaredMethods = ClassMapping.javaClass(ClassMapping.annotationClass(annotation)).getDeclaredMethods();
            declaredMethods.getClass();
            ArrayList arrayList = new ArrayList(declaredMethods.length);
            for (Method method : declaredMethods) {
                // Annotation members take no parameters, and reflection treats a null argument
                // array as empty.
                Object objInvoke = method.invoke(annotation, null);
                // A null member value throws NullPointerException, which the catch below rethrows.
                objInvoke.getClass();
                arrayList.add(ArgumentEntries.of(Name.identifier(method.getName()), objInvoke));
            }
            return arrayList;
        } catch (Throwable th) {
            // sneakyThrow throws the original throwable itself, so nothing is ever returned here.
            throw sneakyThrow(th);
        }
    }

    public AnnotationAttributes() {
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
