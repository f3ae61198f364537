/*
 * Restart lambda for two composables, chosen by switchCase. Case 0 calls a navigation host
 * composable again with a controller, a route, a modifier, an alignment and five lambdas. Any
 * other value calls SendingTopBar again with a screen, a message type, an app bar config,
 * recipients, two states and three lambdas. The generic Object fields hold different types in each
 * case, so callers must fill them with the types the chosen case casts to.
 */
package unnamed;

import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.media.presentation.sending.component.SendingScreenContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

public final class ScreenNavigationLambda implements Function2 {

  public int flags;

  public Function1 lambda0;
  public Function1 lambda1;
  public Function1 lambda2;

  public Object argK;
  public Object argJ;
  public Object messageTypeArg;
  public Object hostArg;
  public Object stateArg;
  public Object screenArg;

  public final int switchCase;

  public ScreenNavigationLambda(int switchCase0) {
    this.switchCase = switchCase0;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    int usesSlotTable = this.switchCase;

    Unit result = Unit.INSTANCE;

    switch (usesSlotTable) {
      case 0: {
        // In this case argJ and argK hold the fourth and fifth lambdas, while in the other case
        // they hold the sending and reading states.
        NavHostController navController = (NavHostController)this.screenArg;
        String route = (String)this.messageTypeArg;
        Modifier modifier = (Modifier)this.hostArg;
        Alignment alignment = (Alignment)this.stateArg;
        Function1 l0 = this.lambda0;
        Function1 l1 = this.lambda1;
        Function1 l2 = this.lambda2;
        Function1 l3 = (Function1)this.argJ;
        Function1 l4 = (Function1)this.argK;
        int flags = this.flags;
        Composer composerArg = (Composer)composer;
        ((Integer)changed).getClass();

        // flags | 1 sets bit 0, the force bit, so the composable runs its body rather than
        // skipping; updateChangedFlags then adapts the stored flags for the new call.
        androidx.navigation.compose.a.d(navController, route, modifier, alignment, l0, l1, l2,
            l3, l4, composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        break;
      }
      default: {
        Screens screen = (Screens)this.screenArg;
        MessageType type = (MessageType)this.messageTypeArg;

        AppBarConfig appBarConfig = (AppBarConfig)this.hostArg;
        RecipientList recipients = (RecipientList)this.stateArg;
        State sending = (State)this.argJ;
        State reading = (State)this.argK;
        Function1 l0 = this.lambda0;
        Function1 l1 = this.lambda1;
        Function1 l2 = this.lambda2;
        Composer composerArg = (Composer)composer;
        ((Integer)changed).getClass();
        // This case also forces execution from the flags captured when the lambda was created; the
        // incoming changed value is never used.
        SendingScreenContent.SendingTopBar(screen, type, appBarConfig, recipients, sending, reading, l0, l1,
            l2, composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
      }
    }

    // Both cases return Unit.
    return result;
  }
}
