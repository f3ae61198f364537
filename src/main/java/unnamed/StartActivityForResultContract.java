package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Activity result contract whose label picks the kind: 0 picks content (input a MIME type, output the
 * picked Uri or null: the media file picker launches it with launchMediaPicker's type string), 1
 * requests one permission (input the permission name, output whether it was granted).
 */
public final class StartActivityForResultContract extends ActivityResultContract<Object, Object> {
    public final int label;

    public StartActivityForResultContract(int label) {
        this.label = label;
    }

    private ActivityResultContract delegate() {
        switch (this.label) {
            case 0:
                return new ActivityResultContracts.GetContent();
            default:
                return new ActivityResultContracts.RequestPermission();
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate().createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate().parseResult(resultCode, intent);
    }

    @Override
    public ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate().getSynchronousResult(context, input);
    }
}
