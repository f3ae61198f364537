// Library-internal cases moved out of unnamed.ForwardingInvoker: another version, nothing constructs it (labels 18-20:
// login-form prefix/field/password events; the only sites are GroupScreenContent.java:168/190, labels 3 and 4); they
// stay out of the build (README). Also labels 0,1,2,5,7,8,10,13,14,15,22,25,26,27: other versions' forwarders, zero sites,
// naming classes that exist nowhere (TextPayload, NullUriPayload, Node2, EditListTabsPayload, ConversationEvent, ItemEvent,
// FilterEvent, NameEvent, ConversationNameEvent, BooleanEvent2, StringEventD, BooleanEventB, NoOpState, Result3/Navigator3/Output);
// label 6: DeselectMember's supertype MemberAction exists nowhere.
package unnamed;

import android.net.Uri;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches one argument by label to the function held in next. Most cases null-check the
 * argument, wrap it in a new event object and pass that event on, sometimes followed by fixed
 * follow-up events, then return Unit.
 */
final class ForwardingInvokerCases {
    /**
     * The function that every case forwards to. Only case 27 checks it for null, so every other
     * case needs it set before invoke is called.
     */
    Function1 next;

    /**
     * The result depends on the label: Unit for the forwarding cases, the callback's Boolean for
     * case 2, the callback's result or null for case 27, and null for any label with no case. For
     * example, invoke(0, "abc") sends a TextPayload whose value is "abc" and returns
     * Unit.INSTANCE.
     */
    Object invoke(int label, Object arg) {
        switch (label) {
            case 6: {
                String str = (String) arg;
                Function1 callback3 = this.next;
                // str.getClass() throws NullPointerException on a null argument, before any event
                // is built or sent.
                str.getClass();
                DeselectMember event = new DeselectMember();
                event.memberId = str;
                // The store-store fence keeps the write of memberId from being reordered after
                // later stores, such as those that hand the event to the callback.
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                return Unit.INSTANCE;
            }
            case 0: {
                String str = (String) arg;
                Function1 callback3 = this.next;
                str.getClass();
                TextPayload event = new TextPayload();
                event.value = str;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                return Unit.INSTANCE;
            }
            case 1: {
                Uri uri = (Uri) arg;
                Function1 callback3 = this.next;
                Object payload;
                // A non-null Uri is wrapped in a CroppingMedia, while null maps to the shared
                // NullUriPayload instance, so this case accepts a null argument.
                if (uri != null) {
                    CroppingMedia event = new CroppingMedia();
                    payload = event;
                    event.uri = uri;
                    VarHandle.storeStoreFence();
                } else {
                    payload = NullUriPayload.INSTANCE;
                }
                callback3.invoke(payload);
                return Unit.INSTANCE;
            }
            case 2: {
                Node2 node = (Node2) arg;
                Function1 callback3 = this.next;
                Boolean bool = null;
                // Only an EmojiPickerItem is forwarded: its viewState goes to the callback, and
                // the returned Boolean is null-checked. Any other node is passed to
                // IllegalStateHelper.throwIllegalStateMessage, and if that returns, this case
                // returns null.
                if (node instanceof EmojiPickerItem) {
                    bool = (Boolean) callback3.invoke(((EmojiPickerItem) node).viewState);
                    bool.getClass();
                } else {
                    IllegalStateHelper.throwIllegalStateMessage("Node is not a GestureNode instance");
                }
                return bool;
            }
            case 5: {
                com.melronix.lists.presentation.editlistmembers.model.Tabs tabs = (com.melronix.lists.presentation.editlistmembers.model.Tabs) arg;
                Function1 callback3 = this.next;
                tabs.getClass();
                EditListTabsPayload event = new EditListTabsPayload();
                event.tab = tabs;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                return Unit.INSTANCE;
            }
            case 7: {
                Member2 member = (Member2) arg;
                Function1 callback3 = this.next;
                member.getClass();
                ConversationEvent event = new ConversationEvent();
                event.member = member;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                return Unit.INSTANCE;
            }
            case 8: {
                Item item = (Item) arg;
                Function1 callback3 = this.next;
                item.getClass();
                ItemEvent event = new ItemEvent();
                event.item = item;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                return Unit.INSTANCE;
            }
            case 10: {
                String str = (String) arg;
                Function1 callback3 = this.next;
                str.getClass();
                FilterEvent event = new FilterEvent();
                event.value = str;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                return Unit.INSTANCE;
            }
            case 13: {
                String str = (String) arg;
                Function1 callback3 = this.next;
                str.getClass();
                NameEvent event = new NameEvent();
                event.value = str;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                return Unit.INSTANCE;
            }
            case 14: {
                Member2 member = (Member2) arg;
                Function1 callback3 = this.next;
                member.getClass();
                ConversationNameEvent event = new ConversationNameEvent();
                event.member = member;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                return Unit.INSTANCE;
            }
            case 15: {
                // Unboxing throws NullPointerException when the argument is null.
                boolean booleanValue = ((Boolean) arg).booleanValue();
                Function1 callback3 = this.next;
                callback3.invoke(new BooleanEvent2(booleanValue));
                return Unit.INSTANCE;
            }
            case 22: {
                String str = (String) arg;
                Function1 callback3 = this.next;
                str.getClass();
                StringEventD event = new StringEventD();
                event.value = str;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                // After the string event, two fixed follow-ups are sent in this order: a
                // FalseStateD built with false, then NoOpState.INSTANCE.
                callback3.invoke(new FalseStateD(false));
                callback3.invoke(NoOpState.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                boolean booleanValue = ((Boolean) arg).booleanValue();
                Function1 callback3 = this.next;
                callback3.invoke(new BooleanEventB(booleanValue));
                return Unit.INSTANCE;
            }
            case 26: {
                String str = (String) arg;
                Function1 callback3 = this.next;
                str.getClass();
                EmailModifiedEvent event = new EmailModifiedEvent();
                event.value = str;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                // Follows the same pattern as case 22: the email event, then an EmailError built
                // with false, then NoOpState.
                callback3.invoke(new EmailError(false));
                callback3.invoke(NoOpState.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                Result3 result = (Result3) arg;
                // The result's state must be a Wrapper2, or the cast throws ClassCastException;
                // its destination is then null-checked.
                Navigator3 navigator = ((Wrapper2) result.getState()).destination;
                navigator.getClass();
                Navigator3.Companion.getClass();
                // The navigator is cast to ChatController, and each element of its hierarchy must
                // be a Navigator3, or the cast inside the loop throws.
                for (Iterator iterator = NodeUtils.hierarchy((ChatController) navigator).iterator(); iterator.hasNext();) {
                    Navigator3 current = (Navigator3) iterator.next();
                }
                Function1 callback3 = this.next;
                // Here next may be null; in that case null is returned and nothing is called.
                return callback3 != null ? (Output) callback3.invoke(result) : null;
            }
            case 18: {
                String str = (String) arg;
                Function1 callback3 = this.next;
                str.getClass();
                PrefixModified event = new PrefixModified();
                event.prefix = str;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                callback3.invoke(new FalseStateA(false));
                // Four events go out in order: the prefix event, a FalseStateA built with false,
                // EmptyStateA, then NoOpState.
                callback3.invoke(EmptyStateA.INSTANCE);
                callback3.invoke(NoOpState.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                String str = (String) arg;
                Function1 callback3 = this.next;
                str.getClass();
                StringEventB event = new StringEventB();
                event.value = str;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                callback3.invoke(new FalseStateB(false));
                callback3.invoke(NoOpState.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                String str = (String) arg;
                Function1 callback3 = this.next;
                str.getClass();
                PasswordModified event = new PasswordModified();
                event.password = str;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                // This case ends after the password event and a FalseStateC built with false,
                // without the NoOpState follow-up that cases 18 and 19 send.
                callback3.invoke(new FalseStateC(false));
                return Unit.INSTANCE;
            }
        }
        // Any label without a case falls through to here and returns null without touching next.
        return null;
    }
}
