package unnamed;

import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.media.presentation.sending.component.SendingScreenContent;

/**
 * Restart lambda for two composables, chosen by switchCase. Field names do not match their use. In
 * case 0, screenArg holds the navigator and messageTypeArg the route. In the other case they hold
 * the screen and the message type.
 */
public final class ScreenNavigationLambda implements Function2 {

  public int flags;

  public Callback3 lambda0;
  public Callback3 lambda1;
  public Callback3 lambda2;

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

    Unit result = Unit.instance;

    switch (usesSlotTable) {
      case 0: {
        Navigator2 navController = (Navigator2)this.screenArg;
        String route = (String)this.messageTypeArg;
        Modifier2 modifier = (Modifier2)this.hostArg;
        AlignmentCompanion alignment = (AlignmentCompanion)this.stateArg;
        Callback3 l0 = this.lambda0;
        Callback3 l1 = this.lambda1;
        Callback3 l2 = this.lambda2;
        Callback3 l3 = (Callback3)this.argJ;
        Callback3 l4 = (Callback3)this.argK;
        int flags = this.flags;
        Composer composerArg = (Composer)composer;
        ((Integer)changed).getClass();

        // Setting bit 0 of the flags asks the restarted call to run its body rather than skip.
        androidx.navigation.compose.a.d(navController, route, modifier, alignment, l0, l1, l2,
            l3, l4, composerArg, ChangedFlags.updateChangedFlags(flags | 1));
        break;
      }
      // Any switchCase other than 0 restarts the sending screen's top bar.
      default: {
        Screens screen = (Screens)this.screenArg;
        MessageType type = (MessageType)this.messageTypeArg;

        AppBarConfig appBarConfig = (AppBarConfig)this.hostArg;
        RecipientList recipients = (RecipientList)this.stateArg;
        ValueProvider3 sending = (ValueProvider3)this.argJ;
        ValueProvider3 reading = (ValueProvider3)this.argK;
        Callback3 l0 = this.lambda0;
        Callback3 l1 = this.lambda1;
        Callback3 l2 = this.lambda2;
        Composer composerArg = (Composer)composer;
        ((Integer)changed).getClass();
        SendingScreenContent.SendingTopBar(screen, type, appBarConfig, recipients, sending, reading, l0, l1,
            l2, composerArg, ChangedFlags.updateChangedFlags(this.flags | 1));
      }
    }

    return result;
  }
}
