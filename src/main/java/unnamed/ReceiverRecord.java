/*
 * Records a broadcast receiver with its intent filter and registered and dead flags; toString
 * gives, for example, Receiver{r filter=f DEAD}, omitting DEAD when not dead and never showing
 * registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
    public BroadcastReceiver receiver;

    public boolean registered;

    public IntentFilter filter;

    public boolean dead;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("Receiver{");
        builder.append(this.receiver);
        builder.append(" filter=");
        builder.append(this.filter);
        if (this.dead) {
            builder.append(" DEAD");
        }

        builder.append("}");
        String result = builder.toString();
        return result;
    }
}
