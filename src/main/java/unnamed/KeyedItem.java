/*
 * ValueTransform that also exposes a ContextKey through getKey.
 */
package unnamed;

public interface KeyedItem extends ValueTransform {
   ContextKey getKey();
}
