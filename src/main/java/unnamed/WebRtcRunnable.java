/*
 * Defers one of three static WebRTCModule calls to run later, passing the stored module and id.
 * Kind 0 calls w, kind 1 calls I, and any other kind calls F.
 */
package unnamed;

import com.oney.WebRTCModule.WebRTCModule;

public final class WebRtcRunnable implements Runnable {
    public final int kind;
    public WebRTCModule module;
    public String id;

    public WebRtcRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int i = this.kind;
        WebRTCModule module = this.module;
        switch (i) {
            case 0:
                WebRTCModule.w(module, this.id);
                return;
            case 1:
                WebRTCModule.I(module, this.id);
                return;
            default:
                WebRTCModule.F(module, this.id);
                return;
        }
    }
}
