// Stand-in for firebase-jobdispatcher's JobParameters (not served): the extras a scheduled job runs with.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {

  Bundle getExtras();
}
