package unnamed;

/** Shows the chat selection sheet (SendingEffectHost: SelectChatBottomSheet over the chat-selection state). */
public final class ChatSelectionEffect implements SendingEffect {
}
