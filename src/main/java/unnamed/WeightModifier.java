package unnamed;

import androidx.compose.ui.Modifier;

public final class WeightModifier implements ModifierTransform {
    public static final WeightModifier INSTANCE = new WeightModifier();

    /**
     * Appends a weight element to the given modifier.
     *
     * @param weight must be greater than zero; values above Float.MAX_VALUE are clamped
     * @param fill passed on to the weight element
     */
    @Override
    public final Modifier transform(Modifier addressPart, float weight, boolean fill) {
        // Written as a negated comparison so that NaN is rejected along with zero and negative
        // values.
        if (!(weight > 0f)) {
            Checks.fail("invalid weight; must be greater than zero");
        }

        float weight2;
        // Only positive infinity can be above Float.MAX_VALUE here; it is capped to the largest
        // finite float.
        if (weight > Float.MAX_VALUE) {
            weight2 = Float.MAX_VALUE;
        } else {
            weight2 = weight;
        }

        return addressPart.then(new WeightElement(weight2, fill));
    }
}
