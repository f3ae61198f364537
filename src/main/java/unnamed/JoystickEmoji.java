/*
 * Creates one shared holder for the joystick emoji when the class loads. The holder carries the
 * emoji's character sequence, its name, version 0.7, one shortcode, an empty list and two float
 * values.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class JoystickEmoji {

    public static final EmojiHolder2 joystick;

    static {
        EmojiData emoji = new EmojiData(
                "\uD83D\uDD79\uFE0F",
                "joystick",
                EmojiVersion.create(0, 7),
                CollectionUtilsKt.listOf("joystick"),
                EmptyList.INSTANCE,
                1.0F,
                0.0F
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        joystick = holder;
    }

}
