/*
 * Mutable holder for a single content reference, with no behavior.
 */
package unnamed;

public final class ContentHolder2 {
   public ContentRef content;
}
