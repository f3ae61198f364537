/*
 * Relays WebRTC renderer callbacks to the view held in videoView. On a resolution change, the new
 * height, rotation and width are compared with the view's stored values under its d lock. Work is
 * posted to the view only when a value differed. The first rendered frame always posts a new
 * ViewTask.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import org.webrtc.RendererCommon;

public final class VideoRendererEventsListener implements RendererCommon.RendererEvents {
    public com.oney.WebRTCModule.d videoView;

    @Override
    public final void onFrameResolutionChanged(int width, int height, int rotation) {
        boolean changed = false;
        com.oney.WebRTCModule.d videoView = this.videoView;
        int updated;
        // Example: if only the width differs, updated stays 1 from its first assignment; if
        // nothing differs, updated takes changed, which is false, so it is 0 and nothing is
        // posted.
        synchronized (videoView.d) {
            updated = 1;
            if (videoView.a != height) {
                videoView.a = height;
                changed = true;
            }
            if (videoView.b != rotation) {
                videoView.b = rotation;
                changed = true;
            }
            if (videoView.c != width) {
                videoView.c = width;
            } else {
                updated = changed ? 1 : 0;
            }
        }
        // The posts run after the synchronized block, so the lock covers only the comparisons and
        // stores.
        if (updated != 0) {
            videoView.post(videoView.h);
            if (videoView.m) {
                ViewUpdateTask updateTask = new ViewUpdateTask(5);
                updateTask.view = videoView;
                updateTask.width = width;
                updateTask.height = height;
                // The fence publishes the task's fields before it is posted.
                VarHandle.storeStoreFence();
                videoView.post(updateTask);
            }
        }
    }

    @Override
    public final void onFirstFrameRendered() {
        com.oney.WebRTCModule.d videoView = this.videoView;
        ViewTask viewTask = new ViewTask(2);
        viewTask.view = videoView;
        VarHandle.storeStoreFence();
        videoView.post(viewTask);
    }
}
