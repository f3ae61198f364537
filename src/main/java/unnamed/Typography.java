/*
 * Holds thirty Compose TextStyle values: fifteen roles, display, headline, title, body and label
 * in large, medium and small sizes, plus an emphasized counterpart for each. Equality compares
 * every field pairwise through TextUtils2.safeEquals in declaration order and stops at the first
 * mismatch. The hash folds the fields in that same order with multiplier 31, and toString prints
 * all thirty fields by name.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * There is no constructor of its own, so every field starts null until assigned; hashCode
 * therefore needs at least displayLarge and labelSmallEmphasized set.
 */
public final class Typography {
    /**
     * The fifteen baseline roles are public and mutable, so changing one after an instance has
     * been used as a map key changes its hash.
     */
    public TextStyle displayLarge;
    public TextStyle displayMedium;
    public TextStyle displaySmall;
    public TextStyle headlineLarge;
    public TextStyle headlineMedium;
    public TextStyle headlineSmall;
    public TextStyle titleLarge;
    public TextStyle titleMedium;
    public TextStyle titleSmall;
    public TextStyle bodyLarge;
    public TextStyle bodyMedium;
    public TextStyle bodySmall;
    public TextStyle labelLarge;
    public TextStyle labelMedium;
    public TextStyle labelSmall;
    /**
     * Emphasized variants follow the same role and size order as the baseline fields above, and
     * equals, hashCode and toString use that order too.
     */
    public TextStyle displayLargeEmphasized;
    public TextStyle displayMediumEmphasized;
    public TextStyle displaySmallEmphasized;
    public TextStyle headlineLargeEmphasized;
    public TextStyle headlineMediumEmphasized;
    public TextStyle headlineSmallEmphasized;
    public TextStyle titleLargeEmphasized;
    public TextStyle titleMediumEmphasized;
    public TextStyle titleSmallEmphasized;
    public TextStyle bodyLargeEmphasized;
    public TextStyle bodyMediumEmphasized;
    public TextStyle bodySmallEmphasized;
    public TextStyle labelLargeEmphasized;
    public TextStyle labelMediumEmphasized;
    public TextStyle labelSmallEmphasized;

