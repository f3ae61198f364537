/*
 * Zero-argument action that reads a list id from source and hands one new event object to
 * callback. The id fixed at construction chooses the event: rename, edit, delete, list clicked, or
 * a submitted delete. source and callback are public fields and must be set before invoke. source
 * must be a ListItemSource for ids 0 to 2, a ListsState for 3, and a DeleteListConfirmation for
 * any other id; otherwise the cast throws ClassCastException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitActionInvoker implements Function0 {
    public ChatSource source;
    public Function1 callback;
    public final int id;

    public SubmitActionInvoker(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                ListItemSource action0 = (ListItemSource) source;
                Function1 onRename = callback;
                String listId = action0.listId;
                // A null list id throws NullPointerException here, before any event is built or
                // delivered.
                listId.getClass();
                RenameList rename = new RenameList();
                rename.id = listId;
                // The fence orders the store of the id field before the event reference is handed
                // to the callback, so a reader of the event sees the field already set.
                VarHandle.storeStoreFence();
                onRename.invoke(rename);
                break;
            case 1:
                ListItemSource action1 = (ListItemSource) source;
                Function1 callback1 = callback;
                String listId1 = action1.listId;
                listId1.getClass();
                EditList edit = new EditList();
                edit.listId = listId1;
                VarHandle.storeStoreFence();
                callback1.invoke(edit);
                break;
            case 2:
                ListItemSource action2 = (ListItemSource) source;
                Function1 onDelete = callback;
                String listId2 = action2.listId;
                listId2.getClass();
                DeleteList deleteList = new DeleteList();
                deleteList.listId = listId2;
                VarHandle.storeStoreFence();
                onDelete.invoke(deleteList);
                break;
            case 3:
                ListsState listsState = (ListsState) source;
                Function1 onItemSelected = callback;
                String listId3 = listsState.listId;
                listId3.getClass();
                ListClicked listClicked = new ListClicked();
                listClicked.listId = listId3;
                VarHandle.storeStoreFence();
                onItemSelected.invoke(listClicked);
                break;
            // Every id outside 0 to 3, negatives included, ends up in this branch.
            default:
                DeleteListConfirmation deleteListConfirmation = (DeleteListConfirmation) source;
                Function1 onDeleteListSubmitted = callback;
                String deletedListId = deleteListConfirmation.listId;
                deletedListId.getClass();
                DeleteListSubmit submitted = new DeleteListSubmit();
                submitted.listId = deletedListId;
                VarHandle.storeStoreFence();
                onDeleteListSubmitted.invoke(submitted);
                break;
        }

        // Each branch delivers exactly one event, and the method then returns Unit.
        return Unit.INSTANCE;
    }
}
