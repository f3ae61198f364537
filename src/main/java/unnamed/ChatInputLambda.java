/*
 * Stores the arguments of one ChatScreenComponents.PinnedMessagesList call in public fields and
 * replays that call each time it is invoked with a Composer. The second invoke argument is not
 * read.
 */
package unnamed;

import com.melronix.chat.presentation.component.ChatScreenComponents;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.lazy.LazyListState;

public final class ChatInputLambda implements Function2 {
   public LazyListState listState;
   public InputState inputState;
   public String text;
   public AvatarLoader colors;
   public List items;
   public boolean enabled;
   public Function1 leadingIcon;
   public Function1 trailingIcon;
   public Function1 prefix;
   public Function1 suffix;
   public Function0 keyboardOptions;
   /**
    * Change flags saved with the other arguments; invoke sets bit 0 on them and passes the result
    * through updateChangedFlags.
    */
   public int flags;

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Every field is copied to a local before the call, so all fields must be set before invoke
      // runs. The call returns Unit.INSTANCE because Function2 needs an Object result.
      LazyListState listState = this.listState;
      InputState inputState = this.inputState;
      String text = this.text;
      AvatarLoader colors = this.colors;
      List items = this.items;
      boolean enabled = this.enabled;
      Function1 leadingIcon = this.leadingIcon;
      Function1 trailingIcon = this.trailingIcon;
      Function1 prefix = this.prefix;
      Function1 suffix = this.suffix;
      Function0 keyboardOptions = this.keyboardOptions;
      int flags = this.flags;
      ChatScreenComponents.PinnedMessagesList(listState, inputState, text, colors, items, enabled, leadingIcon, trailingIcon, prefix, suffix, keyboardOptions, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
      return Unit.INSTANCE;
   }
}