    @Override
    public final boolean equals(Object o) {
        // The identity check returns true before any field is read, so an instance equals itself
        // even when some fields are null.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so null and other types return false without a cast.
        if (!(o instanceof Typography)) {
            return false;
        }
        // Baseline fields are checked first, then emphasized ones, and the method returns false at
        // the first pair safeEquals rejects, so later fields are not read.
        final TextStyle displayLarge = this.displayLarge;
        final Typography other = (Typography) o;
        if (!TextUtils2.safeEquals(displayLarge, other.displayLarge)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.displayMedium, other.displayMedium)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.displaySmall, other.displaySmall)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.headlineLarge, other.headlineLarge)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.headlineMedium, other.headlineMedium)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.headlineSmall, other.headlineSmall)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.titleLarge, other.titleLarge)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.titleMedium, other.titleMedium)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.titleSmall, other.titleSmall)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.bodyLarge, other.bodyLarge)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.bodyMedium, other.bodyMedium)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.bodySmall, other.bodySmall)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.labelLarge, other.labelLarge)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.labelMedium, other.labelMedium)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.labelSmall, other.labelSmall)) {
            return false;
        }
        // From here the emphasized fields are compared in their declared order.
        if (!TextUtils2.safeEquals(this.displayLargeEmphasized, other.displayLargeEmphasized)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.displayMediumEmphasized, other.displayMediumEmphasized)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.displaySmallEmphasized, other.displaySmallEmphasized)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.headlineLargeEmphasized, other.headlineLargeEmphasized)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.headlineMediumEmphasized, other.headlineMediumEmphasized)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.headlineSmallEmphasized, other.headlineSmallEmphasized)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.titleLargeEmphasized, other.titleLargeEmphasized)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.titleMediumEmphasized, other.titleMediumEmphasized)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.titleSmallEmphasized, other.titleSmallEmphasized)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.bodyLargeEmphasized, other.bodyLargeEmphasized)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.bodyMediumEmphasized, other.bodyMediumEmphasized)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.bodySmallEmphasized, other.bodySmallEmphasized)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.labelLargeEmphasized, other.labelLargeEmphasized)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.labelMediumEmphasized, other.labelMediumEmphasized)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.labelSmallEmphasized, other.labelSmallEmphasized)) {
            return false;
        }
        // Reached only when all thirty pairs have passed.
        return true;
    }

    @Override
    public final int hashCode() {
        // The first and last fields are hashed directly with hashCode, so either being null throws
        // NullPointerException; the twenty-eight fields between go through hashObjectMix with the
        // running value and 31.
        int hash = this.displayLarge.hashCode() * 31;
        // Each step takes the field, the running hash and 31; for example a displayLarge hash of 2
        // gives a running value of 62 before displayMedium is mixed in.
        int hash1 = CompatibilityUtils.hashObjectMix(this.displayMedium, hash, 31);
        int hash2 = CompatibilityUtils.hashObjectMix(this.displaySmall, hash1, 31);
        int hash3 = CompatibilityUtils.hashObjectMix(this.headlineLarge, hash2, 31);
        int hash4 = CompatibilityUtils.hashObjectMix(this.headlineMedium, hash3, 31);
        int hash5 = CompatibilityUtils.hashObjectMix(this.headlineSmall, hash4, 31);
        int hash6 = CompatibilityUtils.hashObjectMix(this.titleLarge, hash5, 31);
        int hash7 = CompatibilityUtils.hashObjectMix(this.titleMedium, hash6, 31);
        int hash8 = CompatibilityUtils.hashObjectMix(this.titleSmall, hash7, 31);
        int hash9 = CompatibilityUtils.hashObjectMix(this.bodyLarge, hash8, 31);
        int hash10 = CompatibilityUtils.hashObjectMix(this.bodyMedium, hash9, 31);
        int hash11 = CompatibilityUtils.hashObjectMix(this.bodySmall, hash10, 31);
        int hash12 = CompatibilityUtils.hashObjectMix(this.labelLarge, hash11, 31);
        int hash13 = CompatibilityUtils.hashObjectMix(this.labelMedium, hash12, 31);
        int hash14 = CompatibilityUtils.hashObjectMix(this.labelSmall, hash13, 31);
        // Mixing moves on to the emphasized fields here, in declared order.
        int hash15 = CompatibilityUtils.hashObjectMix(this.displayLargeEmphasized, hash14, 31);
        int hash16 = CompatibilityUtils.hashObjectMix(this.displayMediumEmphasized, hash15, 31);
        int hash17 = CompatibilityUtils.hashObjectMix(this.displaySmallEmphasized, hash16, 31);
        int hash18 = CompatibilityUtils.hashObjectMix(this.headlineLargeEmphasized, hash17, 31);
        int hash19 = CompatibilityUtils.hashObjectMix(this.headlineMediumEmphasized, hash18, 31);
        int hash20 = CompatibilityUtils.hashObjectMix(this.headlineSmallEmphasized, hash19, 31);
        int hash21 = CompatibilityUtils.hashObjectMix(this.titleLargeEmphasized, hash20, 31);
        int hash22 = CompatibilityUtils.hashObjectMix(this.titleMediumEmphasized, hash21, 31);
        int hash23 = CompatibilityUtils.hashObjectMix(this.titleSmallEmphasized, hash22, 31);
        int hash24 = CompatibilityUtils.hashObjectMix(this.bodyLargeEmphasized, hash23, 31);
        int hash25 = CompatibilityUtils.hashObjectMix(this.bodyMediumEmphasized, hash24, 31);
        int hash26 = CompatibilityUtils.hashObjectMix(this.bodySmallEmphasized, hash25, 31);
        int hash27 = CompatibilityUtils.hashObjectMix(this.labelLargeEmphasized, hash26, 31);
        int hash28 = CompatibilityUtils.hashObjectMix(this.labelMediumEmphasized, hash27, 31);
        // The last field's hash is added without a further multiply, closing the fold.
        return this.labelSmallEmphasized.hashCode() + hash28;
    }

    @Override
    public final String toString() {
        // String concatenation renders each TextStyle through its toString, and a null field
        // appears as the text null.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ","
                + "displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium="
                + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge
                + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge="
                + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge="
                + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ","
                + " displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized="
                + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized
                + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized="
                + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ","
                + " titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized="
                + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", "
                + "bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized="
                + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", "
                + "labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized="
                + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
