// Library-internal cases moved out of unnamed.DispatchLambda2: another version's event emitters and card/row content built on names (ButtonStyles, ComposeCard, TabStringEvent, MessageEntity, SearchState2/SearchState3, AddListQueryEvent, RemovableMember, StringListEvent, ColorToken, HandlerLambda, IconStyles, TitleStyles, RowStyles) that exist nowhere; no compiled code constructs them; they stay out of the build (README).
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

/**
 * Holds the bodies of several merged two-argument lambdas. invoke picks one by label, reads its
 * two inputs from v1 and v2, and sends any event it builds to handler.
 */
final class DispatchLambda2Cases {
    /**
     * Each event case casts v1 and v2, null-checks them through getClass, fills a fresh event
     * object, passes it to handler and returns Unit. Each composable case either draws its group
     * or skips it, and also returns Unit. An argument of the wrong type throws ClassCastException
     * at the cast.
     */
    Object invoke(int label) {
        switch (label) {
            // v1 is the Composer and v2 the changed-flags int. shouldExecute runs the body unless
            // the low two bits equal 2 and the composer allows skipping. In that case
            // skipToGroupEnd keeps the previous output.
            case 1: { Composer composer = (Composer) v1; int l = (Integer) v2; ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((l & 3) != 2, l & 1)) {
                    ComposableKey composableKey = ComposeDefaults.KEY;
                    // The click lambda lives in the composition slot and is rebuilt only when
                    // handler differs from the last composition or nothing is stored yet. So
                    // recompositions with the same handler pass the same Function0 instance to
                    // ComposeCard.show.
                    Function1 callback3 = this.handler; boolean z = composerImpl.changed(callback3);
                    Object changed = composerImpl.rememberedValue();
                    if (z || changed == Composer.Companion.getEmpty()) { ActionDispatcher actionDispatcher = new ActionDispatcher(17);
                        // The fence stops the callback field write from being reordered after the
                        // store that publishes the lambda to the slot table, so a reader of the
                        // remembered value finds the field already set.
                        actionDispatcher.callback = callback3; VarHandle.storeStoreFence(); composerImpl.recordValue(actionDispatcher);
                        changed = actionDispatcher; }
                    Function0 noArgFunction = (Function0) changed;
                    // The card gets the remembered lambda as its action and ButtonStyles.ALT, with
                    // null in the modifier position.
                    ComposeCard.show(noArgFunction, null, false, null, null, ButtonStyles.ALT, composerImpl, 1572864, 62); }
                else { composerImpl.skipToGroupEnd(); } return Unit.INSTANCE; }
            // getClass on each argument throws NullPointerException when it is null, so handler
            // never gets an event with a null tab or query. Example: tab T with query "ann"
            // becomes one TabStringEvent carrying both.
            case 2: { Tabs tabs = (Tabs) v1; String string = (String) v2; tabs.getClass(); string.getClass();
                TabStringEvent tabStringEvent = new TabStringEvent(); tabStringEvent.tab = tabs; tabStringEvent.query = string;
                VarHandle.storeStoreFence(); this.handler.invoke(tabStringEvent); return Unit.INSTANCE; }
            // Pairs the picked message entity with the tab it was picked on, as one SelectMember
            // sent to handler.
            case 3: { MessageEntity messageEntity = (MessageEntity) v1; Tabs tabs = (Tabs) v2; messageEntity.getClass(); tabs.getClass();
                SelectMember selectMember = new SelectMember(); selectMember.member = messageEntity; selectMember.tab = tabs;
                VarHandle.storeStoreFence(); this.handler.invoke(selectMember); return Unit.INSTANCE; }
            // Labels 7 and 11 take the same tab type and a query but emit SearchState3 and
            // SearchState2 respectively, so the label a caller uses decides which event handler
            // receives.
            case 7: { com.melronix.lists.presentation.editlistmembers.model.Tabs tabs = (com.melronix.lists.presentation.editlistmembers.model.Tabs) v1;
                String string = (String) v2; tabs.getClass(); string.getClass(); SearchState3 searchState3 = new SearchState3();
                searchState3.tab = tabs; searchState3.query = string; VarHandle.storeStoreFence(); this.handler.invoke(searchState3); return Unit.INSTANCE; }
            case 8: { com.melronix.lists.presentation.addlistmembers.model.Tabs tabs = (com.melronix.lists.presentation.addlistmembers.model.Tabs) v1;
                String string = (String) v2; tabs.getClass(); string.getClass(); AddListQueryEvent addListQueryEvent = new AddListQueryEvent();
                addListQueryEvent.tab = tabs; addListQueryEvent.query = string; VarHandle.storeStoreFence(); this.handler.invoke(addListQueryEvent); return Unit.INSTANCE; }
            case 9: { Member2 member2 = (Member2) v1; com.melronix.lists.presentation.addlistmembers.model.Tabs tabs = (com.melronix.lists.presentation.addlistmembers.model.Tabs) v2;
                // The flag set on the event is true only when member2 is a RemovableMember; every
                // other Member2 gives false.
                member2.getClass(); tabs.getClass(); boolean removable = member2 instanceof RemovableMember; SelectedMember selectedMember = new SelectedMember();
                selectedMember.member = member2; selectedMember.tab = tabs; selectedMember.isRemote = removable; VarHandle.storeStoreFence();
                this.handler.invoke(selectedMember); return Unit.INSTANCE; }
            // The list is passed on as given, so an empty list still produces an event; only a
            // null name or list throws.
            case 10: { String string = (String) v1; List list = (List) v2; string.getClass(); list.getClass();
                StringListEvent stringListEvent = new StringListEvent(); stringListEvent.name = string; stringListEvent.items = list;
                VarHandle.storeStoreFence(); this.handler.invoke(stringListEvent); return Unit.INSTANCE; }
            case 11: { com.melronix.lists.presentation.editlistmembers.model.Tabs tabs = (com.melronix.lists.presentation.editlistmembers.model.Tabs) v1;
                String string = (String) v2; tabs.getClass(); string.getClass(); SearchState2 searchState2 = new SearchState2();
                searchState2.tab = tabs; searchState2.query = string; VarHandle.storeStoreFence(); this.handler.invoke(searchState2); return Unit.INSTANCE; }
            // Same skip and remember steps as label 1, but here HandlerLambda(3) is remembered and
            // used as the click action of a text row instead of a card.
            case 15: { Composer composer = (Composer) v1; int l = (Integer) v2; ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((l & 3) != 2, l & 1)) {
                    ComposableKey composableKey = ComposeDefaults.KEY; Modifier.Companion modifier2 = Modifier.Companion;
                    Function1 callback3 = this.handler; boolean z = composerImpl.changed(callback3);
                    Object changed = composerImpl.rememberedValue();
                    if (z || changed == Composer.Companion.getEmpty()) { HandlerLambda handlerLambda = new HandlerLambda(3);
                        handlerLambda.handler = callback3; VarHandle.storeStoreFence(); composerImpl.recordValue(handlerLambda);
                        changed = handlerLambda; }
                    Function0 noArgFunction = (Function0) changed;
                    // The remembered lambda becomes the click action inside the modifier from
                    // ModifierFactory.create. The text shown is R.string.generic_error, resolved
                    // through the composer.
                    Modifier modifier3 = ModifierFactory.create(modifier2, false, null, null, noArgFunction, 15); String string = StringResources.resolve(R.string.generic_error, composerImpl);
                    // The color token is chosen on each composition from isDarkTheme: ON_DARK in
                    // dark theme, ON_LIGHT otherwise. A theme change therefore shows up on the
                    // next recomposition.
                    TextStyle layoutModifier = ColorSchemes.colorScheme(composerImpl); boolean darkTheme = Composer.isDarkTheme(composerImpl); ColorToken darkToken = darkTheme ? ColorTokens2.ON_DARK : ColorTokens2.ON_LIGHT;
                    TextComposable.text(string, modifier3, darkToken, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, layoutModifier, composerImpl, 0, 0, 131064); }
                else { composerImpl.skipToGroupEnd(); } return Unit.INSTANCE; }
            // Follows label 1 but remembers HandlerLambda(4) and shows the card with
            // IconStyles.DEFAULT.
            case 16: { Composer composer = (Composer) v1; int l = (Integer) v2; ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((l & 3) != 2, l & 1)) {
                    ComposableKey composableKey = ComposeDefaults.KEY; Function1 callback3 = this.handler;
                    boolean z = composerImpl.changed(callback3); Object changed = composerImpl.rememberedValue();
                    if (z || changed == Composer.Companion.getEmpty()) { HandlerLambda handlerLambda = new HandlerLambda(4); handlerLambda.handler = callback3;
                        VarHandle.storeStoreFence(); composerImpl.recordValue(handlerLambda); changed = handlerLambda; }
                    Function0 noArgFunction = (Function0) changed;
                    ComposeCard.show(noArgFunction, null, false, null, null, IconStyles.DEFAULT, composerImpl, 1572864, 62); }
                else { composerImpl.skipToGroupEnd(); } return Unit.INSTANCE; }
            case 17: { Composer composer = (Composer) v1; int l = (Integer) v2; ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((l & 3) != 2, l & 1)) {
                    // Unlike labels 1, 16 and 18, which pass null, this case passes a 48.0f size
                    // modifier as the second argument of ComposeCard.show.
                    ComposableKey composableKey = ComposeDefaults.KEY; Modifier modifier2 = ColorTheme.size(Modifier.Companion, 48.0f);
                    Function1 callback3 = this.handler; boolean z = composerImpl.changed(callback3);
                    Object changed = composerImpl.rememberedValue();
                    if (z || changed == Composer.Companion.getEmpty()) { HandlerLambda handlerLambda = new HandlerLambda(23);
                        handlerLambda.handler = callback3; VarHandle.storeStoreFence(); composerImpl.recordValue(handlerLambda);
                        changed = handlerLambda; }
                    Function0 noArgFunction = (Function0) changed;
                    ComposeCard.show(noArgFunction, modifier2, false, null, null, TitleStyles.DEFAULT, composerImpl, 1572912, 60); }
                else { composerImpl.skipToGroupEnd(); } return Unit.INSTANCE; }
            // Follows label 16 but remembers HandlerLambda(20) and uses RowStyles.DEFAULT.
            case 18: { Composer composer = (Composer) v1; int l = (Integer) v2; ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute((l & 3) != 2, l & 1)) {
        ComposableKey composableKey = ComposeDefaults.KEY;
        Function1 callback = this.handler; boolean changedBit = composerImpl.changed(callback); Object current = composerImpl.rememberedValue();
        if (changedBit || current == Composer.Companion.getEmpty()) {
            HandlerLambda lambda = new HandlerLambda(20); lambda.handler = callback; VarHandle.storeStoreFence();
            composerImpl.recordValue(lambda); current = lambda; }
        Function0 action = (Function0) current;
        ComposeCard.show(action, null, false, null, null, RowStyles.DEFAULT, composerImpl, 1572864, 62); }
    else { composerImpl.skipToGroupEnd(); } return Unit.INSTANCE; }
            // The cast checks that v2 is a Unit2 and throws ClassCastException otherwise; only v1
            // reaches the handler.
            // Label 0: another version, nothing constructs it (sites 4, 13, 14; 5/6 in unreached GroupScreenContent):
            // card content on ComposeCard / ContentStyles, which exist nowhere.
            case 0: {
                // Follows label 1 but remembers ActionDispatcher(14), storing it through
                // updateRememberedValue rather than recordValue.
                Composer composer = (Composer) v1; int l = (Integer) v2; ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((l & 3) != 2, l & 1)) {
                    ComposableKey composableKey = ComposeDefaults.KEY;
                    Function1 callback3 = this.handler; boolean z = composerImpl.changed(callback3);
                    Object changed = composerImpl.rememberedValue();
                    if (z || changed == Composer.Companion.getEmpty()) { ActionDispatcher actionDispatcher = new ActionDispatcher(14);
                        actionDispatcher.callback = callback3; VarHandle.storeStoreFence(); composerImpl.updateRememberedValue(actionDispatcher);
                        changed = actionDispatcher; }
                    Function0 noArgFunction = (Function0) changed;
                    ComposeCard.show(noArgFunction, null, false, null, null, ContentStyles.DEFAULT, composerImpl, 1572864, 62); }
                else { composerImpl.skipToGroupEnd(); } return Unit.INSTANCE; }
        }
        // Labels with no case, such as 4, 12 or 13, reach this line and return null instead of
        // Unit.
        return null;
    }
}
