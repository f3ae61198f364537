// Stand-in for firebase-jobdispatcher's JobService (not served): the base of a scheduled job's service. The
// dispatcher that would schedule jobs and bind to the service can't be had here; a subclass implements the
// start (r) and stop (s) of its job under the names its callers use, and ends the job with jobFinished.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

  /** Starts the job; true while work goes on after the call returns. */
  public abstract boolean r(JobParameters parameters);

  /** Stops the job early; true if it should run again. */
  public abstract boolean s(JobParameters parameters);

  /**
   * Ends the job; the stand-in has no dispatcher to tell, so a job asking to run again is not rescheduled.
   */
  public final void jobFinished(JobParameters parameters, boolean needsReschedule) {
    stopSelf();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
