/*
 * Gives a wrapped TextState value equality and a matching hashCode. equals compares the text, the
 * style through hasSameLayoutAttributes, the placeholders, maxLines, softWrap, overflow, density,
 * layout direction, font resolver and constraints. hashCode folds the text, many span style
 * fields, the paragraph and platform attributes and the same remaining state fields into one int
 * with a multiply-by-31 scheme.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class PlaybackSnapshot {

    public final TextState state;

    public PlaybackSnapshot(TextState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaybackSnapshot) {
                TextState state = this.state;
                AnnotatedText text = state.text;
                TextStyle style = state.style;
                TextState other = ((PlaybackSnapshot) obj).state;
                // The style is compared with hasSameLayoutAttributes rather than equals, and the
                // font resolver by identity; snapshots that are equal here must hash alike, so any
                // change to what these comparisons cover must be mirrored in hashCode.
                if (TextUtils2.safeEquals(text, other.text) && style.hasSameLayoutAttributes(other.style) && TextUtils2.safeEquals(state.placeholders, other.placeholders) && state.maxLines == other.maxLines && state.softWrap == other.softWrap && state.overflow == other.overflow && TextUtils2.safeEquals(state.density, other.density) && state.layoutDirection == other.layoutDirection && state.fontResolver == other.fontResolver && Constraints.areEqual(state.constraints, other.constraints)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextState state = this.state;
        // The text hash is premultiplied by 31 here but is only added in further down, together
        // with the platform attributes.
        int textHash = state.text.hashCode() * 31;
        TextStyle style = state.style;
        SpanAttributes span = style.spanAttributes;
        long fontSize = span.fontSize;
        TextUnitCompanion textUnitCompanion = TextUnitValue.Companion;
        int result = Long.hashCode(fontSize) * 31;
        FontWeightValue fontWeight = span.fontWeight;
        // Each nullable style field adds 0 when it is absent, and then the running value is
        // multiplied by 31.
        result = (result + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        FontStyleValue fontStyle = span.fontStyle;
        result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        FontSynthesisValue fontSynthesis = span.fontSynthesis;
        result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        FontFamilyValue fontFamily = span.fontFamily;
        result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String featureSettings = span.fontFeatureSettings;
        // Letter spacing, and later the background, are packed longs that HashMixer folds in with
        // the factor 31.
        result = HashMixer.mixLong((result + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31, 31, span.letterSpacing);
        BaselineShiftValue baselineShift = span.baselineShift;
        result = (result + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        GeometricTransform transform = span.geometricTransform;
        result = (result + (transform != null ? transform.hashCode() : 0)) * 31;
        LocaleListValue localeList = span.localeList;
        result = (result + (localeList != null ? localeList.locales.hashCode() : 0)) * 31;
        long background = span.background;
        ColorCompanion colorCompanion = ColorValue.Companion;
        result = HashMixer.mixLong(result, 31, background);
        PlatformSpanAttributes platformSpan = span.platformSpanStyle;
        result = (result + (platformSpan != null ? platformSpan.hashCode() : 0)) * 31;
        result = (style.paragraphAttributes.hashCode() + result) * 31;
        PlatformAttributes platform = style.platformAttributes;
        // Placeholders, maxLines and softWrap are mixed in this order after the text and platform
        // attributes, and swapping any steps would change the hash.
        result = HashCombiner.mixBoolean((HashCombiner.mixHash((result + (platform != null ? platform.hashCode() : 0) + textHash) * 31, 31, state.placeholders) + state.maxLines) * 31, 31, state.softWrap);
        result = HashCombiner.mixInt(state.overflow, result, 31);
        result = (state.density.hashCode() + result) * 31;
        result = (state.layoutDirection.hashCode() + result) * 31;
        result = (state.fontResolver.hashCode() + result) * 31;
        // The constraints are a packed long, hashed with Long.hashCode and added last without a
        // further multiply.
        return Long.hashCode(state.constraints) + result;
    }
}
