package unnamed;

/** Transforms a modifier. */
public interface ModifierTransform {

  /**
   * Takes the current modifier and returns the transformed one.
   */
  Modifier2 transform(Modifier2 window, float duration, boolean useMonotonicTime);
}
