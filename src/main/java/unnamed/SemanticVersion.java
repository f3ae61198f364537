/*
 * A version number held as an int array, with CURRENT at 2.1.0 and NEXT derived from it.
 * isCompatibleWith takes as its upper bound the newer of the given version and a limit. The limit
 * is CURRENT when useFallbackVersion is set and NEXT otherwise. A version is accepted when its
 * major.minor does not exceed that bound. Major 0 and exactly 1.0 are always rejected, and patch
 * numbers are never compared.
 */
package unnamed;

import java.util.Arrays;

public final class SemanticVersion extends BinaryVersion {
   public static final SemanticVersionCompanion Companion = new SemanticVersionCompanion();
   public static final SemanticVersion CURRENT = new SemanticVersion(new int[]{2, 1, 0}, false);
   public static final SemanticVersion NEXT;
   public final boolean useFallbackVersion;

   static {
      int minor = CURRENT.minor;
      int major = CURRENT.major;
      // Normally bumps the minor and resets the patch, so CURRENT 2.1.0 gives 2.2.0; only 1.9
      // rolls over to 2.0.0.
      NEXT = major == 1 && minor == 9
            ? new SemanticVersion(new int[]{2, 0, 0}, false)
            : new SemanticVersion(new int[]{major, minor + 1, 0}, false);
      // Builds an empty version and discards it.
      new SemanticVersion(new int[0], false);
   }

   public SemanticVersion(int[] versionArray, boolean useFallbackVersion) {
      // The array is copied, so later changes to the caller's array do not alter this version.
      super(Arrays.copyOf(versionArray, versionArray.length));
      this.useFallbackVersion = useFallbackVersion;
   }

   public final boolean isCompatibleWith(SemanticVersion other) {
      BinaryVersion limit;
      if (this.useFallbackVersion) {
         limit = SemanticVersion.CURRENT;
      } else {
         limit = NEXT;
      }

      int limitMajor = limit.major;
      int otherMajor = other.major;
      // compare against the newer of the given version and the limit
      if (limitMajor > otherMajor || limitMajor >= otherMajor && limit.minor > other.minor) {
         // Only major and minor decide this: with limit 2.2.0 and other 2.0, other becomes 2.2.0.
         other = (SemanticVersion) limit;
      }

      int minor = this.minor;
      int major = this.major;
      if (major == 1 && minor == 0 || major == 0) {
         return false;
      }

      int maxMajor = other.major;
      // With a bound of 2.2, version 2.2 passes and 2.3 or 3.0 fails; for example 2.2 against
      // other 2.0 without fallback returns true.
      return !(major > maxMajor || major >= maxMajor && minor > other.minor);
   }
}
