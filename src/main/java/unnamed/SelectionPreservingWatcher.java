package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;

/**
 * Text watcher that passes newly entered text of an EditText to {@link EditFieldValueReplacer}.
 * It can also reprocess a whole field while keeping its selection.
 */
public final class SelectionPreservingWatcher implements TextWatcher {

  /** Callback registered while the replacer cannot process yet; created once */
  public TextWatcherRecordingHandler watcherHolder;
  /** Edit text instance */
  public EditText editText;
  /** Is processing enabled */
  public boolean enabled;
  /** Start of the changed text as provided in the listener, needed later */
  public int start;
  /** Length of the changed text as provided in the listener, needed later */
  public int count;

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Do nothing
  }

  /**
   * Records the changed range for afterTextChanged. Here count is the number of inserted
   * characters.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Keep the start and count
    this.start = start;
    this.count = count;
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (!editText.isInEditMode() && enabled) {
      if (EditFieldValueReplacer.isReady()) {
        // Only if there was actual input
        if (count > 0) {
          int state = EditFieldValueReplacer.getInstance().getState();
          // State 1 processes the new text right away; states 0 and 3 register the callback
          switch (state) {
            case 0:
            case 3:
              break;
            // Processes only the newly inserted range, from start to start plus count.
            case 1:
              EditFieldValueReplacer.getInstance().process(start, start + count, 0, s);
              return;
            // States other than 0, 1 and 3 do nothing.
            default:
              return;
          }

          EditFieldValueReplacer replacer = EditFieldValueReplacer.getInstance();
          // The callback is created once and reused for later registrations. It holds the EditText
          // weakly, so a pending registration does not keep the view alive.
          if (watcherHolder == null) {
            final TextWatcherRecordingHandler watcher = new TextWatcherRecordingHandler();
            watcher.editTextRef = new WeakReference<>(editText);
            // Makes sure the weak reference is stored before the holder becomes visible to other
            // threads.
            VarHandle.storeStoreFence();
            watcherHolder = watcher;
          }

          replacer.register(watcherHolder);
        }
      }
    }
  }

  /**
   * Reprocess the whole text of a field and restore its selection afterwards
   *
   * @param field edit field that we need to restore the selection upon
   * @param state replacer state; only state 1 does the work
   */
  public static void restoreSelection(EditText field, int state) {
    if (state == 1 &&
            field != null &&
            field.isAttachedToWindow()) {
      final Editable text = field.getEditableText();
      final int currentSelectionEnd = Selection.getSelectionEnd(text);
      final int currentSelectionStart = Selection.getSelectionStart(text);
      final EditFieldValueReplacer replacer = EditFieldValueReplacer.getInstance();

      // Reprocessing may change the text, so the selection saved before the call is put back
      // afterwards.
      replacer.process(0, text == null ? 0 : text.length(), 0, text);

      // A position of -1 means there is no selection. Only the valid ends are restored.
      if (currentSelectionStart >= 0 && currentSelectionEnd >= 0) {
        Selection.setSelection(text, currentSelectionStart, currentSelectionEnd);
      } else if (currentSelectionStart >= 0) {
        Selection.setSelection(text, currentSelectionStart);
      } else if (currentSelectionEnd >= 0) {
        Selection.setSelection(text, currentSelectionEnd);
      }
    }
  }
}
