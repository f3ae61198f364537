/*
 * Turns two-argument callbacks into single event objects for one handler. The caseId given to the
 * constructor picks the branch; each branch casts and null-checks its arguments, builds an event
 * and passes it to handler, then returns Unit. Case 12 instead renders a composable and hands
 * handler to it. The constructor does not set handler, so it must be assigned before invoke runs;
 * a null handler throws on every branch.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.chat.presentation.addmembers.model.Tabs;
import com.melronix.messenger.R;
import com.melronix.messenger.signup.loginregister.LoginRegisterScreenKt;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

// Each case is a separate two-argument lambda body, selected by caseId.
public final class DispatchLambda2 implements Function2 {
    /**
     * caseId is final and fixed at construction, while handler is a plain public field that
     * callers can replace.
     */
    public Function1 handler; public final int caseId;

    public DispatchLambda2(int caseId) { this.caseId = caseId; }

    @Override
    public final Object invoke(Object v1, Object v2) {
        // Any caseId not listed here falls to the default branch rather than failing.
        switch (this.caseId) {
            case 4: { int intValue = (Integer) v1; TextInformation textInformation = (TextInformation) v2; textInformation.getClass();
                TextItemUpdated textInfoEvent = new TextItemUpdated(textInformation, intValue);
                // The store-store fence keeps the stores that built the event ordered before any
                // stores made afterwards while handing it over.
                VarHandle.storeStoreFence(); this.handler.invoke(textInfoEvent); return Unit.INSTANCE; }
            case 5: { com.melronix.inbox.presentation.group.model.Tabs tabs = (com.melronix.inbox.presentation.group.model.Tabs) v1;
                // tabs is null-checked but only the search string goes into the event.
                String string = (String) v2; tabs.getClass(); string.getClass(); com.melronix.inbox.presentation.group.model.SearchIntent groupTabQueryEvent = new com.melronix.inbox.presentation.group.model.SearchIntent(string);
                VarHandle.storeStoreFence();
                this.handler.invoke(groupTabQueryEvent); return Unit.INSTANCE; }
            case 6: { com.melronix.inbox.presentation.group.model.RecipientItem tabEntity = (com.melronix.inbox.presentation.group.model.RecipientItem) v1; com.melronix.inbox.presentation.group.model.Tabs tabs = (com.melronix.inbox.presentation.group.model.Tabs) v2;
                tabEntity.getClass(); tabs.getClass(); com.melronix.inbox.presentation.group.model.SelectIntent entityTabEvent = new com.melronix.inbox.presentation.group.model.SelectIntent(tabEntity, tabs);
                VarHandle.storeStoreFence(); this.handler.invoke(entityTabEvent); return Unit.INSTANCE; }
            case 12: { Composer composer = (Composer) v1;
                ((Integer) v2).intValue();
                // v2 is unboxed but unused; the changed flags come from the constant 1, not from
                // the caller's value.
                LoginRegisterScreenKt.StartUsingMelronixTitle(this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(1)); return Unit.INSTANCE; }
            case 13: { com.melronix.inbox.presentation.onetoone.model.Tabs tabs = (com.melronix.inbox.presentation.onetoone.model.Tabs) v1;
                // The event keeps the tab's ordinal, so the first Tabs constant is stored as 0.
                String string = (String) v2; tabs.getClass(); string.getClass(); com.melronix.inbox.presentation.onetoone.model.SearchState searchState = new com.melronix.inbox.presentation.onetoone.model.SearchState(string, tabs.ordinal());
                VarHandle.storeStoreFence(); this.handler.invoke(searchState); return Unit.INSTANCE; }
            case 14: { MemberUiModel tabEntity = (MemberUiModel) v1; com.melronix.inbox.presentation.onetoone.model.Tabs tabs = (com.melronix.inbox.presentation.onetoone.model.Tabs) v2;
                // The id is read before the event is built and null-checked, so a member
                // with a null id throws here.
                tabEntity.getClass(); tabs.getClass(); String string = tabEntity.getId();
                // Tabs is mapped to MembersType by position, so ordinal 1 gives
                // MembersType.values()[1]; a Tabs constant whose ordinal has no MembersType entry
                // throws ArrayIndexOutOfBoundsException.
                string.getClass(); com.melronix.inbox.presentation.onetoone.model.OpenChatAction labelTabEvent = new com.melronix.inbox.presentation.onetoone.model.OpenChatAction(com.melronix.inbox.presentation.onetoone.model.MembersType.values()[tabs.ordinal()], string);
                VarHandle.storeStoreFence(); this.handler.invoke(labelTabEvent); return Unit.INSTANCE; }
            // v2 must be Unit or null or the cast throws; v1 is forwarded to handler unchanged.
            default: { Unit unit2 = (Unit) v2;
                this.handler.invoke(v1); return Unit.INSTANCE; } } } }
