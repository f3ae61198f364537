/*
 * Logs the result of a PixelCopy request, then releases the semaphore so a waiting thread resumes
 * on success and on failure.
 */
package unnamed;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public Semaphore semaphore;

    @Override
    public final void onPixelCopyFinished(int i) {
        Semaphore semaphore = this.semaphore;
        // 0 is PixelCopy.SUCCESS; any other code is logged with its value.
        if (i == 0) {
            ChatUtils.debug("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            ChatUtils.error("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + i);
        }
        semaphore.release();
    }
}
