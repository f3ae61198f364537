/*
 * Declares an annotated descriptor that exposes its original, its parent and its name, and accepts
 * a visitor along with extra data.
 */
package unnamed;

public interface Modifiable extends HasAnnotations {
    Modifiable getOriginal();

    Object accept(Visitor visitor, Object data);
    Modifiable getParentDescriptor();
    DeclarationName getName();
}
