/*
 * Ends the crop activity when the back key is released in a dialog, calling P before finish.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.canhub.cropper.CropImageActivity;

public final class CropDialogKeyListener implements DialogInterface.OnKeyListener {
    public CropImageActivity activity;

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int flag = CropImageActivity.h;
        // Back key released
        if (i == 4 && keyEvent.getAction() == 1) {
            this.activity.P();
            this.activity.finish();
        }
        // Returning true for every key marks all key events as handled, so the dialog never
        // handles back itself.
        return true;
    }
}
