package unnamed;

import kotlin.collections.EmptyList;

/**
 * Builds one EmojiHolder2 on class load for the smiling cat with heart-eyes emoji, holding its
 * display name, its version, two shortcode aliases and an empty list.
 */
public abstract class SmilingCatHeartEyesEmoji {
    
    public final static EmojiHolder2 smilingCatWithHeartEyes;
    
    static {
        
        EmojiData data = new EmojiData("😻", "smiling cat with heart-eyes", EmojiVersion.create(0, 6), CollectionUtilsKt.listOfArray(new String[]{"smiling-cat-with-heart-eyes", "heart-eyes-cat"}), EmptyList.INSTANCE, 1.0F, 1.0F);
        smilingCatWithHeartEyes = new EmojiHolder2();
        smilingCatWithHeartEyes.emoji = data;
        
    }
    
}
