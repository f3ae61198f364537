package unnamed;

import com.melronix.twandroid.Melronix;

import kotlin.jvm.functions.Function0;

/**
 * A provider that needs no captured state. Kind 0 gives the backend, looked up when asked for, so
 * a backend reconfigured later is the one handed out; kind 1 the permissions and kind 2 the data
 * store, looked up the same way.
 */
public final class StaticProvider implements Function0 {
    public final int kind;

    public StaticProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return Melronix.permissions();
            case 2:
                return Melronix.getDataStore();
            default:
                return Melronix.getBackend();
        }
    }
}
