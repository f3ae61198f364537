/*
 * Returns a TextLinePosition for the given direction, style, density and font resolver. It reuses
 * the caller's previous value if that matches, then the single shared static instance; only
 * otherwise does it build a new one, which replaces the shared instance.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;

public final class TextLinePositionCache {
    public static TextLinePosition resolve(TextLinePosition previous, LayoutDirection layoutDirection, TextStyleSpec style, DensityConverter density, FontFamilyResolverHolder fontFamilyResolver) {
        // A match needs the same direction, a style equal to the stored one after default
        // resolution, equal density and the identical font resolver object; font scale is not
        // compared.
        if (previous != null && layoutDirection == previous.layoutDirection && TextStyleMerger.resolveDefaults(style, layoutDirection).equals(previous.textStyle) && density.density() == previous.density.density && fontFamilyResolver == previous.fontFamilyResolver) {
            return previous;
        }
        TextLinePosition cached = TextLinePosition.INSTANCE;
        if (cached != null && layoutDirection == cached.layoutDirection && TextStyleMerger.resolveDefaults(style, layoutDirection).equals(cached.textStyle) && density.density() == cached.density.density && fontFamilyResolver == cached.fontFamilyResolver) {
            return cached;
        }
        TextStyleSpec resolved = TextStyleMerger.resolveDefaults(style, layoutDirection);
        DensityValue densityValue = DensityFactory.create(density.density(), density.fontScale());
        TextLinePosition created = new TextLinePosition();
        created.layoutDirection = layoutDirection;
        created.textStyle = resolved;
        created.density = densityValue;
        created.fontFamilyResolver = fontFamilyResolver;
        created.resolvedStyle = TextStyleMerger.resolveDefaults(resolved, layoutDirection);
        // Spacing and ascent start as NaN; nothing here computes them.
        created.spacingPx = Float.NaN;
        created.ascentPx = Float.NaN;
        VarHandle.storeStoreFence();
        TextLinePosition.INSTANCE = created;
        return created;
    }
}
