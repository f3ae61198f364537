/*
 * Activity-result contract whose input is itself the Intent to launch; the result code and
 * returned data come back as an ActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class IntentResultContract extends ResultContract {
    public static final IntentResultCompanion Companion = new IntentResultCompanion();

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must already be an Intent, and it is launched unchanged.
        Intent intent = (Intent) input;
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        return new ActivityResult(resultCode, intent);
    }
}
