/*
 * Supplies the composable content of the reactions notifications screen as a two-argument function
 * of composer and change flags. Kind 0 wraps a kind-1 instance in AppTheme; any other kind draws
 * ActivityScreen with the activity's avatarUtils and two remembered callbacks built from activity
 * and argument. Both fields must be set before invoke, and the kind passed to the constructor
 * picks the branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.melronix.messenger.reactions.ReactionsNotificationsActivity;
import com.melronix.messenger.reactions.activity.component.ActivityComponentsKt;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ReactionsSheetContent implements Function2 {
   public ReactionsNotificationsActivity activity;
   public String argument;
   public final int kind;

   public ReactionsSheetContent(int kind) {
      this.kind = kind;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean shouldRender = false;
      switch(kind) {
         case 0: {
            ReactionsNotificationsActivity activity = this.activity;
            String argument = this.argument;
            int changed = (Integer)changedArg;
            int stable = ReactionsNotificationsActivity.$stable;
            ComposerImpl composer = (ComposerImpl)composerArg;
            // Runs the body unless the low two change bits equal 2, the case where the composer
            // may skip; otherwise skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ComposableKey key = ComposeDefaults.defaultKey;
               // Wraps the screen content (variant 1) in the theme.
               ReactionsSheetContent content = new ReactionsSheetContent(1);
               content.activity = activity;
               content.argument = argument;
               VarHandle.storeStoreFence();
               // rememberComposableLambda keeps one lambda for this key across recompositions and
               // swaps in the new content instance each time.
               AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(718035660, true, content, composer, 54), composer, 384, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            ReactionsNotificationsActivity activity = this.activity;
            String argument = this.argument;
            int changed = (Integer)changedArg;
            int stable = ReactionsNotificationsActivity.$stable;
            if ((changed & 3) != 2) {
               shouldRender = true;
            }

            ComposerImpl composer = (ComposerImpl)composerArg;
            if (composer.shouldExecute(shouldRender, changed & 1)) {
               ComposableKey key = ComposeDefaults.defaultKey;
               Modifier modifier = ComposeHelpers2.applyFirstKey(Modifier.Companion);
               com.melronix.components.utils.AvatarUtils avatarUtils = activity.avatarUtils;
               // avatarUtils is a late-initialised property: reading it before it is assigned
               // throws UninitializedPropertyAccessException instead of passing null on.
               if (avatarUtils == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("avatarUtils");
                  throw null;
               }

               // The action lambda is rebuilt only when a different activity instance arrives or
               // nothing is remembered yet; otherwise the remembered one is reused, so
               // ActivityScreen gets a stable callback.
               boolean activityChanged = composer.changedInstance(activity);
               Object action = composer.rememberedValue();
               if (activityChanged || action == Composer.Companion.getEmpty()) {
                  ActionLambda actionLambda = new ActionLambda(27);
                  action = actionLambda;
                  actionLambda.capture = activity;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(action);
               }

               // This second remembered slot also depends on argument. Remembered values are read
               // by position, so both blocks must run on every composition and in this order.
               boolean inputsChanged = composer.changedInstance(activity) | composer.changed(argument);
               Object callback = composer.rememberedValue();
               if (inputsChanged || callback == Composer.Companion.getEmpty()) {
                  LambdaDispatcher dispatcher = new LambdaDispatcher(23);
                  callback = dispatcher;
                  dispatcher.capturedThis = activity;
                  dispatcher.capturedThis2 = argument;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(callback);
               }

               ActivityComponentsKt.ActivityScreen(avatarUtils, (Function0)action, (Function1)callback, modifier, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
