/*
 * Static pass-throughs that set a JobInfo.Builder trace tag and switch off StaticLayout.Builder's
 * use of bounds for width.
 */
package unnamed;

import android.app.job.JobInfo;
import android.text.StaticLayout;

public abstract class BuilderHelper {

    public static void setTraceTag(JobInfo.Builder b, String s) {
        b.setTraceTag(s);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder sb) {
        sb.setUseBoundsForWidth(false);
    }

}
