package unnamed;

import java.lang.reflect.Type;

/**
 * Converts a value of the given type into a tree element.
 */
public interface ValueSerializer {
  /**
   * The type parameter lets generic types serialize differently from their raw class.
   */
  public JsonElement2 serialize(Object src, Type typeOfSrc, SerializationContext context);
}
