/*
 * Immutable bot value built on a TitledListItem that gets an empty list and two empty strings, so
 * only id and name tell bots apart.
 */
package unnamed;

import kotlin.collections.EmptyList;

/**
 * A bot.
 *
 * @property id Bot id
 * @property name Bot name
 */
public final class Bot2 extends TitledListItem {

  public final String id;

  public final String name;

  public Bot2(String id, String name) {
    super(EmptyList.INSTANCE, "", "");
    // getClass rejects a null id or name with NullPointerException before any field is set.
    id.getClass();
    name.getClass();
    this.id = id;
    this.name = name;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Bot2)) {
      return false;
    }
    Bot2 bot = (Bot2) other;
    if (!TextUtils2.safeEquals(this.id, bot.id)) return false;
    if (!TextUtils2.safeEquals(this.name, bot.name)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hash is 31 * id.hashCode() + name.hashCode(), over the same two fields that equals compares.
    int result = id.hashCode();
    result = 31 * result + name.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Bot(" + "id=" + this.id + ", " + "name=" + this.name + ")";
  }
}
