/*
 * Immutable value holding a text string with its styling and transform values: background color,
 * Compose FontWeight, alignment, position, two scales, rotation, target size and translation. copy
 * builds a new instance field by field, taking each value either from the source instance or from
 * the matching argument according to a bit mask. equals and hashCode cover all twelve fields, with
 * color and position compared through helper classes, and toString formats color, alignment and
 * position through helpers before listing the fields.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class TextInformation {

    public final String text;
    public final long backgroundColor;
    public final FontWeight fontWeight;
    public final int textAlign;
    public final long position;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final float targetWidth;
    public final float targetHeight;
    public final float translateX;
    public final float translateY;

    /**
     * Stores every argument unchanged; no ranges are checked, so scales, rotation and sizes may be
     * any float, including NaN.
     */
    public TextInformation(String text, long backgroundColor, FontWeight fontWeight, int textAlign, long position, float scaleX, float scaleY, float rotation, float targetWidth, float targetHeight, float translateX, float translateY)
    {
        super();
        // Only fontWeight is checked for null here, with getClass() throwing NullPointerException.
        fontWeight.getClass();
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
        this.position = position;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    // Each set bit in changedBits takes the value from the given instance instead of the argument
    public static TextInformation copy(TextInformation text,
            String text2, long backgroundColor, FontWeight fontWeight, int textAlign, long position,
            float scaleX, float scaleY, float rotation, float targetWidth, float targetHeight, float translateX, float translateY, int changedBits) {
        String text3;
        long backgroundColor2;
        FontWeight fontWeight2;
        int textAlign2;
        long position2;
        float scaleX2;
        float scaleY2;
        float rotation2;
        float targetWidth2;
        float targetHeight2;
        float translateX2;
        float translateY2;

        // Bits map to fields in declaration order: 0x1 text, 0x2 backgroundColor, 0x4 fontWeight,
        // 0x8 textAlign, 0x10 position, 0x20 scaleX, up to 0x800 translateY. With changedBits
        // 0x21, text and scaleX come from the source and the other ten from the arguments; 0xFFF
        // copies every field.
        if ((changedBits & 0x1) != 0x0) {
            text3 = text.text;
        } else {
            text3 = text2;
        }

        if ((changedBits & 0x2) != 0) {
            backgroundColor2 = text.backgroundColor;
        } else {
            backgroundColor2 = backgroundColor;
        }
        if ((changedBits & 0x4) != 0) {
            fontWeight2 = text.fontWeight;
        } else {
            fontWeight2 = fontWeight;
        }
        if ((changedBits & 8) != 0) {
            textAlign2 = text.textAlign;
        } else {
            textAlign2 = textAlign;
        }
        if ((changedBits & 0x10) != 0) {
            position2 = text.position;
        } else {
            position2 = position;
        }
        if ((changedBits & 0x20) != 0) {
            scaleX2 = text.scaleX;
        } else {
            scaleX2 = scaleX;
        }
        if ((changedBits & 0x40) != 0) {
            scaleY2 = text.scaleY;
        } else {
            scaleY2 = scaleY;
        }
        if ((changedBits & 0x80) != 0) {
            rotation2 = text.rotation;
        } else {
            rotation2 = rotation;
        }
        if ((changedBits & 0x100) != 0) {
            targetWidth2 = text.targetWidth;
        } else {
            targetWidth2 = targetWidth;
        }
        if ((changedBits & 0x200) != 0) {
            targetHeight2 = text.targetHeight;
        } else {
            targetHeight2 = targetHeight;
        }
        if ((changedBits & 0x400) != 0) {
            translateX2 = text.translateX;
        } else {
            translateX2 = translateX;
        }
        if ((changedBits & 0x800) != 0) {
            translateY2 = text.translateY;
        } else {
            translateY2 = translateY;
        }
        // These checks run after selection: a null source throws here even when no bit is set, and
        // a null chosen text or fontWeight throws before construction.
        text.getClass();
        text3.getClass();
        fontWeight2.getClass();
        return new TextInformation(text3, backgroundColor2, fontWeight2, textAlign2, position2, scaleX2, scaleY2, rotation2, targetWidth2, targetHeight2, translateX2, translateY2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, is unequal.
        if (!(obj instanceof TextInformation)) {
            return false;
        }
        TextInformation other = (TextInformation) obj;
        // Floats are compared with Float.compare, so NaN matches NaN while 0.0f and -0.0f differ;
        // the long color and position go through Color2.areEqual and OffsetHolder.areEqual.
        return text.equals((other.text)) && Color2.areEqual(backgroundColor, other.backgroundColor) && TextUtils2.safeEquals(fontWeight, other.fontWeight) && textAlign == other.textAlign && OffsetHolder.areEqual(position, other.position) && Float.compare(scaleX, other.scaleX) == 0 && Float.compare(scaleY, other.scaleY) == 0 && Float.compare(rotation, other.rotation) == 0 && Float.compare(targetWidth, other.targetWidth) == 0 && Float.compare(targetHeight, other.targetHeight) == 0 && Float.compare(translateX, other.translateX) == 0 && Float.compare(translateY, other.translateY) == 0;
    }

    @Override
    public final int hashCode() {
        // The chain starts from the text's hash times 31, then mixes in backgroundColor through
        // BuilderUtils.hashLongMix.
        int textHash = this.text.hashCode() * 31;
        ColorCompanion companion = Color2.Companion;
        // fontWeight enters the hash only through its numeric weight from getWeight().
        int fontWeightHash = (BuilderUtils.hashLongMix(textHash, 31, this.backgroundColor) + this.fontWeight.getWeight()) * 31;
        // Each remaining field is passed with the running value and multiplier 31 to the helpers,
        // in declaration order, with translateY added last through Float.hashCode.
        return Float.hashCode(this.translateY) + ExceptionMessages.hashFloat(ExceptionMessages.hashFloat(ExceptionMessages.hashFloat(ExceptionMessages.hashFloat(ExceptionMessages.hashFloat(ExceptionMessages.hashFloat(BuilderUtils.hashLongMix(ExceptionMessages.hashInt(this.textAlign, fontWeightHash, 31), 31, this.position), this.scaleX, 31), this.scaleY, 31), this.rotation, 31), this.targetWidth, 31), this.targetHeight, 31), this.translateX, 31);
    }

    @Override
    public final String toString() {
        // Color, alignment and position are turned into text before the builder starts, and the
        // fields are then appended in declaration order.
        final String colorText = Color2.format(this.backgroundColor);
        final String alignText = TextAlignCompanion.format(this.textAlign);
        final String positionText = OffsetHolder.format(this.position);
        final StringBuilder builder = StringFormatter.startBuilder("TextInformation(text=", this.text, ", backgroundColor=", colorText, ", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", textAlign=");
        builder.append(alignText);
        builder.append(", position=");
        builder.append(positionText);
        builder.append(", scaleX=");
        builder.append(this.scaleX);
        builder.append(", scaleY=");
        StringFormat.appendFloats(builder, this.scaleY, ", rotation=", this.rotation, ", targetWidth=");
        StringFormat.appendFloats(builder, this.targetWidth, ", targetHeight=", this.targetHeight, ", translateX=");
        builder.append(this.translateX);
        builder.append(", translateY=");
        builder.append(this.translateY);
        builder.append(")");
        return builder.toString();
    }
}
