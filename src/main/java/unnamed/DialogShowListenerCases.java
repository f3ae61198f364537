// Library-internal cases moved out of unnamed.DialogShowListener: copies of giphy-ui internals (GiphyDialogFragment's show animation) that no compiled code constructs; they stay out of the build (README).
package unnamed;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import java.lang.reflect.Field;

final class DialogShowListenerCases {
    Object invoke(int label) {
        switch (label) {
            // Only construction: DialogShowListener(1) in AppUtils.applyTheme.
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
        }
        return null;
    }
}
