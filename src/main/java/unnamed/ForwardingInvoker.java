/*
 * Adapts one Function1 callback to another. invoke casts its argument to the type tied to the tag,
 * checks it for null, usually wraps it in an event object, passes the result to next and returns
 * Unit. Depending on the tag, the argument is a tab selection, a recipient deselection, a search
 * query, a password-login flag, a plain boolean or string passed through unchanged, or a reported
 * user value. The tag is fixed at construction, so each instance accepts one argument type, and a
 * mismatched argument throws ClassCastException at the cast.
 */
package unnamed;

import android.net.Uri;

import com.melronix.inbox.presentation.group.model.DeselectIntent;
import com.melronix.inbox.presentation.group.model.MembersType;
import com.melronix.inbox.presentation.group.model.RecipientItem;
import com.melronix.inbox.presentation.group.model.TabSelectedIntent;
import com.melronix.inbox.presentation.group.model.Tabs;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingInvoker implements Function1 {

    /**
     * Must be set before invoke is called. Every tag calls it without a null check.
     */
    public Function1 next;

    public final int tag;

    /**
     * Tags 3, 4, 9, 11, 12, 16, 17, 21, 23, 24 and 28 have their own case. Any other value falls through to the ReportedUser case.
     */
    public ForwardingInvoker(int i) {
        this.tag = i;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.tag) {
            case 3: {
                Tabs tabs = (Tabs) arg;
                Function1 callback3 = this.next;
                // getClass runs only to throw NullPointerException on a null argument before the
                // event is built.
                tabs.getClass();
                // valueOf maps by constant name, so every Tabs constant needs a MembersType
                // constant with the same name, or this throws IllegalArgumentException.
                TabSelectedIntent event = new TabSelectedIntent(tabs, MembersType.valueOf(tabs.name()));
                // Orders the stores that built the event before any later stores, such as those
                // that hand it on, so a reader that gets the event sees its fields set.
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                // Unit is returned whatever next returns, and next's result is dropped.
                return Unit.INSTANCE;
            }
            case 4: {
                RecipientItem item = (RecipientItem) arg;
                Function1 callback3 = this.next;
                item.getClass();
                DeselectIntent event = new DeselectIntent(item);
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                return Unit.INSTANCE;
            }
            case 9: {
                String query = (String) arg;
                Function1 callback3 = this.next;
                query.getClass();
                SearchRequest event = new SearchRequest();
                // The query is assigned after construction, which is why the fence follows.
                event.query = query;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                return Unit.INSTANCE;
            }
            case 11: {
                com.melronix.lists.presentation.editlistmembers.model.Tabs tabs = (com.melronix.lists.presentation.editlistmembers.model.Tabs) arg;
                Function1 callback3 = this.next;
                tabs.getClass();
                SelectTab event = new SelectTab();
                event.tab = tabs;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                return Unit.INSTANCE;
            }
            case 12: {
                com.melronix.lists.presentation.addlistmembers.model.Tabs tabs = (com.melronix.lists.presentation.addlistmembers.model.Tabs) arg;
                Function1 callback3 = this.next;
                tabs.getClass();
                SelectTabAction2 event = new SelectTabAction2();
                event.tab = tabs;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                return Unit.INSTANCE;
            }
            case 16: {
                // Unboxing throws NullPointerException on a null argument, and the unboxed flag is
                // wrapped in a new PasswordLogin.
                boolean booleanValue = ((Boolean) arg).booleanValue();
                Function1 callback3 = this.next;
                callback3.invoke(new PasswordLogin(booleanValue));
                return Unit.INSTANCE;
            }
            case 17: {
                Boolean bool = (Boolean) arg;
                // Called only for its null check; the same Boolean object, not a copy, goes to
                // next.
                bool.booleanValue();
                Function1 callback3 = this.next;
                callback3.invoke(bool);
                return Unit.INSTANCE;
            }
            case 21: {
                Boolean bool = (Boolean) arg;
                // Same pass-through as tag 17.
                bool.booleanValue();
                Function1 callback3 = this.next;
                callback3.invoke(bool);
                return Unit.INSTANCE;
            }
            case 23: {
                String str = (String) arg;
                Function1 callback3 = this.next;
                // Null check only; the string reaches next unchanged, as in tag 24.
                str.getClass();
                callback3.invoke(str);
                return Unit.INSTANCE;
            }
            case 24: {
                String str = (String) arg;
                Function1 callback3 = this.next;
                str.getClass();
                callback3.invoke(str);
                return Unit.INSTANCE;
            }
            case 28: {
                com.melronix.inbox.presentation.onetoone.model.Tabs tabs = (com.melronix.inbox.presentation.onetoone.model.Tabs) arg;
                Function1 callback3 = this.next;
                tabs.getClass();
                SelectTabAction event = new SelectTabAction();
                event.tab = tabs;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                return Unit.INSTANCE;
            }
            // Reached by every tag without its own case, so instances with those tags must receive
            // a String.
            default: {
                String str = (String) arg;
                Function1 callback3 = this.next;
                str.getClass();
                ReportedUser event = new ReportedUser();
                event.value = str;
                VarHandle.storeStoreFence();
                callback3.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
