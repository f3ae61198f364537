/*
 * Adjusts text sizes of the AlertDialog stored in target when it is shown, so target must be set
 * before the dialog shows. The switch has only a default branch, so every kind runs the same code.
 * The title is found by its framework id, with a reflective fallback; then the message and the
 * positive and negative buttons are set to 16 dip.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.views.GiphyDialogFragment;

import java.lang.reflect.Field;

/**
 * Restyles an AlertDialog when it is shown (AppUtils.applyTheme builds kind 1); kind 0, a copy of
 * GiphyDialogFragment's own show animation, moved to DialogShowListenerCases.java.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public Object target;

    public DialogShowListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            default:
                AlertDialog callDialog = (AlertDialog) this.target;
                // The framework's "alertTitle" id is resolved by name at run time. If no such view
                // is found, findViewById gives null and the fallback runs.
                AppCompatTextView basicTitle = (AppCompatTextView) callDialog.findViewById(callDialog.getContext().getResources().getIdentifier("alertTitle", "id", "android"));
                if (basicTitle != null) {
                    basicTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                } else {
                    // Fall back to the dialog's internal title view via reflection
                    try {
                        // The fallback reads AlertDialog's field "f", then that object's
                        // "mTitleView". Any missing field, access error or null along the way
                        // lands in the catch, leaving the title unchanged. This path uses 20 dip
                        // and right gravity, unlike the 16 dip above.
                        Field declaredField = AlertDialog.class.getDeclaredField("f");
                        declaredField.setAccessible(true);
                        Object alertController = declaredField.get(callDialog);
                        Field declaredField2 = alertController.getClass().getDeclaredField("mTitleView");
                        declaredField2.setAccessible(true);
                        TextView view2 = (TextView) declaredField2.get(alertController);
                        view2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
                        view2.setGravity(Gravity.RIGHT);
                        view2.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The message view is resized only when it exists.
                AppCompatTextView appCompatTextView = (AppCompatTextView) callDialog.findViewById(android.R.id.message);
                if (appCompatTextView != null) {
                    appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                }
                callDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                callDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                break;
        }
    }
}
