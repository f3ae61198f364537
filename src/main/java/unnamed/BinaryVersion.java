/*
 * Holds a version made of integer components, reading the first three as major, minor and patch
 * and keeping any further ones as an extra list. isAtLeast compares only major, minor and patch,
 * in that order. equals and hashCode use those three plus the extra list, while toString prints
 * the raw components.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class BinaryVersion {

   public static final BinaryVersionCompanion Companion = new BinaryVersionCompanion();
   /**
    * Components after the third, or an empty list when there are three or fewer; equals depends on
    * it.
    */
   public final List extraComponents;
   public final int[] components;
   /**
    * Set to -1 when getOrNull gives no value for position 0; minor and patch follow the same rule
    * for positions 1 and 2.
    */
   public final int major;
   public final int minor;
   public final int patch;


   public BinaryVersion(int... components) {
      this.components = components;
      Integer major2 = ArrayHelper.getOrNull(0,components);
      this.major = major2 != null ? major2 :-1;
      Integer minor2 = ArrayHelper.getOrNull(1, components);
      this.minor = minor2 != null ? minor2 : -1;
      Integer patch2 = ArrayHelper.getOrNull(2, components);
      this.patch = patch2 != null ? patch2 : -1;
      int length = components.length;
      List extra;
      // Only arrays longer than three have extras; arrays longer than 1024 go to throwFailure and
      // no version is built.
      if (length > 3) {
         if (length <= 1024) {
            IntArrayList componentList = new IntArrayList();
            componentList.values = components;
            VarHandle.storeStoreFence();
            extra = CollectionsKt.toList((Iterable) componentList.subList(3, components.length));
         } else {
            Failures.throwFailure(StringFormatter.appendWith((new StringBuilder("BinaryVersion with length more than 1024 are not supported. " + "Provided length ")), components.length, '.'));
            throw null;
         }
      } else {
         extra = EmptyList.INSTANCE;
      }

      this.extraComponents = extra;
   }

   /**
    * Checks field by field and stops at the first difference, so 2.0.0 is at least 1.9.9 but 1.4.2
    * is not at least 1.5.0. Patch decides only when major and minor are equal.
    */
   public final boolean isAtLeast(int major, int minor, int patch) {
      if (this.major > major) {
         return true;
      } else if (this.major < major) {
         return false;
      } else {
         if (this.minor > minor) {
            return true;
         } else {
            if (this.minor < minor) {
               return false;
            } else {
               return this.patch >= patch;
            }
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Both objects must have the same runtime class, so two subclasses with identical numbers
      // are not equal.
      if (other != null && this.getClass().equals(other.getClass())) {
         BinaryVersion that = (BinaryVersion) other;
         if (this.major == that.major) {
            if (this.minor == that.minor) {
               if (this.patch == that.patch) {
                  if (TextUtils2.safeEquals(this.extraComponents, that.extraComponents)) {
                     return true;
                  }
               }
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int hash = this.major;
      hash = (hash * 31 + this.minor + hash) * 31 + this.patch + (hash * 31 + this.minor + hash);
      return this.extraComponents.hashCode() + hash * 31 + hash;
   }

   @Override
   public final String toString() {
      ArrayList parts = new ArrayList();
      int[] values = this.components;
      int count = values.length;

      int index;
      for(index = 0; index < count; ++index) {
         int component = values[index];
         // Printing stops at the first -1, so {1, 9, -1, 3} prints as 1.9 and {-1, 2} prints as
         // unknown.
         if (component == -1) {
            break;
         }

         parts.add(component);
      }

      String result;
      if (parts.isEmpty()) {
         result = "unknown";
      } else {
         result = CollectionJoiner.joinToString((Iterable)parts, (CharSequence)".", null, null, null, 62);
      }

      return result;
   }
}
