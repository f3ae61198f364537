package unnamed;

/**
 * One tab of the app's tab row (ComposeListUtils.EmojiList / TabRows.tabRow take a List of these):
 * its title. Every caller (ChatMembersScreen, AddMembersContent, AddMembersScreen, TabsScreen,
 * ForwardScreenKt.ForwardChatList) builds it as {@code new TabItem(title, null, 6)}: the Kotlin
 * original's default-arguments call, mask 6 leaving its two optional members at their defaults.
 * Nothing reads those two and their types are lost, so only the title is kept.
 */
public final class TabItem {
    public final String title;

    public TabItem(String title, Object unusedDefault, int defaultsMask) {
        this.title = title;
    }
}
