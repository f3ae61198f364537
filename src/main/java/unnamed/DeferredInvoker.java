package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends a remove-member event for the list named label: case 0 for a person's options sheet, any
 * other caseId for a circle's or role's (both are the sheet's "remove from list" button).
 */
public final class DeferredInvoker implements Function0 {
   public String label;
   public SnackbarInfoHolder source;
   public Function1 callback;
   public final int caseId;

   public DeferredInvoker(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke() {
      int caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      switch (caseId) {
         case 0: {
            String label = this.label;
            SnackbarInfoHolder source = this.source;
            Function1 callback = this.callback;
            // Case 0 needs source to be a MemberOptions and the default case a
            // GroupOptions; any other type throws ClassCastException.
            Member2 member = ((MemberOptions) source).member;
            RemoveMemberEvent event = new RemoveMemberEvent();
            event.listId = label;
            event.member = member;
            // The fence orders the event's field writes before it is handed to the callback.
            VarHandle.storeStoreFence();
            callback.invoke(event);
            return unit;
         }
         default: {
            String label = this.label;
            SnackbarInfoHolder source = this.source;
            Function1 callback = this.callback;
            Member2 member = ((GroupOptions) source).member;
            RemoveMemberEvent event = new RemoveMemberEvent();
            event.listId = label;
            event.member = member;
            VarHandle.storeStoreFence();
            callback.invoke(event);
            return unit;
         }
      }
   }
}
