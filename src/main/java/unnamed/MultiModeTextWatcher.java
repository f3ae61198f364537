/*
 * Lets one TextWatcher class serve several text fields. A fixed mode selects the behavior, and the
 * untyped target is cast to the owner that mode expects. Mode 2 refreshes a
 * FederatedChatCreateFragment's create button, mode 3 a GroupChatSendFragment's send button, and
 * mode 4 a SearchableToolbar's search callback and action icon. Any mode that reaches a callback's
 * default branch treats the target as a ThemedEditText2 and passes the event to that field's own
 * watcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.melronix.messenger.chat.FederatedChatCreateFragment;
import com.melronix.messenger.chat.GroupChatSendFragment;
import com.melronix.messenger.dialogs.AccessCodeDialog;
import com.melronix.messenger.uicomponents.PinCircleView;
import com.melronix.messenger.uicomponents.SearchableToolbar;
import com.melronix.messenger.uicomponents.ThemedEditText2;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Locale;

public final class MultiModeTextWatcher implements TextWatcher {
   /**
    * Must be of the type its mode expects, or the casts throw ClassCastException.
    */
   public Object target;
   public final int mode;

   public MultiModeTextWatcher(int mode) {
      this.mode = mode;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // Modes 0, 2, 3 and 4 only null-check the text here. Any other mode, including 1, reaches
      // the ThemedEditText2 branch.
      switch (mode) {
         case 0:
            editable.getClass();
            return;
         case 2:
            editable.getClass();
            return;
         case 3:
            editable.getClass();
            return;
         case 4:
            editable.getClass();
            return;
         default: {
            ThemedEditText2 editText = (ThemedEditText2) this.target;
            TextWatcher textWatcher = editText.textWatcher;
            if (textWatcher != null) {
               textWatcher.afterTextChanged(editable);
            }
            // Runs after the inner watcher, even when no inner watcher is set, so the underline
            // color reflects the final text.
            editText.updateUnderlineColor();
            return;
         }
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      // Only modes outside 0 to 4 forward before-change events. Mode 1 ignores them and does not
      // even null-check the text.
      switch (mode) {
         case 0:
            sequence.getClass();
            return;
         case 1:
            break;
         case 2:
            sequence.getClass();
            break;
         case 3:
            sequence.getClass();
            return;
         case 4:
            sequence.getClass();
            return;
         default: {
            TextWatcher textWatcher = ((ThemedEditText2) target).textWatcher;
            if (textWatcher != null) {
               textWatcher.beforeTextChanged(sequence, start, count, after);
            }
            return;
         }
      }
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
      // There is no case for mode 0 here, so its changes go to the ThemedEditText2 branch, as do
      // modes outside 1 to 4.
      switch (mode) {
         case 1:
            break;
         case 2:
            sequence.getClass();
            ((FederatedChatCreateFragment) this.target).updateCreateButtonState();
            break;
         case 3:
            sequence.getClass();
            ((GroupChatSendFragment) this.target).updateSendButton();
            return;
         case 4: {
            sequence.getClass();
            SearchableToolbar toolbar = (SearchableToolbar) this.target;
            // The toolbar reacts only while subtitleShown is true; otherwise typing has no effect
            // here.
            if (toolbar.subtitleShown) {
               SearchableToolbar.OnSearchListener queryListener = toolbar.searchListener;
               if (queryListener != null) {
                  queryListener.onSearchTextChanged(sequence.toString());
               }
               int length = sequence.length();
               ImageView actionIcon = toolbar.actionIcon;
               // Shows the action icon for non-empty text and sets it to GONE, which takes no
               // space, when the text is empty.
               if (length > 0) {
                  // actionIcon is a late-initialized property, so reading it before it is assigned
                  // throws UninitializedPropertyAccessException.
                  if (actionIcon == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("actionIcon");
                     throw null;
                  }
                  actionIcon.setVisibility(View.VISIBLE);
               } else {
                  if (actionIcon == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("actionIcon");
                     throw null;
                  }
                  actionIcon.setVisibility(View.GONE);
               }
            }
            return;
         }
         default: {
            TextWatcher textWatcher = ((ThemedEditText2) this.target).textWatcher;
            if (textWatcher != null) {
               textWatcher.onTextChanged(sequence, start, before, count);
            }
            return;
         }
      }
   }

   private final void notifyIgnoredBefore(int start, int count, int after, CharSequence sequence) {
   }

   private final void notifyIgnoredAfter(int start, int before, int count, CharSequence sequence) {
   }
}
