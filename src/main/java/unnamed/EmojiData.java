/*
 * Holds one emoji's table data in final public fields that callers read directly. hasImage and
 * hasAnimation test the two ratios against zero. equals and hashCode cover all seven fields, so
 * equal records hash alike, and toString yields only the emoji string.
 */
package unnamed;

import java.util.List;

/**
 * What the emoji tables know of one emoji: its string, its description, the Unicode version it
 * came with (packed by EmojiVersion), its short-code aliases and emoticons, and the aspect ratios
 * of its Noto image and animation (0 when there is none).
 */
public final class EmojiData {
    public final String id;
    public final String description;
    public final long version;
    public final List aliases;
    public final List emoticons;
    public final float imageRatio;
    public final float animationRatio;

    public EmojiData(String id, String description, long version, List aliases, List emoticons, float imageRatio, float animationRatio) {
        this.id = id;
        this.description = description;
        this.version = version;
        this.aliases = aliases;
        this.emoticons = emoticons;
        this.imageRatio = imageRatio;
        this.animationRatio = animationRatio;
    }

    public final boolean hasImage() {
        // Since -0.0f == 0.0f in Java, a ratio of -0.0f also counts as no image, while NaN counts
        // as having one.
        return this.imageRatio != 0.0f;
    }

    public final boolean hasAnimation() {
        return this.animationRatio != 0.0f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmojiData)) {
            return false;
        }
        EmojiData data = (EmojiData) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return this.id.equals(data.id) && this.description.equals(data.description) && this.version == data.version
                && this.aliases.equals(data.aliases) && this.emoticons.equals(data.emoticons)
                && Float.compare(this.imageRatio, data.imageRatio) == 0 && Float.compare(this.animationRatio, data.animationRatio) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with factor 31. Float.hashCode follows the
        // same bit equality as Float.compare, which keeps hashes consistent with equals.
        int result = this.id.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + Long.hashCode(this.version);
        result = result * 31 + this.aliases.hashCode();
        result = result * 31 + this.emoticons.hashCode();
        result = result * 31 + Float.hashCode(this.imageRatio);
        return result * 31 + Float.hashCode(this.animationRatio);
    }

    @Override
    public final String toString() {
        return this.id;
    }
}
