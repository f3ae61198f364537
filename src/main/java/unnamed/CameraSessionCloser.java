/*
 * Closes a camera capture session for a ChangeListener and reports the close back through that
 * listener. A kind of 0 only sends the closed notification; any other kind closes the session and
 * then schedules a kind-0 instance on the listener's executor. The session field must be set
 * before run.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashSet;

public final class CameraSessionCloser implements Runnable {
   public ChangeListener session;
   public final int kind;

   public CameraSessionCloser(int kind) {
      this.kind = kind;
   }

   public final void run() {
      int kind = this.kind;
      ChangeListener session = this.session;
      switch(kind) {
         case 0:
            session.notifyClosed(session);
            break;
         default:
            // Close the capture session, then report it closed on the executor.
            session.log("Session call super.close()");
            Checks.checkNotNull(session.sessionCompat, "Need to call openCaptureSession before using this API.");
            SessionRepository repository = session.repository;
            // The session joins the repository's closing set under its lock before close(), so it
            // is already marked as closing when the close begins.
            synchronized(repository.lock) {
               ((LinkedHashSet)repository.closingSessions).add(session);
            }

            ((CameraCaptureSession)((DerStreamWrapper)session.sessionCompat.impl).target).close();
            androidx.camera.core.impl.utils.executor.c executor = session.executor;
            CameraSessionCloser closer = new CameraSessionCloser(0);
            closer.session = session;
            VarHandle.storeStoreFence();
            executor.execute((Runnable)closer);
      }

   }
}
