/*
 * Implements Function1, and kind picks one of four actions on the context-menu object held in
 * menu. Kind 0 runs a block on the view's thread. Kinds 1 and 2 invalidate the current action
 * mode, or only its content rect, if one exists. Any other kind resolves the toolbar's clipboard
 * source into its content and returns a new request bound to the same menu. menu must be set
 * before invoke runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ContextMenuAction implements Function1 {
    public androidx.compose.foundation.text.contextmenu.internal.a menu;
    public final int kind;

    public ContextMenuAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {


        switch (this.kind) {
            case 0: {
                Function0 block = (Function0)(p0);
                View view = this.menu.a;
                Handler currentHandler = view.getHandler();
                // also true when neither the view nor this thread has a looper
                boolean onViewThread = (currentHandler != null ? currentHandler.getLooper() : null) == Looper.myLooper();


                // On the view's looper the block runs at once; otherwise it is posted as a kind 2
                // PostedAction.
                if (onViewThread) {
                    block.invoke();
                } else {
                    Handler handler = view.getHandler();
                    // The handler is fetched again. If the view has no handler, for example when
                    // it is not attached, the block is dropped without running.
                    if (handler != null) {
                        PostedAction action = new PostedAction(2);
                        action.callback = block;
                        VarHandle.storeStoreFence();
                        handler.post(action);
                    }
                }

                return Unit.INSTANCE;
            }
            case 1:
                ActionMode actionMode = this.menu.h;
                // With no action mode there is nothing to invalidate, and the call only returns
                // Unit.
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            case 2:
                actionMode = this.menu.h;
                if (actionMode != null) {
                    actionMode.invalidateContentRect();
                }
                return Unit.INSTANCE;
            default:
                final ContextMenuEvent event = (ContextMenuEvent)p0;
                final ToolbarState toolbarState = this.menu.e;
                ClipboardEntry clipboardEntry = (ClipboardEntry)toolbarState.source;

                ClipboardHelper clipboardHelper = ClipboardHelperCompanion.Companion;

                clipboardHelper.getClass();
                // The toolbar's source must be a ClipboardEntry, or the cast throws. Its resolved
                // value replaces the content before the request is built.
                toolbarState.content = ClipboardHelper.resolve(clipboardEntry);
                ToolbarRequest request = new ToolbarRequest(3);
                request.owner = this.menu;
                // The fence orders the owner write before the request is returned to the caller.
                VarHandle.storeStoreFence();
                return request;
        }
    }
}
