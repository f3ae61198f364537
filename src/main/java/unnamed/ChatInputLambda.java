package unnamed;

import com.melronix.chat.presentation.component.ChatScreenComponents;

import java.util.List;

/**
 * Recomposition lambda that stores the captured arguments and passes them back to
 * PinnedMessagesList.
 */
public final class ChatInputLambda implements Function2 {
   public androidx.compose.foundation.lazy.b listState;
   public InputState inputState;
   public String text;
   public AvatarLoader colors;
   public List items;
   public boolean enabled;
   public Callback3 leadingIcon;
   public Callback3 trailingIcon;
   public Callback3 prefix;
   public Callback3 suffix;
   public NoArgFunction keyboardOptions;
   public int flags;

   @Override
   public final Object invoke(Object composer, Object changed) {
      androidx.compose.foundation.lazy.b listState = this.listState;
      InputState inputState = this.inputState;
      String text = this.text;
      AvatarLoader colors = this.colors;
      List items = this.items;
      boolean enabled = this.enabled;
      Callback3 leadingIcon = this.leadingIcon;
      Callback3 trailingIcon = this.trailingIcon;
      Callback3 prefix = this.prefix;
      Callback3 suffix = this.suffix;
      NoArgFunction keyboardOptions = this.keyboardOptions;
      int flags = this.flags;
      // Setting bit 1 of the flags marks the call as forced when recomposing.
      ChatScreenComponents.PinnedMessagesList(listState, inputState, text, colors, items, enabled, leadingIcon, trailingIcon, prefix, suffix, keyboardOptions, (Composer)composer, ChangedFlags.updateChangedFlags(flags | 1));
      return Unit2.INSTANCE;
   }
}
