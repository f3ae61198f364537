/*
 * Stateless sync action: all instances are equal, share one constant hash code, and describe
 * themselves with a fixed build string.
 */
package unnamed;

public final class UpdateBuildText extends SyncAction {
   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof UpdateBuildText;
   }

   @Override
   public final int hashCode() {
      return 1867902628;
   }

   @Override
   public final String toString() {
      return "UpdateBuildText(buildVersion=701010000, appName=7.1.1)";
   }
}
