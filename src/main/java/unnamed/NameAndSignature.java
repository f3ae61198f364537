/*
 * Mutable record identifying a method by class internal name, name, parameters and return type;
 * equals, hashCode and toString all ignore label, so instances that differ only in label compare
 * equal.
 */
package unnamed;

public final class NameAndSignature {
   public String classInternalName;
   public Name name;
   public String parameters;
   public String returnType;
   public String label;

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof NameAndSignature)) {
         return false;
      } else {
         NameAndSignature other = (NameAndSignature)object;
         // This object's four compared fields must be non-null, or a NullPointerException follows.
         return this.classInternalName.equals(other.classInternalName) && this.name.equals(other.name) && this.parameters.equals(other.parameters) && this.returnType.equals(other.returnType);
      }
   }

   @Override
   public final int hashCode() {
      // With class hash 1 and name hash 2, result is 33, then 1023 before parameters are mixed in.
      int result = 31 * this.classInternalName.hashCode();
      result += this.name.hashCode();
      result *= 31;
      result = OffsetHolder.hashWith(result, 31, this.parameters);
      return result + this.returnType.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("NameAndSignature(classInternalName=");
      sb.append(this.classInternalName);
      sb.append(", name=");
      sb.append(this.name);
      sb.append(", parameters=");
      sb.append(this.parameters);
      sb.append(", returnType=");
      return StringFormatter.appendStringAndChar(sb, this.returnType, ')');
   }
}
