/*
 * Runs when a surface result arrives. It detaches the frame listener, releases the texture and the
 * surface, lowers the renderer's open surface count, and then calls releaseIfIdle on the renderer.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceCleanupConsumer implements ValueConsumer2 {
   public SurfaceRenderer renderer;
   public SurfaceTexture texture;
   public Surface surface;

   @Override
   public final void accept(Object value) {
      SurfaceRenderer renderer = this.renderer;
      SurfaceTexture texture = this.texture;
      Surface surface = this.surface;
      SurfaceResult result = (SurfaceResult)value;
      // Clearing the listener first keeps frame callbacks from reaching the released texture.
      texture.setOnFrameAvailableListener(null);
      texture.release();
      surface.release();
      renderer.openSurfaceCount -= 1;
      renderer.releaseIfIdle();
   }
}
