package unnamed;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.views.GiphyDialogFragment;

import java.lang.reflect.Field;

/**
 * kind picks the behaviour: 0 animates a GiphyDialogFragment, and any other value restyles a
 * CallDialog. target must hold the matching type or the cast throws ClassCastException.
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
            case 0:
                GiphyDialogFragment giphyDialogFragment = (GiphyDialogFragment) this.target;
                ValueAnimator animator = giphyDialogFragment.k;
                View view = giphyDialogFragment.a;
                if (view == null) {
                    TextUtils2.throwUninitialized("dialogView");
                    throw null;
                }
                float height = view.getHeight();
                // The measured height is stored before animating. With height 1000 and r at 0.6,
                // the animator runs from 1000 down to 400.
                giphyDialogFragment.c_3 = height;
                GPHSettings gPHSettings = giphyDialogFragment.e;
                if (gPHSettings != null) {
                    animator.setFloatValues(height, (1.0f - gPHSettings.r) * height);
                    animator.start();
                    break;
                } else {
                    TextUtils2.throwUninitialized("giphySettings");
                    throw null;
                }
            default:
                CallDialog callDialog = (CallDialog) this.target;
                // alertTitle is looked up by name in the android package. If the id or the view is
                // missing, the result is null and the reflective path below is used.
                AppCompatTextView basicTitle = (AppCompatTextView) callDialog.findViewById(callDialog.getContext().getResources().getIdentifier("alertTitle", "id", "android"));
                if (basicTitle != null) {
                    basicTitle.setTextSize(1, 16.0f);
                } else {
                    // Fall back to the dialog's internal title view via reflection
                    try {
                        // Any failure here, including a missing field or a null value, is caught
                        // and only logged, and the title stays as it was.
                        Field declaredField = CallDialog.class.getDeclaredField("f");
                        declaredField.setAccessible(true);
                        Object obj = declaredField.get(callDialog);
                        Field declaredField2 = obj.getClass().getDeclaredField("mTitleView");
                        declaredField2.setAccessible(true);
                        TextView view2 = (TextView) declaredField2.get(obj);
                        // Unit 1 is sp, so these sizes follow the user's font scale.
                        view2.setTextSize(1, 20.0f);
                        view2.setGravity(5);
                        view2.setTextAlignment(5);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                AppCompatTextView appCompatTextView = (AppCompatTextView) callDialog.findViewById(android.R.id.message);
                if (appCompatTextView != null) {
                    appCompatTextView.setTextSize(1, 16.0f);
                }
                // -1 and -2 are the positive and negative buttons.
                callDialog.getButton(-1).setTextSize(1, 16.0f);
                callDialog.getButton(-2).setTextSize(1, 16.0f);
                break;
        }
    }
}
