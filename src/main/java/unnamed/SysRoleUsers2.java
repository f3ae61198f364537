/*
 * Holds a value record of eight fields (from, type, mid, timestamp, editor, tid, users and role)
 * with equality, hashing and a text form over all of them. Seen through NamedItem, its name is the
 * type string. editor is the only field allowed to be null; every other field is dereferenced
 * directly.
 */
package unnamed;

import java.util.List;

public final class SysRoleUsers2 extends NamedItem {
   public String from;
   public String type;
   public String mid;
   public double timestamp;
   public String editor;
   public String tid;
   public List users;
   public String role;

   @Override
   public final String getName() {
      return this.type;
   }

   /**
    * Compares field by field and stops at the first difference; editor goes through
    * TextUtils2.safeEquals, while the other object fields call equals directly and so need
    * non-null values.
    */
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof SysRoleUsers2) {
            SysRoleUsers2 that = (SysRoleUsers2)other;
            if (this.from.equals(that.from)) {
               if (this.type.equals(that.type)) {
                  if (this.mid.equals(that.mid)) {
                     double timestamp = this.timestamp;
                     // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
                     // unlike ==.
                     if (Double.compare(timestamp, that.timestamp) == 0 && TextUtils2.safeEquals(this.editor, that.editor)) {
                        String tid = this.tid;
                        String otherTid = that.tid;
                        if (tid.equals(otherTid)) {
                           List users = this.users;
                           List otherUsers = that.users;
                           if (users.equals(otherUsers)) {
                              String role = this.role;
                              String otherRole = that.role;
                              if (role.equals(otherRole)) {
                                 return equal;
                              }
                           }
                        }
                     }
                  }
               }
            }

            equal = false;
         } else {
            equal = false;
         }
      }

      return equal;
   }

   public final int hashCode() {
      // Chains the fields with multiplier 31 in the same order equals checks them; a null editor
      // adds 0, which keeps the hash defined where equals accepts null.
      int hash = ExceptionMessages.mixString(ExceptionMessages.mixString(this.from.hashCode() * 31, 31, this.type), 31, this.mid);
      hash = ExceptionMessages.mixDouble(this.timestamp, hash, 31);
      String editor = this.editor;
      int editorHash;
      if (editor == null) {
         editorHash = 0;
      } else {
         editorHash = editor.hashCode();
      }

      hash = ExceptionMessages.mixObject(ExceptionMessages.mixString((hash + editorHash) * 31, 31, this.tid), 31, this.users);
      return this.role.hashCode() + hash;
   }

   public final String toString() {
      String from = this.from;
      String type = this.type;
      String mid = this.mid;
      double timestamp = this.timestamp;
      String editor = this.editor;
      String tid = this.tid;
      List users = this.users;
      String role = this.role;
      // The text is labelled SysRoleUsers and shows timestamp as ts, for example
      // SysRoleUsers(from=a, type=b, mid=c, ts=1.5, editor=e, tid=t, users=[u], role=r).
      StringBuilder builder = StringFormatter.startBuilder("SysRoleUsers(from=", from, ", type=", type, ", mid=");
      builder.append(mid);
      builder.append(", ts=");
      builder.append(timestamp);
      StringFormatter.appendPair(builder, ", editor=", editor, ", tid=", tid);
      builder.append(", users=");
      builder.append(users);
      builder.append(", role=");
      builder.append(role);
      builder.append(")");
      return builder.toString();
   }
}
