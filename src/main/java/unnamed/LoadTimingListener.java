/*
 * Times an image request. n stamps the submit time, and l stores the milliseconds since then in
 * mDrawable.s and invalidates the drawable so it redraws. mDrawable must be set before l runs, and
 * if n never ran, s receives the full epoch time.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class LoadTimingListener extends qe0 {

    public sx2 mDrawable;
    public long mSubmitTimeMs;

    @Override
    public final void n(Object id, String callerContext) {
        mSubmitTimeMs = System.currentTimeMillis();
    }

    @Override
    public final void l(
            String id,
            Object imageInfo,
            Animatable animatable) {
        long now = System.currentTimeMillis();
        sx2 drawable = mDrawable;
        drawable.s = now - mSubmitTimeMs;
        drawable.invalidateSelf();
    }
}
