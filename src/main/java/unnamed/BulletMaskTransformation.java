/*
 * Masks text by replacing each character with a bullet, and makes every instance equal to every
 * other, with a fixed hash.
 */
package unnamed;

public final class BulletMaskTransformation implements TextTransformation {
    @Override
    public final TransformedValue transform(StyledText text) {
        Object o = StyledText.Companion;
        String bullet = String.valueOf('•');
        // One bullet per UTF-16 char of the input, so "abc" becomes "•••", a surrogate pair gives
        // two bullets and empty text gives an empty mask.
        String maskedText = StringTools.repeat(text.text.length(), bullet);
        StyledText result = new StyledText(maskedText);
        TextMapping.Companion.getClass();
        ObjectPool2 pool = TextMappingCompanion.DEFAULT;
        return new TransformedValue(result, pool);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletMaskTransformation)) {
            return false;
        }
        // Any other BulletMaskTransformation is equal because the class holds no state; hashCode
        // agrees by returning a constant.
        return true;
    }

    @Override
    public final int hashCode()
    {
        return Character.hashCode('•');
    }
}
