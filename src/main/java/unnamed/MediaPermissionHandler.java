/*
 * Permission-result handler that acts once READ_MEDIA_IMAGES is granted. It resets the static
 * FilePickerConfig for a single pick without camera, then launches FilePickerActivity for a
 * result. If the activity holds none of the three media read permissions, it shows a rationale
 * toast instead. The config is global state, so this reset also applies to any picker opened
 * later.
 */
package unnamed;

import androidx.core.content.PermissionChecker;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;

import droidninja.filepicker.FilePickerActivity;

public final class MediaPermissionHandler implements OnResultListener {

    public ActivityHolder activityHolder;

    @Override
    public void handle(PermissionRequest permissionRequest) {
        ActivityHolder activity = activityHolder;

        String permission = "android.permission.READ_MEDIA_IMAGES";
        // A denied permission leaves everything unchanged.
        if (permissionRequest.isGranted(permission)) {
            FilePicker.Companion.getClass();

            Bundle bundle = new Bundle();
            // Clearing these lists stops URIs chosen in an earlier picker session from carrying
            // over.
            FilePickerConfig.INSTANCE.getImageUris().clear();
            FilePickerConfig.INSTANCE.getFileUris().clear();
            FilePickerConfig.INSTANCE.getSelectedUris().clear();
            FilePickerConfig.maxSelection = -1;
            // The limit that takes effect is 1, one item per pick.
            FilePickerConfig.maxSelection = 1;
            FilePickerConfig.INSTANCE.setShowCamera(false);
            FilePickerConfig.themeResId = R.style.FilePickerStyle;

            BaseActivity activityContext = activity.getActivity();
            bundle.putInt("EXTRA_PICKER_TYPE", 17);

            // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a held permission. The toast
            // therefore appears only when all three are missing, and holding any one of them opens
            // the picker.
            if (PermissionChecker.checkSelfPermission(activityContext, "android.permission.READ_MEDIA_IMAGES") != 0
                    && PermissionChecker.checkSelfPermission(activityContext, "android.permission.READ_MEDIA_AUDIO") != 0
                    && PermissionChecker.checkSelfPermission(activityContext, "android.permission.READ_MEDIA_VIDEO") != 0) {
                Toast.makeText(activityContext, activityContext.getResources().getString(R.string.permission_filepicker_rationale), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(activityContext, FilePickerActivity.class);
                intent.putExtras(bundle);
                // Request code 1 lets the activity recognise the picker's reply in
                // onActivityResult.
                activityContext.startActivityForResult(intent, 1);
            }
        }
    }
}
