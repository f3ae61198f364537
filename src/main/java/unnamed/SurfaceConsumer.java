/*
 * Single-method contract for any object that is handed an Android Surface.
 */
package unnamed;

import android.view.Surface;

public interface SurfaceConsumer {
  void setSurface(Surface surface);
}
