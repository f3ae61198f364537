package unnamed;

/**
 * Class to hold data of a duplicate key occurrence.
 *
 * @param key the duplicate key
 * @param firstValue the first value
 * @param secondValue the second value
 */
public final class DuplicateKeyInfo {
  public final Object key;
  public final Object firstValue;
  public final Object secondValue;

  public DuplicateKeyInfo(Object key, Object firstValue, Object secondValue) {
    this.key = key;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  public final IllegalArgumentException createDuplicateKeyException() {
    // The key appears twice so that both conflicting pairs read in full, for example "k=1 and
    // k=2".
    return new IllegalArgumentException(
        "Multiple entries with same key: " + key + "=" + firstValue + " and " + key + "=" + secondValue);
  }
}
