/*
 * Mutable record of an emoji's text, names, description, keyword list and weight.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class EmojiMetadata
{
    public String emoji;
    public String name;
    public String shortcode;
    public String description;
    public ImmutableList keywords;
    public float weight;
}
