/*
 * Builds one EmojiHolder2 on class load for the input-latin-uppercase emoji, holding its display
 * name, its version, two shortcode aliases and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class InputLatinUppercaseEmoji {
    
    public final static EmojiHolder2 inputLatinUppercase;
    
    static {
        
        EmojiData data = new EmojiData("🔠", "input latin uppercase", EmojiVersion.create(0, 6), CollectionUtilsKt.listOfArray(new String[]{"input-latin-uppercase", "uppercase-letters"}), EmptyList.INSTANCE, 1.0F, 0.0F);
        inputLatinUppercase = new EmojiHolder2();
        inputLatinUppercase.emoji = data;
        
    }
    
}
