// Library-internal code moved out of unnamed.AuthScreenComposables (LoginTextField): the inlined body of material3's
// ColorScheme.defaultOutlinedTextFieldColors (internal cache field, TextFieldColors constructor/copy), which the hub now
// reaches through the public OutlinedTextFieldDefaults.getDefaultOutlinedTextFieldColors; it stays out of the build (README).
package unnamed;

/**
 * Holds one method whose body reads and fills the colour scheme's cached default outlined text
 * field colours; it keeps no state of its own and works on the scheme, the composer impl and the
 * colors variable the body names.
 */
final class AuthScreenComposablesCases {
    /**
     * The label argument selects nothing: with only a default case, every value, including zero or
     * a negative one, runs the same body, and the result is always null, so callers get the
     * colours through colors and the scheme's cache, not through the return value.
     */
    Object invoke(int label) {
        switch (label) {
            default: {
            // The scheme caches its default text field colors; refresh them when the selection colors change.
            TextFieldStyleValue cached = colorScheme.defaultTextFieldColors;
            // The scheme caches one set of default text field colours. The replaceable group keys
            // differ by branch so switching between the cached and uncached cases keeps later
            // slots consistent.
            if (cached == null) {
                // The uncached path opens this group and closes it at once at the shared
                // endReplaceGroup without reading anything, leaving colors to the build step
                // below.
                impl.startReplaceableGroup(390452338);
            } else {
                // This key is one above the uncached branch's key; each key must stay distinct
                // from its sibling's, since the composer matches stored slots by key and a shared
                // key would let one branch reuse the other's slots.
                impl.startReplaceableGroup(390452339);
                // This is read on every call through this branch, so a change to the local
                // selection colours reaches a scheme whose colours were cached before the change.
                TextSelectionColors selectionColors = (TextSelectionColors) impl.consume(TextSelectionColorsKt.getLocalTextSelectionColors());
                // Only textSelectionColors is refreshed on the cache. All other fields are copied
                // over unchanged.
                if (!Intrinsics.areEqual(cached.textSelectionColors, selectionColors)) {
                    // Arguments go in the constructor's order: text, container, cursor, error
                    // cursor and selection, then indicator, leading icon, trailing icon, label,
                    // placeholder, supporting text, prefix and suffix, each as focused, unfocused,
                    // disabled and error; 4+4+2+1+8×4 gives 43 values, and a slip in the order
                    // would swap two states' colours without any error.
                    cached = cached.copy(cached.focusedTextColor, cached.unfocusedTextColor, cached.disabledTextColor, cached.errorTextColor, cached.focusedContainerColor,
                            cached.unfocusedContainerColor, cached.disabledContainerColor, cached.errorContainerColor, cached.cursorColor, cached.errorCursorColor, selectionColors,
                            cached.focusedIndicatorColor, cached.unfocusedIndicatorColor, cached.disabledIndicatorColor, cached.errorIndicatorColor,
                            cached.focusedLeadingIconColor, cached.unfocusedLeadingIconColor, cached.disabledLeadingIconColor, cached.errorLeadingIconColor,
                            cached.focusedTrailingIconColor, cached.unfocusedTrailingIconColor, cached.disabledTrailingIconColor, cached.errorTrailingIconColor,
                            cached.focusedLabelColor, cached.unfocusedLabelColor, cached.disabledLabelColor, cached.errorLabelColor,
                            cached.focusedPlaceholderColor, cached.unfocusedPlaceholderColor, cached.disabledPlaceholderColor, cached.errorPlaceholderColor,
                            cached.focusedSupportingTextColor, cached.unfocusedSupportingTextColor, cached.disabledSupportingTextColor, cached.errorSupportingTextColor,
                            cached.focusedPrefixColor, cached.unfocusedPrefixColor, cached.disabledPrefixColor, cached.errorPrefixColor,
                            cached.focusedSuffixColor, cached.unfocusedSuffixColor, cached.disabledSuffixColor, cached.errorSuffixColor);
                    // Writing the copy back means the next call with the same selection colours
                    // finds them equal and skips the copy.
                    colorScheme.defaultTextFieldColors = cached;
                }
                // colors takes the cached value here whether or not a copy was made, and that lets
                // the null check below skip the build.
                colors = cached;
            }
            // This closes whichever of the two groups above was opened; both branches pass through
            // it, so every start is paired with an end.
            impl.endReplaceGroup();
            // On first use the defaults are built from the scheme tokens and stored on the scheme
            // for later calls.
            if (colors == null) {
                // This group opens only when the cache step left colors null, which is the path
                // taken when the scheme held no cached colours.
                impl.startReplaceableGroup(-1788321191);
                long baseFocusedText = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getFocusInputColor());
                long baseUnfocusedText = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getInputColor());
                // The token is kept in a local because the disabled placeholder colour further
                // down is built from this same disabled input token at 0.38 alpha.
                ColorSchemeKeyTokens disabledInputToken = OutlinedTextFieldTokens.INSTANCE.getDisabledInputColor();
                // Disabled text is shown at 38% alpha, and disabled indicators at 12% alpha
                // further down.
                long baseDisabledText = Color2.withAlpha(ColorSchemeKt.fromToken(colorScheme, disabledInputToken), 0.38F);
                long baseErrorText = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getErrorInputColor());
                Color2.Companion.getClass();
                // All four container colours start transparent and are overridden by the copy
                // below.
                long transparent = Color2.transparent;
                long baseCursor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getCaretColor());
                long baseErrorCursor = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getErrorFocusCaretColor());
                // Selection colours come from the composition local at build time and are stored
                // in the cache; later calls replace them through the copy in the cached branch
                // instead of rebuilding the whole set.
                TextSelectionColors selectionColors = (TextSelectionColors) impl.consume(TextSelectionColorsKt.getLocalTextSelectionColors());
                long baseFocusedIndicator = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getFocusOutlineColor());
                long baseUnfocusedIndicator = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getOutlineColor());
                // The disabled outline uses 0.12 alpha, a stronger fade than the 0.38 used for
                // disabled text, icons, labels, supporting text, prefix and suffix.
                long baseDisabledIndicator = Color2.withAlpha(ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getDisabledOutlineColor()), 0.12F);
                long baseErrorIndicator = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getErrorOutlineColor());
                long baseFocusedLeading = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getFocusLeadingIconColor());
                long baseUnfocusedLeading = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getLeadingIconColor());
                long baseDisabledLeading = Color2.withAlpha(ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getDisabledLeadingIconColor()), 0.38F);
                long baseErrorLeading = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getErrorLeadingIconColor());
                long baseFocusedTrailing = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getFocusTrailingIconColor());
                long baseUnfocusedTrailing = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getTrailingIconColor());
                long baseDisabledTrailing = Color2.withAlpha(ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getDisabledTrailingIconColor()), 0.38F);
                long baseErrorTrailing = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getErrorTrailingIconColor());
                long baseFocusedLabel = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getFocusLabelColor());
                long baseUnfocusedLabel = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getLabelColor());
                long baseDisabledLabel = Color2.withAlpha(ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getDisabledLabelColor()), 0.38F);
                long baseErrorLabel = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getErrorLabelColor());
                // Focused, unfocused and error placeholders all resolve this one token, so those
                // three come out as the same colour and only the disabled state differs.
                ColorSchemeKeyTokens placeholderToken = OutlinedTextFieldTokens.INSTANCE.getInputPlaceholderColor();
                long baseFocusedPlaceholder = ColorSchemeKt.fromToken(colorScheme, placeholderToken);
                long baseUnfocusedPlaceholder = ColorSchemeKt.fromToken(colorScheme, placeholderToken);
                // The disabled placeholder follows the disabled input token, not the placeholder
                // token, so it matches the disabled text colour at 0.38 alpha.
                long baseDisabledPlaceholder = Color2.withAlpha(ColorSchemeKt.fromToken(colorScheme, disabledInputToken), 0.38F);
                long baseErrorPlaceholder = ColorSchemeKt.fromToken(colorScheme, placeholderToken);
                long baseFocusedSupporting = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getFocusSupportingColor());
                long baseUnfocusedSupporting = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getSupportingColor());
                long baseDisabledSupporting = Color2.withAlpha(ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getDisabledSupportingColor()), 0.38F);
                long baseErrorSupporting = ColorSchemeKt.fromToken(colorScheme, OutlinedTextFieldTokens.INSTANCE.getErrorSupportingColor());
                // The prefix uses one token for all four states; the disabled one differs only by
                // the 0.38 alpha applied to that token's colour.
                ColorSchemeKeyTokens prefixToken = OutlinedTextFieldTokens.INSTANCE.getInputPrefixColor();
                long baseFocusedPrefix = ColorSchemeKt.fromToken(colorScheme, prefixToken);
                long baseUnfocusedPrefix = ColorSchemeKt.fromToken(colorScheme, prefixToken);
                long baseDisabledPrefix = Color2.withAlpha(ColorSchemeKt.fromToken(colorScheme, prefixToken), 0.38F);
                long baseErrorPrefix = ColorSchemeKt.fromToken(colorScheme, prefixToken);
                // Suffix colours are built the same way as the prefix colours, from their own
                // single token.
                ColorSchemeKeyTokens suffixToken = OutlinedTextFieldTokens.INSTANCE.getInputSuffixColor();
                long baseFocusedSuffix = ColorSchemeKt.fromToken(colorScheme, suffixToken);
                long baseUnfocusedSuffix = ColorSchemeKt.fromToken(colorScheme, suffixToken);
                long baseDisabledSuffix = Color2.withAlpha(ColorSchemeKt.fromToken(colorScheme, suffixToken), 0.38F);
                long baseErrorSuffix = ColorSchemeKt.fromToken(colorScheme, suffixToken);
                // The chained assignment stores the new set on the scheme and in colors in one
                // step, so the next call finds a cached value and takes the cached branch.
                colors = colorScheme.defaultTextFieldColors = new TextFieldStyleValue(baseFocusedText, baseUnfocusedText, baseDisabledText, baseErrorText,
                        transparent, transparent, transparent, transparent, baseCursor, baseErrorCursor, selectionColors,
                        baseFocusedIndicator, baseUnfocusedIndicator, baseDisabledIndicator, baseErrorIndicator,
                        baseFocusedLeading, baseUnfocusedLeading, baseDisabledLeading, baseErrorLeading,
                        baseFocusedTrailing, baseUnfocusedTrailing, baseDisabledTrailing, baseErrorTrailing,
                        baseFocusedLabel, baseUnfocusedLabel, baseDisabledLabel, baseErrorLabel,
                        baseFocusedPlaceholder, baseUnfocusedPlaceholder, baseDisabledPlaceholder, baseErrorPlaceholder,
                        baseFocusedSupporting, baseUnfocusedSupporting, baseDisabledSupporting, baseErrorSupporting,
                        baseFocusedPrefix, baseUnfocusedPrefix, baseDisabledPrefix, baseErrorPrefix,
                        baseFocusedSuffix, baseUnfocusedSuffix, baseDisabledSuffix, baseErrorSuffix);
                // This closes the build group, so every group opened on this path is ended before
                // the method returns.
                impl.endReplaceGroup();
            } else {
                // An empty group keeps the group structure the same as the branch that builds the
                // colours.
                impl.startReplaceableGroup(-1788515437);
                impl.endReplaceGroup();
            }
            }
        }
        return null;
    }
}
