/*
 * Lookup table from a message status ordinal to a case number: SENT is 1, FAILED 2, CREATED 3 and
 * SENDING 4, and any other status stays 0.
 */
package unnamed;

import com.melronix.core.entities.IMessage;

public abstract class MessageStatusSwitchMap {

   public static final int[] $SwitchMap$com$melronix$core$entities$IMessage$MessageStatus = new int[IMessage.MessageStatus.values().length];

   static {
      // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError and
      // leaves only that slot at 0.
      try {
         $SwitchMap$com$melronix$core$entities$IMessage$MessageStatus[IMessage.MessageStatus.SENT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$melronix$core$entities$IMessage$MessageStatus[IMessage.MessageStatus.FAILED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$melronix$core$entities$IMessage$MessageStatus[IMessage.MessageStatus.CREATED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$melronix$core$entities$IMessage$MessageStatus[IMessage.MessageStatus.SENDING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
