/*
 * Unlocks developer settings after repeated taps. In mode 0, while the DEV_SETTINGS_ENABLED
 * preference is false, invoke records a tap through the shared state and then reads the click
 * count. At 7 it turns the setting on and shows a confirmation toast; above 3 it shows how many
 * taps remain. Any other mode just returns the preferences object from the provider.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melronix.messenger.R;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class DevSettingsUnlocker implements Function0 {
    public DevSettingsState state;
    public final int mode;

    public DevSettingsUnlocker(int i) {
        this.mode = i;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                Context context = this.state.context;
                State valueProvider3 = this.state.clickState;
                Lazy lazy = this.state.lazyPreferences;
                if (!((DevSettingsPreferences) lazy.getValue()).preferences.getBoolean("DEV_SETTINGS_ENABLED", false)) {
                    this.state.dispatch(TapAction.INSTANCE);
                    ValueHolder valueHolder = (ValueHolder) valueProvider3;
                    // Counts 1 to 3 show nothing, and a count of 5 shows 7 - 5 = 2 remaining. Once
                    // the setting is enabled, the outer check makes later taps do nothing.
                    if (((ClickState) valueHolder.getValue()).clicks == 7) {
                        ((DevSettingsPreferences) lazy.getValue()).setEnabled(true);
                        // Cancelling the toast kept in state before making a new one replaces the
                        // previous message, so toasts don't queue up.
                        Toast toast = this.state.toast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        this.state.toast = Toast.makeText(context, R.string.dev_settings_enabled, 0);
                        Toast toast2 = this.state.toast;
                        if (toast2 != null) {
                            toast2.show();
                        }
                    } else if (((ClickState) valueHolder.getValue()).clicks > 3) {
                        Object[] objArr = {Integer.valueOf(7 - ((ClickState) valueHolder.getValue()).clicks)};
                        String string2 = context.getString(R.string.clicks_again_dev_settings);
                        String format = String.format(string2, Arrays.copyOf(objArr, 1));
                        Toast toast3 = this.state.toast;
                        if (toast3 != null) {
                            toast3.cancel();
                        }
                        this.state.toast = Toast.makeText(context, format, 0);
                        Toast toast4 = this.state.toast;
                        if (toast4 != null) {
                            toast4.show();
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                return (DevSettingsPreferences) this.state.preferencesProvider.get();
        }
    }
}
