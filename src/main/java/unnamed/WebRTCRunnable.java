/*
 * Defers one call on a WebRTCModule: opcode 0 runs e and any other opcode runs m, each with intArg
 * and stringArg.
 */
package unnamed;

import com.oney.WebRTCModule.WebRTCModule;

public final class WebRTCRunnable implements Runnable {
    public int intArg;
    public String stringArg;
    public WebRTCModule module;
    public final int opcode;

    public WebRTCRunnable(int opcode) {
        this.opcode = opcode;
    }

    /**
     * module, intArg and stringArg are read only when run executes, so they must be set before
     * then.
     */
    public final void run() {
        int opcode = this.opcode;
        WebRTCModule webRTCModule = this.module;
        int value = this.intArg;
        String text = this.stringArg;
        switch (opcode) {
            case 0:
                WebRTCModule.e(webRTCModule, value, text);
                return;
            default:
                WebRTCModule.m(webRTCModule, value, text);
                return;
        }
    }
}
