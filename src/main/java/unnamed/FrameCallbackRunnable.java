/*
 * Reports a rendering milestone to the renderer's listener: kind 0 signals the first rendered
 * frame and any other kind signals that rendering started. holder must be set before run is
 * called.
 */
package unnamed;

public final class FrameCallbackRunnable implements Runnable {

    public final int kind;
    public RendererOwner holder;
    public FrameCallbackRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0: ((FrameRenderer) holder.renderer).listener.onFirstFrameRendered(); break;
            default: ((FrameRenderer) holder.renderer).listener.onRenderStarted(); break;
        }
    }
}
