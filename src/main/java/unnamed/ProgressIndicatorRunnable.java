/*
 * Runs one of two visibility actions on a circular progress indicator, chosen by the counter value
 * given at construction. The indicator field must be set before run is called.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressIndicatorRunnable implements Runnable {
	public CircularProgressIndicator indicator;

	public final int counter;

	public ProgressIndicatorRunnable(int i) {
		counter = i;
	}

	@Override
	public final void run() {
		switch (counter) {
			case 0:
				// Case 0 shows the indicator.
				CircularProgressIndicator outer = indicator;
				if (outer.minHideDelay > 0) {
					SystemClock.uptimeMillis();
				}

				outer.setVisibility(View.VISIBLE);
				return;
			default:
				CircularProgressIndicator indicator2 = indicator;
				((AnimatedVisibilityDrawable) indicator2.getCurrentDrawable()).setVisible(false, false, true);
				if ((indicator2.getProgressDrawable() == null || !indicator2.getProgressDrawable().isVisible()) && (indicator2.getIndeterminateDrawable() == null || !indicator2.getIndeterminateDrawable().isVisible())) {
					indicator2.setVisibility(View.INVISIBLE);
					return;
				}

				return;
		}
	}
}
