/*
 * Zero-argument callback that applies a tab choice and then submits an item, with caseId choosing
 * one of nine screen-specific variants. Each branch calls onSelect with a tab and an empty string,
 * clears queryState to the empty string, then calls onSubmit. The four fields carry different
 * types in each case. A caseId must therefore be paired with fields of the matching types, or the
 * casts throw ClassCastException.
 */
package unnamed;

import com.melronix.chat.presentation.chatmembers.model.SelectableItem;
import com.melronix.inbox.presentation.group.model.RecipientItem;
import com.melronix.inbox.presentation.group.model.Tabs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class TabsActionLambda implements Function0 {
    /**
     * Fixed at construction. Values 0 to 7 have dedicated branches, and any other value takes the
     * default.
     */
    public final int caseId;

    public Object onSelect;
    public Object tabs;
    public Object queryState;
    public Object onSubmit;
    /**
     * Cases 0 to 7 read item as a selection or state, while the default case reads tabs as a
     * MutableIntState.
     */
    public Object item; // holds a different type depending on caseId


    public TabsActionLambda(int caseId) {
        this.caseId = caseId;
    }


    /**
     * Every branch follows the same order, select, then clear the query, then submit, and returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (caseId) {
            // Converts the selected index with the editlistmembers Tabs.fromIndex. It submits
            // tabs, cast to Member2, through a one-argument Function1 that does not receive the
            // tab.
            case 7: {
                    Function2 select = (Function2) this.onSelect;

                    int index = ((MutableIntState) this.item).getIntValue();

                    select.invoke(com.melronix.lists.presentation.editlistmembers.model.Tabs.fromIndex(index), "");

                    ((MutableState) this.queryState).setValue("");

                    ((Function1) this.onSubmit).invoke((Member2) this.tabs);

                    return Unit.INSTANCE;

            } case 6: {
                    // Same as case 7, except that tabs is cast to Item for the submit.
                    Function2 select = (Function2) this.onSelect;

                    int index = ((MutableIntState) this.item).getIntValue();

                    select.invoke(com.melronix.lists.presentation.editlistmembers.model.Tabs.fromIndex(index), "");

                    ((MutableState) this.queryState).setValue("");
                    ((Function1) this.onSubmit).invoke((Item) this.tabs);

                    return Unit.INSTANCE;
            } case 5: {
                    // Here tabs already holds an addmembers Tabs value, which is passed unchanged
                    // to both onSelect and onSubmit. item is cast to SelectableItem.
                    Function2 select = (Function2) this.onSelect;
                    com.melronix.chat.presentation.addmembers.model.Tabs tab =
                            (com.melronix.chat.presentation.addmembers.model.Tabs) this.tabs;
                    select.invoke(tab, "");

                    ((MutableState) this.queryState).setValue("");
                    ((Function2) this.onSubmit).invoke((SelectableItem) this.item, tab);

                    return Unit.INSTANCE;

            } case 4: {
                    // Same steps as case 5.
                    Function2 select = (Function2) this.onSelect;
                    com.melronix.chat.presentation.addmembers.model.Tabs tab =
                            (com.melronix.chat.presentation.addmembers.model.Tabs) this.tabs;
                    select.invoke(tab, "");

                    ((MutableState) this.queryState).setValue("");
                    ((Function2) this.onSubmit).invoke((SelectableItem) this.item, tab);

                    return Unit.INSTANCE;
            } case 3: {
                    Function2 select = (Function2) this.onSelect;

                    // item holds the selected index. fromIndex is called again at submit time, so
                    // the tab passed to onSubmit reflects the state when that line runs.
                    MutableIntState selection = (MutableIntState) this.item;
                    int index = selection.getIntValue();

                    select.invoke(com.melronix.lists.presentation.addlistmembers.model.Tabs.fromIndex(index), "");

                    ((MutableState) this.queryState).setValue("");

                    ((Function2) this.onSubmit).invoke((Member2) this.tabs,
                            com.melronix.lists.presentation.addlistmembers.model.Tabs.fromIndex(selection.getIntValue()));

                    return Unit.INSTANCE;

            } case 2: {
                // Same as case 3: it uses the addlistmembers Tabs and submits tabs as Member2.
                Function2 select = (Function2) this.onSelect;

                MutableIntState selection = (MutableIntState) this.item;
                int index = selection.getIntValue();

                select.invoke(com.melronix.lists.presentation.addlistmembers.model.Tabs.fromIndex(index), "");

                ((MutableState) this.queryState).setValue("");

                ((Function2) this.onSubmit).invoke((Member2) this.tabs,
                        com.melronix.lists.presentation.addlistmembers.model.Tabs.fromIndex(selection.getIntValue()));

                return Unit.INSTANCE;

            } case 1: {
                    // Uses the group-model Tabs held in tabs, and submits item as a RecipientItem
                    // together with that tab.
                    Function2 select = (Function2) this.onSelect;
                    Tabs tab = (Tabs) this.tabs;
                    select.invoke(tab, "");

                    ((MutableState) this.queryState).setValue("");
                    ((Function2) this.onSubmit).invoke((RecipientItem) this.item, tab);

                    return Unit.INSTANCE;
            } case 0: {
                    // Same steps as case 1.
                    Function2 select = (Function2) this.onSelect;
                    Tabs tab = (Tabs) this.tabs;
                    select.invoke(tab, "");

                    ((MutableState) this.queryState).setValue("");
                    ((Function2) this.onSubmit).invoke((RecipientItem) this.item, tab);

                    return Unit.INSTANCE;
            }

            default: {
                Function2 select = (Function2) this.onSelect;

                // Unlike cases 2, 3, 6 and 7, the selected index comes from tabs. item holds the
                // ContactEntry to submit, and the tab is derived through the onetoone
                // Tabs.fromIndex.
                MutableIntState selection = (MutableIntState) this.tabs;
                int index = selection.getIntValue();

                select.invoke(com.melronix.inbox.presentation.onetoone.model.Tabs.fromIndex(index), "");

                ((MutableState) this.queryState).setValue("");

                ((Function2) this.onSubmit).invoke((ContactEntry) this.item,
                        com.melronix.inbox.presentation.onetoone.model.Tabs.fromIndex(selection.getIntValue()));

                return Unit.INSTANCE;
            }
        }
    }
}
