/*
 * Value pair of matched text and its range, compared field by field. equals and hashCode
 * dereference both fields, so value and range must be non-null before either is called.
 */
package unnamed;

public final class MatchGroup {
  public String value;

  public IntProgression range;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof MatchGroup) {
      MatchGroup group = (MatchGroup)other;
      return this.value.equals(group.value) && this.range.equals(group.range);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode() * 31 + this.range.hashCode();
  }

  @Override
  public final String toString() {
    return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
  }
}
