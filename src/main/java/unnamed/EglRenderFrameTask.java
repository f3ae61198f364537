/*
 * Captures a renderer, drawer, frame listener, scale and mirror flag, so they can be handed
 * together to a static EglRenderer call when the task runs.
 */
package unnamed;

import org.webrtc.EglRenderer;
import org.webrtc.RendererCommon;

public final class EglRenderFrameTask implements Runnable {
    public EglRenderer renderer;
    public EglRenderer.FrameListener listener;
    public RendererCommon.GlDrawer drawer;
    public float scale;
    public boolean mirror;

    @Override
    public final void run() {
        EglRenderer.d(this.renderer, this.drawer, this.listener, this.scale, this.mirror);
    }
}
