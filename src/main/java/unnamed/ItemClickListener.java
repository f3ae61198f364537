/*
 * Click handler shared by two kinds of list rows, picked by the variant passed to the constructor,
 * each reading the stored position against the target object.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Index of the clicked row, and the object the click acts on; both are set after construction
     * and read only in onClick.
     */
    public int position;
    public Object target;
    // Selects which of the bodies in onClick runs.
    public final int variant;

    public ItemClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                // Reads field g of the target, stops with an uninitialised-property error if it is
                // null, passes the element at position to the Function1 in field n, then calls b()
                // on the target.
                com.giphy.sdk.ui.views.a picker = (com.giphy.sdk.ui.views.a) this.target;
                int position = this.position;
                Function1 onSelected = picker.n;
                ArrayList emojiList = picker.g;
                if (emojiList == null) {
                    TextUtils2.throwUninitialized("emojiList");
                    throw null;
                }
                onSelected.invoke(emojiList.get(position));
                picker.b();
                return;
            }
            default: {
                ValueChoiceHolder holder = (ValueChoiceHolder) this.target;
                int position = this.position;
                // Clicking the row that is already selected leaves the value alone, for example
                // position 2 with selectedIndex 2 only closes the dialog.
                ValuePickerPopup popup = (ValuePickerPopup) holder.owner;
                if (position != holder.selectedIndex) {
                    // values holds the choices as a float array; the value at the clicked position
                    // is applied to the popup that owns the holder.
                    ValuePickerPopup.applyValue(popup, ((float[]) holder.values)[position]);
                }
                // The dialog is dismissed on every click in this variant, whether or not the value
                // changed.
                popup.dialog.dismiss();
                return;
            }
        }
    }
}
