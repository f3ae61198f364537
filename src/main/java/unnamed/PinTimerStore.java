package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The PIN screen's own shared preferences: PIN_TIMER holds when the resend countdown started (-1
 * when none is running), so the countdown survives the screen being recreated.
 */
public final class PinTimerStore {
    public final SharedPreferences preferences;

    public PinTimerStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("PIN_TIMER", Context.MODE_PRIVATE);
    }

    public final SharedPreferences getPinTimerPrefs() {
        return this.preferences;
    }
}
