package unnamed;

import java.util.Map;

public abstract class CollectionUtils2 {

  /**
   * Returns an initial {@code HashMap} capacity for {@code expectedSize} elements, or {@link
   * Integer#MAX_VALUE} if {@code expectedSize} is too large for the calculation.
   */
  public static int hashMapCapacity(int expectedSize) {
    // Small sizes get one extra slot; negative values are rejected by the check before returning.
    if (expectedSize < 3) {
      if (expectedSize < 0) {
        throw new IllegalArgumentException("expectedSize cannot be negative but was: " + expectedSize);
      }
      return expectedSize + 1;
    }
    // Above 2^30 the division could exceed the int range, so the maximum capacity is returned
    // instead.
    if (expectedSize < (1 << (Integer.SIZE - 2))) {
      // 0.75 is the default load factor.
      return (int) Math.ceil(expectedSize / 0.75);
    }
    return Integer.MAX_VALUE;
  }

  /** Fails when the number of arguments does not match the callable's parameter count. */
  public static void checkArgumentCount(
      ReflectiveCallable callable, Object[] args) {
    // These calls fail fast with a NullPointerException when either argument is null.
    args.getClass();
    callable.getClass();

    if (callable.getParameters().size() == args.length) {
      return;
    }
    StringBuilder builder =
        new StringBuilder("Callable expects ")
            .append(callable.getParameters().size())
            .append(" arguments, but ");
    // The message reads, for example, "Callable expects 2 arguments, but 3 were provided."
    Failures.fail(StringHelpers.appendAndBuild(args.length, " were provided.", builder));
  }

  public static boolean mapEquals(Map map, Object obj) {
    if (map == obj) {
      return true;
    }
    if (obj instanceof Map) {
      Map o = (Map) obj;
      // Compares entry sets, so two maps with the same mappings are equal whatever their
      // implementation class.
      return map.entrySet().equals(o.entrySet());
    }
    return false;
  }

  public static final int evenOddStep(int index) {
    // Returns 2 for even indices and 1 for odd ones, including negative odd ones, since their
    // remainder is -1.
    return index % 2 == 0 ? 2 : 1;
  }
}
