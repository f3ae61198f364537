/*
 * Reacts to a Boolean result for a host activity, and a false value does nothing in either branch.
 * On true, label 0 opens MediaActivity with request code 2. Any other label resets the shared
 * FilePickerConfig for a single pick and opens FilePickerActivity with request code 1, provided a
 * media read permission is granted.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.melronix.messenger.R;
import com.melronix.messenger.media.MediaActivity;

import droidninja.filepicker.FilePickerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PickerLauncher implements Function1 {
    /**
     * Must be set before invoke, because both branches start their activity from it and its
     * results arrive under the request codes used here.
     */
    public Activity hostActivity;
    public final int label;

    public PickerLauncher(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity;
        Activity activity2;
        // A null argument fails on unboxing, because both branches call booleanValue.
        Boolean bool = (Boolean) obj;
        switch (this.label) {
            case 0:
                activity = this.hostActivity;
                if (bool.booleanValue()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type-of-photo", 2);
                    bundle.putInt("type-of-request", 1);
                    Intent intent = new Intent(activity, (Class<?>) MediaActivity.class);
                    intent.putExtras(bundle);
                    // Request code 2 differs from the file picker's 1, so the host's
                    // onActivityResult can tell the two results apart.
                    activity.startActivityForResult(intent, 2);
                }
                return Unit.INSTANCE;
            default:
                activity2 = this.hostActivity;
                if (bool.booleanValue()) {
                    Bundle bundle = new Bundle();
                    // Reset the shared picker state, then allow a single selection.
                    FilePickerConfig.INSTANCE.getImageUris().clear();
                    FilePickerConfig.INSTANCE.getFileUris().clear();
                    FilePickerConfig.INSTANCE.getSelectedUris().clear();
                    FilePickerConfig.maxSelection = -1;
                    FilePickerConfig.maxSelection = 1;
                    // The camera flag and theme are written to static config, so they stay in
                    // effect for later picker launches until something changes them.
                    FilePickerConfig.INSTANCE.setShowCamera(false);
                    FilePickerConfig.themeResId = R.style.FilePickerStyle;
                    bundle.putInt("EXTRA_PICKER_TYPE", 17);
                    // checkSelfPermission returns 0 when granted, so the picker opens if images,
                    // audio or video is granted, checked in that order; for example, images denied
                    // and audio granted reach the second launch.
                    if (ContextCompat.checkSelfPermission(activity2, "android.permission.READ_MEDIA_IMAGES") != 0) {
                        if (ContextCompat.checkSelfPermission(activity2, "android.permission.READ_MEDIA_AUDIO") != 0) {
                            if (ContextCompat.checkSelfPermission(activity2, "android.permission.READ_MEDIA_VIDEO") != 0) {
                                // Only when all three are denied does a short rationale toast
                                // appear instead of a launch.
                                Toast.makeText(activity2, activity2.getResources().getString(R.string.permission_filepicker_rationale), Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent2 = new Intent(activity2, (Class<?>) FilePickerActivity.class);
                                intent2.putExtras(bundle);
                                activity2.startActivityForResult(intent2, 1);
                            }
                        } else {
                            Intent intent22 = new Intent(activity2, (Class<?>) FilePickerActivity.class);
                            intent22.putExtras(bundle);
                            activity2.startActivityForResult(intent22, 1);
                        }
                    } else {
                        Intent intent222 = new Intent(activity2, (Class<?>) FilePickerActivity.class);
                        intent222.putExtras(bundle);
                        activity2.startActivityForResult(intent222, 1);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
