/*
 * A subtype of AnnotationRef that declares no members of its own.
 */
package unnamed;

public interface TypeProvider extends AnnotationRef {}
