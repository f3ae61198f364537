/*
 * Forwards input-method calls to a replaceable InputConnection, and each call becomes a no-op once
 * that connection is gone. Each forwarding method reads the connection field into a local once and
 * then delegates. With no connection, boolean methods return false, getCursorCapsMode returns 0
 * and text queries return null. closeConnection closes the delegate, clears the field and notifies
 * onCloseListener, so all later calls take the disconnected branch. getHandler and
 * reportFullscreenMode never delegate.
 */
package unnamed;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;
import kotlin.jvm.functions.Function1;

public final class InputConnectionWrapper implements InputConnection {
    /**
     * The delegate; null means disconnected, either because it was never set or because
     * closeConnection cleared it.
     */
    public InputConnection connection;
    
    /**
     * Called with this wrapper after a close; it must be non-null whenever closeConnection finds a
     * live connection, or that call throws NullPointerException.
     */
    public Function1 onCloseListener;
    
    @Override
    public final boolean beginBatchEdit() {
        // Reading the field once into a local means the null check and the delegated call use the
        // same reference, even if the field is reassigned between them.
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.beginBatchEdit();
    }

    @Override
    public final boolean clearMetaKeyStates(int states) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.clearMetaKeyStates(states);
    }

    @Override
    public final void closeConnection() {
        // A second close finds the field null and does nothing, so the delegate is closed and the
        // listener notified at most once per attached connection.
        InputConnection target = this.connection;
        if (target != null) {
            if (target != null) {
                target.closeConnection();
                // Clearing the field after closing makes every later forwarded call return its
                // disconnected result.
                this.connection = null;
            }

            // The listener runs only after the field is cleared, so it sees a wrapper that already
            // answers calls as disconnected.
            onCloseListener.invoke(this);
        }

    }

    @Override
    public final boolean commitCompletion(CompletionInfo text) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.commitCompletion(text);
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.commitContent(inputContentInfo, flags, opts);
    }

    @Override
    public final boolean commitCorrection(CorrectionInfo correctionInfo) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.commitCorrection(correctionInfo);
    }

    @Override
    public final boolean commitText(CharSequence text, int newCursorPosition) {
        InputConnection currentConnection = this.connection;
        // Edit commands such as commitText return false while disconnected, so the caller can tell
        // the edit was not applied.
        return currentConnection != null && currentConnection.commitText(text, newCursorPosition);
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    @Override
    public final boolean endBatchEdit() {
        InputConnection currentConnection = this.connection;
        // Batch begin and end are forwarded separately; after a close in the middle of a batch,
        // endBatchEdit returns false without reaching the delegate.
        return currentConnection != null && currentConnection.endBatchEdit();
    }

    @Override
    public final boolean finishComposingText() {
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.finishComposingText();
    }

    @Override
    public final int getCursorCapsMode(int reqModes) {
        InputConnection currentConnection = this.connection;
        // Returns 0 with no connection, meaning no caps mode flags.
        return currentConnection != null ? currentConnection.getCursorCapsMode(reqModes) : 0;
    }

    @Override
    public final ExtractedText getExtractedText(ExtractedTextRequest extractedTextRequest, int flags) {
        InputConnection currentConnection = this.connection;
        // With no connection there is nothing to extract, so callers must handle a null result.
        return currentConnection != null ? currentConnection.getExtractedText(extractedTextRequest, flags) : null;
    }

    @Override
    public final Handler getHandler() {
        // Always null, whatever the delegate is; the delegate's handler is never exposed.
        return null;
    }

    @Override
    public final CharSequence getSelectedText(int flags) {
        InputConnection currentConnection = this.connection;
        // Selected and surrounding text queries return null when disconnected, not an empty
        // sequence.
        return currentConnection != null ? currentConnection.getSelectedText(flags) : null;
    }

    @Override
    public final CharSequence getTextAfterCursor(int length, int flags) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null ? currentConnection.getTextAfterCursor(length, flags) : null;
    }

    @Override
    public final CharSequence getTextBeforeCursor(int length, int flags) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null ? currentConnection.getTextBeforeCursor(length, flags) : null;
    }

    @Override
    public final boolean performContextMenuAction(int id) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.performContextMenuAction(id);
    }

    @Override
    public final boolean performEditorAction(int editorAction) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.performEditorAction(editorAction);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intr) {
        InputConnection currentConnection = this.connection;
        // When disconnected, the gesture is dropped and the result consumer is never called, so a
        // caller waiting on it gets no answer.
        if (currentConnection != null) {
            currentConnection.performHandwritingGesture(handwritingGesture, executor, intr);
        }

    }

    @Override
    public final boolean performPrivateCommand(String action, Bundle data) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.performPrivateCommand(action, data);
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        InputConnection currentConnection = this.connection;
        // Previewing a gesture likewise reports false once disconnected, and the cancellation
        // signal goes nowhere.
        return currentConnection != null && currentConnection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
    }

    @Override
    public final boolean reportFullscreenMode(boolean enabled) {
        // Always false and never forwarded, so the delegate is not told about fullscreen changes.
        return false;
    }

    @Override
    public final boolean requestCursorUpdates(int cursorUpdateMode) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.requestCursorUpdates(cursorUpdateMode);
    }

    @Override
    public final boolean sendKeyEvent(KeyEvent event) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.sendKeyEvent(event);
    }

    @Override
    public final boolean setComposingRegion(int start, int end) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.setComposingRegion(start, end);
    }

    @Override
    public final boolean setComposingText(CharSequence text, int newCursorPosition) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.setComposingText(text, newCursorPosition);
    }

    @Override
    public final boolean setSelection(int start, int end) {
        InputConnection currentConnection = this.connection;
        return currentConnection != null && currentConnection.setSelection(start, end);
    }
}
