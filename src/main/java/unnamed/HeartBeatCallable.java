/*
 * Callable that runs one of two static DefaultHeartBeatController helpers on the controller field.
 * Kind 0 picks one helper and any other kind picks the other. The controller field must be set
 * before call.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable
        implements Callable {
    public final int kind;
    public DefaultHeartBeatController controller;

    public HeartBeatCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                return DefaultHeartBeatController.a(this.controller);
            }
            default: {
                return DefaultHeartBeatController.d(this.controller);
            }
        }
    }
}
