/*
 * Turns one chat-membership choice into an action object and hands it to the callback, returning
 * Unit. The mode, fixed at construction, picks the action type. Modes 0–3 and 9 cast the payload
 * to ConfirmationPayload. Modes 4–8, 10, 11 and every other value cast it to ContactDetails, so
 * the payload's type must match the mode or the cast throws. Both payload and callback must be
 * assigned before invoke is called, since they are read without checks.
 */
package unnamed;

import com.melronix.chat.domain.chatgroupmembers.model.GroupType;
import com.melronix.chat.presentation.model.ConfirmationDialogType;
import com.melronix.chat.presentation.model.MemberType;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ChatActionTask implements Function0 {
   public ActionPayload payload;
   public Function1 callback;
   public final int mode;

   public ChatActionTask(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ActionPayload payload = this.payload;
      Function1 callback = this.callback;
      switch(mode) {
      case 0: {
         ConfirmationPayload confirmation = (ConfirmationPayload)payload;
         String identifier = confirmation.identifier;
         ConfirmationDialogType dialogType = confirmation.dialogType;
         // getClass() on the identifier throws NullPointerException for a null id before any
         // action is built or the callback runs.
         identifier.getClass();
         ChatAdminAction2 action = new ChatAdminAction2();
         action.circleId = identifier;
         action.dialogType = dialogType;
         // The store-store fence keeps the field writes above from being reordered after the write
         // that publishes the action, so a thread receiving it through the callback sees memberId
         // and dialogType set.
         VarHandle.storeStoreFence();
         callback.invoke(action);
         return unit;
      }
      case 1: {
         ConfirmationPayload confirmation = (ConfirmationPayload)payload;
         String identifier = confirmation.identifier;
         ConfirmationDialogType dialogType = confirmation.dialogType;
         identifier.getClass();
         ChatAdminAction3 action = new ChatAdminAction3();
         action.memberId = identifier;
         action.dialogType = dialogType;
         VarHandle.storeStoreFence();
         callback.invoke(action);
         return unit;
      }
      case 2: {
         // Unlike modes 0 and 1, this mode carries only the id; any dialog type in the payload is
         // ignored.
         String identifier = ((ConfirmationPayload)payload).identifier;
         identifier.getClass();
         ChatAdminAction action = new ChatAdminAction();
         action.memberId = identifier;
         VarHandle.storeStoreFence();
         callback.invoke(action);
         return unit;
      }
      case 3: {
         String identifier = ((ConfirmationPayload)payload).identifier;
         identifier.getClass();
         MakeAdminAction action = new MakeAdminAction();
         action.memberId = identifier;
         VarHandle.storeStoreFence();
         callback.invoke(action);
         return unit;
      }
      case 4: {
         // The ContactDetails modes do not null-check the id, so a null id reaches the action
         // unchanged.
         String id = ((ContactDetails)payload).id;
         ViewContactProfile action = new ViewContactProfile();
         action.memberId = id;
         VarHandle.storeStoreFence();
         callback.invoke(action);
         return unit;
      }
      case 5: {
         String id = ((ContactDetails)payload).id;
         // Modes 5 and 6 set a fixed dialog type rather than reading one from the payload: dismiss
         // for 5, make-admin for 6.
         ConfirmationDialogType dialogType = ConfirmationDialogType.DISMISS_CHAT_ADMIN;
         ConfirmationDialogAction action = new ConfirmationDialogAction();
         action.memberId = id;
         action.dialogType = dialogType;
         VarHandle.storeStoreFence();
         callback.invoke(action);
         return unit;
      }
      case 6: {
         String id = ((ContactDetails)payload).id;
         ConfirmationDialogType dialogType = ConfirmationDialogType.MAKE_CHAT_ADMIN;
         ConfirmationDialogAction action = new ConfirmationDialogAction();
         action.memberId = id;
         action.dialogType = dialogType;
         VarHandle.storeStoreFence();
         callback.invoke(action);
         return unit;
      }
      case 7: {
         ContactDetails details = (ContactDetails)payload;
         String id = details.id;
         GroupType groupType = details.groupType;
         // A missing group type falls back to CIRCLE, so GroupTypeAction never receives null here.
         if (groupType == null) {
            groupType = GroupType.CIRCLE;
         }

         GroupTypeAction action = new GroupTypeAction();
         action.memberId = id;
         action.groupType = groupType;
         VarHandle.storeStoreFence();
         callback.invoke(action);
         return unit;
      }
      case 8: {
         ContactDetails details = (ContactDetails)payload;
         MemberType type = details.type;
         String id = details.id;
         // Members that are neither USER nor BOT, including a null type, get a MemberTypeAction
         // with the group type. Users and bots get a removal confirmation instead: a BOT yields
         // REMOVE_BOT_FROM_CHAT and a USER yields REMOVE_USER_FROM_CHAT.
         if (type != MemberType.USER && type != MemberType.BOT) {
            GroupType groupType = details.groupType;
            if (groupType == null) {
               groupType = GroupType.CIRCLE;
            }

            MemberTypeAction action = new MemberTypeAction();
            action.memberId = id;
            action.groupType = groupType;
            VarHandle.storeStoreFence();
            callback.invoke(action);
         } else {
            ConfirmationDialogType dialogType;
            if (type == MemberType.BOT) {
               dialogType = ConfirmationDialogType.REMOVE_BOT_FROM_CHAT;
            } else {
               dialogType = ConfirmationDialogType.REMOVE_USER_FROM_CHAT;
            }

            ConfirmationDialogAction action = new ConfirmationDialogAction();
            action.memberId = id;
            action.dialogType = dialogType;
            VarHandle.storeStoreFence();
            callback.invoke(action);
         }

         return unit;
      }
      case 9: {
         String identifier = ((ConfirmationPayload)payload).identifier;
         identifier.getClass();
         RemoveUserFromChat action = new RemoveUserFromChat();
         action.memberId = identifier;
         VarHandle.storeStoreFence();
         callback.invoke(action);
         return unit;
      }
      case 10: {
         // Produces the same action as mode 4.
         String id = ((ContactDetails)payload).id;
         ViewContactProfile action = new ViewContactProfile();
         action.memberId = id;
         VarHandle.storeStoreFence();
         callback.invoke(action);
         return unit;
      }
      case 11: {
         // Produces the same action as mode 7, including the CIRCLE fallback.
         ContactDetails details = (ContactDetails)payload;
         String id = details.id;
         GroupType groupType = details.groupType;
         if (groupType == null) {
            groupType = GroupType.CIRCLE;
         }

         GroupTypeAction action = new GroupTypeAction();
         action.memberId = id;
         action.groupType = groupType;
         VarHandle.storeStoreFence();
         callback.invoke(action);
         return unit;
      }
      // Reached for mode 12 and any other unlisted value, including negative ones.
      default: {
         String id = ((ContactDetails)payload).id;
         ChatNameAction action = new ChatNameAction();
         action.memberId = id;
         VarHandle.storeStoreFence();
         callback.invoke(action);
         return unit;
      }
      }
   }

}
