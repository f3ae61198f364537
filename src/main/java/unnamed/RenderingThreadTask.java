/*
 * Runnable that calls one of four static GeoView.RenderingThread methods on thread, chosen by
 * action: 0 calls n, 1 calls m, 2 calls k, and any other value calls a.
 */
package unnamed;

import com.esri.arcgisruntime.mapping.view.GeoView;

public final class RenderingThreadTask implements Runnable {
   public final int action;
   /**
    * Must be set before run, which passes it unchanged to the chosen method.
    */
   public GeoView.RenderingThread thread;

   public RenderingThreadTask(int action) {
      super();
      this.action = action;
   }

   @Override
   public final void run() {
      int action = this.action;
      GeoView.RenderingThread thread = this.thread;
      switch(action) {
         case 0:
            GeoView.RenderingThread.n(thread);
            return;
         case 1:
            GeoView.RenderingThread.m(thread);
            return;
         case 2:
            GeoView.RenderingThread.k(thread);
            return;
         default:
            GeoView.RenderingThread.a(thread);
      }
   }
}
