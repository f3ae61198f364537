/*
 * Value object for a circle entry that keeps its own id, name, count and description. Only count
 * and description reach DirectoryEntry, which gets empty strings and an empty list for its other
 * fields. Equality, hashing and text form all use these four fields.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class CircleItem extends DirectoryEntry {
   public final String id;
   public final String name;
   public final int count;
   public final String description;

   public CircleItem(int count, String id, String name, String description) {
      // The base class gets blanks for its first two fields, so getId and getName are overridden
      // to return this class's own values.
      super("", "", EmptyList.INSTANCE, count, description);
      this.id = id;
      this.name = name;
      this.count = count;
      this.description = description;
   }

   @Override
   public String getDescription() {
      return this.description;
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof CircleItem)) {
         return false;
      }
      CircleItem other = (CircleItem)o;
      if(!TextUtils2.safeEquals(this.id, other.id)) {
         return false;
      }
      if(!TextUtils2.safeEquals(this.name, other.name)) {
         return false;
      }
      if(this.count != other.count) {
         return false;
      }
      if(!TextUtils2.safeEquals(this.description, other.description)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // id.hashCode() and description.hashCode() are called directly, so both must be non-null
      // when hashing; name is passed to the helper instead.
      int result = ExceptionMessages.hashString(this.id.hashCode() * 31, 31, this.name);
      result = ExceptionMessages.hashInt(this.count, result, 31);
      return this.description.hashCode() + result;
   }

   @Override
   public String toString() {
      // The count and description are appended after the prefix that builderOf forms from the id
      // and name parts, and the text closes with ")".
      StringBuilder builder = StringFormatter.builderOf("Circle(id=", this.id, ", name=", this.name, ", count=");
      builder.append(this.count);
      builder.append(", description=");
      return builder.append(this.description).append(")").toString();
   }
}
