package unnamed;

/**
 * Marker super-interface of AnnotationHolder; it declares no members.
 */
public interface ModelElement {
}
