/*
 * Adapts a PlaybackCallback to a no-argument Kotlin function: invoke calls onStop when kind is 0
 * and onCancel for any other kind, then returns cxd.a. listener is read without a null check, so
 * it has to be assigned before invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public PlaybackCallback listener;
    public final int kind;

    public CallbackInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PlaybackCallback playbackCallback = this.listener;
                playbackCallback.onStop();
                return cxd.a;
            default:
                PlaybackCallback playbackCallback2 = this.listener;
                playbackCallback2.onCancel();
                return cxd.a;
        }
    }
}
