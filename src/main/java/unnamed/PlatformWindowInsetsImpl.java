/*
 * Answers window-inset queries for a WindowInsetsCompat from a wrapped platform WindowInsets. Type
 * masks are bit sets over 1 to 512; getInsets and getInsetsIgnoringVisibility look up each set bit
 * through getInsets(int, boolean) and keep the largest value per side. The per-type rules read the
 * lazily cached system window insets, stable insets from the owning WindowInsetsCompat, and the
 * flags and inset values pushed in through the setters, which copyFrom passes on to another
 * instance.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import androidx.core.view.WindowInsetsCompat;

public class PlatformWindowInsetsImpl extends InsetsController {
    public final WindowInsets windowInsets;
    /**
     * Per-type overrides; only index 3 is read, by type 8 in getInsets, so a non-null array needs
     * at least four entries.
     */
    public ViewInsets[] consumedInsets;
    /**
     * Filled through setStableInsets, and read as the fallback bottom inset for type 8.
     */
    public ViewInsets visibleInsets;
    /**
     * Filled through setSystemUiFlags; bit 4 hides type 1 and bit 2 hides type 2 when visibility
     * is respected.
     */
    public int insetsByType;
    public ViewInsets systemWindowInsets;
    public WindowInsetsCompat windowInsetsOwner;

    public PlatformWindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat);
        this.systemWindowInsets = null;
        this.windowInsets = windowInsets;
    }

    public PlatformWindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, PlatformWindowInsetsImpl platformWindowInsetsImpl) {
        // Wraps a new platform WindowInsets built from the other one's, so the two objects share
        // none; the setter-fed fields and the cache start empty again.
        this(windowInsetsCompat, new WindowInsets(platformWindowInsetsImpl.windowInsets));
    }

    /**
     * Compares only bits 2 and 4; for example 7 and 6 match, while 6 and 2 do not.
     */
    public static boolean sameSystemBars(int a, int b) {
        return (a & 6) == (b & 6);
    }

    private ViewInsets unionInsets(int typeMask, boolean ignoreVisibility) {
        ViewInsets none = ViewInsets.NONE;
        // Walks the ten bits 1, 2, 4 up to 512, so higher bits in typeMask are ignored. Example:
        // if type 1 gives (0, 60, 0, 0) and type 2 gives (0, 0, 0, 90), mask 3 yields (0, 60, 0,
        // 90).
        for (int i = 1; i <= 512; i <<= 1) {
            if ((typeMask & i) != 0) {
                ViewInsets viewInsets = getInsets(i, ignoreVisibility);
                none = ViewInsets.of(Math.max(none.left, viewInsets.left), Math.max(none.top, viewInsets.top), Math.max(none.right, viewInsets.right), Math.max(none.bottom, viewInsets.bottom));
            }
        }
        return none;
    }

    private ViewInsets getStableInsets() {
        WindowInsetsCompat windowInsetsCompat = this.windowInsetsOwner;
        // Without an owner, stable insets count as NONE, so the type 1 and type 8 comparisons
        // against them use zero.
        return windowInsetsCompat != null ? windowInsetsCompat.impl.getStableInsetsCompat() : ViewInsets.NONE;
    }

    private ViewInsets getVisibleInsets2(View view) {
        throw new UnsupportedOperationException("getVisibleInsets() should not be called on API >= 30. Use WindowInsets.isVisible() instead.");
    }

    @Override
    public void updateVisibleInsets(View view) {
        ViewInsets viewInsets = getVisibleInsets2(view);
        if (viewInsets == null) {
            viewInsets = ViewInsets.NONE;
        }
        setStableInsets(viewInsets);
    }

    @Override
    public void copyFrom(WindowInsetsCompat compat) {
        // Pushes the owner, the visibleInsets value and the flags into the target's impl; the
        // consumed-insets array is not passed on.
        compat.impl.setWindowInsetsOwner(this.windowInsetsOwner);
        compat.impl.setStableInsets(this.visibleInsets);
        compat.impl.setSystemUiFlags(this.insetsByType);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        PlatformWindowInsetsImpl platformWindowInsetsImpl = (PlatformWindowInsetsImpl) obj;
        // Beyond the superclass check, both sides must hold equal visibleInsets and the same
        // system-bar bits; other flag bits are not compared.
        return Objects.equals(this.visibleInsets, platformWindowInsetsImpl.visibleInsets) && sameSystemBars(this.insetsByType, platformWindowInsetsImpl.insetsByType);
    }

    @Override
    public ViewInsets getInsets(int typeMask) {
        return unionInsets(typeMask, false);
    }

    @Override
    public ViewInsets getInsetsIgnoringVisibility(int typeMask) {
        return unionInsets(typeMask, true);
    }

    @Override
    public final ViewInsets getSystemWindowInsets() {
        // windowInsets is final, so the value computed on first use stays valid for the life of
        // this object.
        if (this.systemWindowInsets == null) {
            WindowInsets windowInsets = this.windowInsets;
            this.systemWindowInsets = ViewInsets.of(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        }
        return this.systemWindowInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Starts from a fresh WindowInsetsCompat over the same platform insets and hands the
        // helper the system window insets and the getStableInsetsCompat insets, each passed
        // through insetBy with the same four amounts.
        WindowInsetsCompat windowInsetsCompatCreate = WindowInsetsCompat.create(null, this.windowInsets);
        InsetsCompatBuilder insetsCompatHelper = new InsetsCompatHelper(windowInsetsCompatCreate);
        insetsCompatHelper.unbind(WindowInsetsCompat.insetBy(getSystemWindowInsets(), left, top, right, bottom));
        insetsCompatHelper.bind(WindowInsetsCompat.insetBy(getStableInsetsCompat(), left, top, right, bottom));
        return insetsCompatHelper.getOptions();
    }

    @Override
    public boolean isRound() {
        return this.windowInsets.isRound();
    }

    @Override
    public boolean hasAllNonZeroInsets(int typeMask) {
        for (int i = 1; i <= 512; i <<= 1) {
            if ((typeMask & i) != 0 && !hasNonZeroInsets(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setConsumedSets(ViewInsets[] consumedInsets) {
        this.consumedInsets = consumedInsets;
    }

    @Override
    public void setStableInsets(ViewInsets stableInsets) {
        this.visibleInsets = stableInsets;
    }

    @Override
    public void setWindowInsetsOwner(WindowInsetsCompat windowInsetOwner) {
        this.windowInsetsOwner = windowInsetOwner;
    }

    @Override
    public void setSystemUiFlags(int systemUiFlags) {
        this.insetsByType = systemUiFlags;
    }

    public ViewInsets getInsets(int typeMask, boolean ignoreVisibility) {
        ViewInsets sides = null;
        ViewInsets none = ViewInsets.NONE;
        // Types 4, 256, 512 or any unlisted value, a missing cutout wrapper for type 128, and a
        // hidden type 1 or 2 all end in NONE at the bottom.
        if (typeMask != 1) {
            if (typeMask != 2) {
                if (typeMask != 8) {
                    if (typeMask == 16) {
                        return getSystemGestureInsets();
                    }
                    if (typeMask == 32) {
                        return getTappableElementInsets();
                    }
                    if (typeMask == 64) {
                        return getImeInsets();
                    }
                    if (typeMask == 128) {
                        DisplayCutoutWrapper displayCutoutWrapper;
                        WindowInsetsCompat windowInsetOwner = this.windowInsetsOwner;
                        if (windowInsetOwner != null) {
                            displayCutoutWrapper = windowInsetOwner.impl.getDisplayCutoutWrapper();
                        } else {
                            displayCutoutWrapper = getDisplayCutoutWrapper();
                        }
                        if (displayCutoutWrapper != null) {
                            DisplayCutout cutout = displayCutoutWrapper.cutout;
                            return ViewInsets.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
                        }
                    }
                } else {
                    // Type 8 ignores ignoreVisibility: a stored override at consumedInsets[3]
                    // wins, else the system window bottom if it exceeds the stable bottom, else
                    // the visibleInsets bottom under the same test. Example: system bottom 840 and
                    // stable bottom 0 give (0, 0, 0, 840).
                    ViewInsets[] viewInsetsArr = this.consumedInsets;
                    if (viewInsetsArr != null) {
                        sides = viewInsetsArr[3];
                    }
                    if (sides != null) {
                        return sides;
                    }
                    ViewInsets insets = getSystemWindowInsets();
                    ViewInsets insets2 = getStableInsets();
                    if (insets.bottom > insets2.bottom) {
                        return ViewInsets.of(0, 0, 0, insets.bottom);
                    }
                    ViewInsets viewInsets = this.visibleInsets;
                    return (viewInsets == null || viewInsets.equals(none) || this.visibleInsets.bottom <= insets2.bottom) ? none : ViewInsets.of(0, 0, 0, this.visibleInsets.bottom);
                }
            } else if (ignoreVisibility) {
                // Merges the owner's stable insets and getStableInsetsCompat by per-side maximum,
                // with the top always 0.
                ViewInsets insets3 = getStableInsets();
                ViewInsets stableInsetsCompat = getStableInsetsCompat();
                return ViewInsets.of(Math.max(insets3.left, stableInsetsCompat.left), 0, Math.max(insets3.right, stableInsetsCompat.right), Math.max(insets3.bottom, stableInsetsCompat.bottom));
            } else if ((this.insetsByType & 2) == 0) {
                ViewInsets systemInsets = getSystemWindowInsets();
                WindowInsetsCompat windowInsetOwner = this.windowInsetsOwner;
                if (windowInsetOwner != null) {
                    sides = windowInsetOwner.impl.getStableInsetsCompat();
                }
                // The bottom is capped by the owner's stable bottom when an owner exists; for
                // example, a system bottom of 200 and a stable bottom of 120 give 120.
                int bottom = sides != null ? Math.min(systemInsets.bottom, sides.bottom) : systemInsets.bottom;
                return ViewInsets.of(systemInsets.left, 0, systemInsets.right, bottom);
            }
        } else if (ignoreVisibility) {
            // Only the top side counts for type 1, taking the larger of the stable and system
            // window tops.
            return ViewInsets.of(0, Math.max(getStableInsets().top, getSystemWindowInsets().top), 0, 0);
        } else if ((this.insetsByType & 4) == 0) {
            return ViewInsets.of(0, getSystemWindowInsets().top, 0, 0);
        }
        return none;
    }

    public boolean hasNonZeroInsets(int typeIndex) {
        // Types 1, 2, 8 and 128 are checked by computing their visible insets; type 4 always
        // reports false; every other type reports true without looking at any insets.
        if (typeIndex != 1 && typeIndex != 2) {
            if (typeIndex == 4) {
                return false;
            }
            if (typeIndex != 8 && typeIndex != 128) {
                return true;
            }
        }
        return !getInsets(typeIndex, false).equals(ViewInsets.NONE);
    }
}
