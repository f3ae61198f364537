/*
 * Describes a font loaded from a resource id, with a weight, a style and variation settings, and
 * compares by value. equals compares all four fields, and hashCode mixes the same fields. toString
 * names style 0 as Normal, 1 as Italic and anything else as Invalid, and always reports a blocking
 * loading strategy.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ResourceFont implements FontDescriptor {

    public int resId;
    public FontWeightSpec weight;
    public int style;
    public ListWrapper variationSettings;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean result;
        if (obj instanceof ResourceFont) {
            ResourceFont other = (ResourceFont) obj;
            if (resId == other.resId) {
                // Intrinsics.areEqual tolerates a null weight, but the next line calls equals on
                // variationSettings, so that field must not be null.
                if (Intrinsics.areEqual(weight, other.weight) && style == other.style) {
                    return this.variationSettings.equals(other.variationSettings);
                }
            }
            result = false;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Starts the usual chain with 31 as the multiplier; for resId 2 and weight 400 it gives
        // (62 + 400) * 31 = 14322.
        int result = (resId * 31 + weight.weight) * 31;
        // The style and then a constant 0 are combined into the running value before the settings
        // are added.
        int styleHash = HashCodes.combine(0, HashCodes.combine(style, result, 31), 31);
        // Hashes variationSettings.items, while equals calls equals on variationSettings itself.
        return variationSettings.items.hashCode() + styleHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ResourceFont(resId=");
        builder.append(resId);
        builder.append(", weight=");
        builder.append(weight);
        builder.append(", style=");
        int style = this.style;
        String styleName;
        if (style == 0) {
            styleName = "Normal";
        } else if (style == 1) {
            styleName = "Italic";
        } else {
            styleName = "Invalid";
        }

        builder.append(styleName);
        builder.append(", loadingStrategy=Blocking");
        builder.append(')');
        return builder.toString();
    }
}
