/*
 * Builds once, in a static initializer, the Turks & Caicos flag emoji data with two keywords, and
 * exposes its holder through getTurksCaicosFlag.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class TurksCaicosFlagHolder {
  public static final EmojiHolder2 turksCaicosFlag;

  static {
    EmojiData flag = new EmojiData(
        "🇹🇨",
        "flag: Turks & Caicos Islands",
        EmojiVersion.of(2, 0),
        CollectionUtilsKt.listOfArray(new String[]{"flag-turks-caicos-islands", "turks-caicos-islands-flag"}),
        EmptyList.INSTANCE,
        2.0f,
        0.0f
    );
    // The holder is fully filled before being assigned to the static field that the getter
    // returns.
    EmojiHolder2 holder = new EmojiHolder2();
    holder.emoji = flag;
    turksCaicosFlag = holder;
  }

  public static final EmojiHolder2 getTurksCaicosFlag() {
    return turksCaicosFlag;
  }
}
