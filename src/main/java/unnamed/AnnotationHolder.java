package unnamed;

import java.util.Collection;

/**
 * An element that carries annotations.
 */
public interface AnnotationHolder extends ModelElement {

    /**
     * Returns the annotations of this element.
     */
    Collection getAnnotations();

    /**
     * Looks up the annotation with the given name.
     * @param annotationName the name of the annotation type
     */
    AnnotationAttributes findAnnotation(DomainName annotationName);
}
