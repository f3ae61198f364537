// Cases moved out of unnamed.MultiModeTextWatcher: another version, nothing constructs them. Mode 1 (afterTextChanged) filters a
// FilterableListController's list (exists nowhere); mode 0 (onTextChanged) is an older AccessCodeDialog's pin watcher (dialog.pinViews and
// TaskRunner exist nowhere; the built AccessCodeDialog.kt has its own watcher). The only constructions are MultiModeTextWatcher(2), (4), (5).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.widget.EditText;

import com.melronix.messenger.dialogs.AccessCodeDialog;
import com.melronix.messenger.uicomponents.PinCircleView;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

final class MultiModeTextWatcherCases {
   public Object target;

   public final void afterTextChanged(Editable editable, int mode) {
      switch (mode) {
         case 1: {
            FilterableListController controller = (FilterableListController) this.target;
            String query = editable.toString();
            // The filtered list is rebuilt from scratch on every change and the adapter notified
            // once afterwards.
            controller.filteredItems.clear();
            for (ListItem item : (ArrayList<ListItem>) controller.allItems) {
               // The item name and the query are both lowercased with the English locale.
               if (item.name.toLowerCase(Locale.ENGLISH).contains(query.toLowerCase(Locale.ENGLISH))) {
                  controller.filteredItems.add(item);
               }
            }
            controller.adapter.notifyDataSetChanged();
            return;
         }
      }
   }

   public final void onTextChanged(CharSequence sequence, int mode) {
      switch (mode) {
         case 0: {
            sequence.getClass();
            AccessCodeDialog dialog = (AccessCodeDialog) this.target;
            ArrayList pinViews = dialog.pinViews;
            EditText editAccessCode = dialog.editAccessCode;
            if (editAccessCode == null) {
               Intrinsics.throwUninitializedPropertyAccessException("editAccessCode");
               throw null;
            }
            String code = editAccessCode.getText().toString();
            int size = pinViews.size();
            for (int index = 0; index < size; index++) {
               if (index < code.length()) {
                  ((PinCircleView) pinViews.get(index)).setChecked(true);
               } else {
                  ((PinCircleView) pinViews.get(index)).setChecked(false);
               }
            }
            Handler handler = new Handler(Looper.getMainLooper());
            TaskRunner runner = new TaskRunner(0);
            runner.value = code;
            runner.target = dialog;
            VarHandle.storeStoreFence();
            // The code and dialog are handed to a runner posted 300 ms later on the main looper;
            // the fence publishes both fields first.
            handler.postDelayed(runner, 300L);
            return;
         }
      }
   }
}
