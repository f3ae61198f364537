/*
 * Option holding id, name and description both in SelectableOption and in its own public fields.
 * The overrides read only the own fields, so reassigning one changes the overrides, equality and
 * hash, but not what the superclass was given.
 */
package unnamed;

import java.util.List;

public final class Circle extends SelectableOption {

  public String id;

  public String name;

  public String description;

  public Circle(String id, String name, String description, List modes) {
    super(id, name, description, modes);
    this.id = id;
    this.name = name;
    this.description = description;
  }

  /**
   * getKey returns description, getVariant returns id, and getDescription returns name.
   */
  @Override
  public String getKey() {
    return description;
  }

  @Override
  public String getVariant() {
    return id;
  }

  @Override
  public String getDescription() {
    return name;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Circle)) {
      return false;
    }
    Circle circle = (Circle) other;
    if (!TextUtils2.safeEquals(this.id, circle.id)) return false;
    if (!TextUtils2.safeEquals(this.name, circle.name)) return false;
    if (!TextUtils2.safeEquals(this.description, circle.description)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three field hashes with multiplier 31, in the order id, name, description.
    int result = id.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + description.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Circle("
        + "id="
        + this.id
        + ", "
        + "name="
        + this.name
        + ", "
        + "description="
        + this.description
        + ")";
  }
}
