/*
 * Forwards a view click to DocumentPickerHandler.handleClick with the owner, document and callback
 * held in its public fields, which must be set before a click arrives.
 */
package unnamed;

import android.view.View;

import droidninja.filepicker.models.Document;

public final class DocumentClickListener implements View.OnClickListener {
    public DocumentPickerHandler owner;
    public Document document;
    public DocumentPickerCallback callback;
    public final int kind;

    /**
     * The kind is fixed at construction; every kind, 0 included, makes the same handler call.
     */
    public DocumentClickListener(int i) {
        kind = i;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 :
                DocumentPickerHandler.handleClick(owner, document, callback);
                break;
            default :
                DocumentPickerHandler.handleClick(owner, document, callback);
                break;
        }
    }
}
