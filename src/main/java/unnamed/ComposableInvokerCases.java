// Cases moved out of unnamed.ComposableInvoker: another version's restarts, nothing constructs them (the only
// site, MenuComposables, builds 1): label 0 (SectionComposables.Section, ContentState exist nowhere) and the else branch
// (AccountScreenKt.AccountSection over AccountModel/AccountState, which exist nowhere). They stay out of the build (README).
package unnamed;

import com.melronix.account.presentation.component.AccountScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

final class ComposableInvokerCases {
   Object invoke(int kind, Object p1) {
      Object unit = kotlin.Unit.INSTANCE;
      switch (kind) {
         case 0:
            {
               Modifier modifier = (Modifier) this.primary;
               ContentState state = (ContentState) this.secondary;
               boolean flag = this.flag;
               AvatarLoader loader = (AvatarLoader) this.extra;
               Function1 onEvent = (Function1) this.callback;
               int changed = this.changed;
               Composer composer = (Composer) p1;
               // Setting bit 0 of changed before passing it on marks this as a recomposition; p2
               // is ignored.
               SectionComposables.Section(modifier, state, flag, loader, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               return unit;
            }
         // else branch (default) of the hub
         case -1:
            {
               AvatarLoader loader = (AvatarLoader) this.extra;
               AccountModel account = (AccountModel) this.primary;
               boolean flag = this.flag;
               AccountState state = (AccountState) this.secondary;
               Function0 onClick = (Function0) this.callback;
               int changed = this.changed;
               Composer composer = (Composer) p1;
               AccountScreenKt.AccountSection(loader, account, flag, state, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               return unit;
            }
      }
      return null;
   }
}
