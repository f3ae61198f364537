package unnamed;

import android.view.MotionEvent;

public final class RotationGestureDetector {

	public RotationListener listener;
	public int[] pointerIds;
	public boolean started;
	public long previousEventTime;
	public long eventTime;
	public double angle;
	public double angleDelta;
	public boolean firstEvent;
	public float focusX;
	public float focusY;

	/**
	 * Updates the focus point, rotation angle and rotation angle delta from the
	 * two tracked pointers. Does nothing if either pointer is missing from the event.
	 *
	 * @param event
	 *            The touch event carrying the pointer positions.
	 */
	public final void onTouchEvent(MotionEvent event) {

		// The previous time is saved before it is overwritten, so both timestamps stay one event
		// apart.
		previousEventTime = eventTime;
		eventTime = event.getEventTime();

		int idOne = pointerIds[0];
		int idTwo = pointerIds[1];

		int indexOne = event.findPointerIndex(idOne);
		int indexTwo = event.findPointerIndex(idTwo);

		if (indexOne != -1 && indexTwo != -1) {

			float x1 = event.getX(indexOne);
			float y1 = event.getY(indexOne);

			float x2 = event.getX(indexTwo);
			float y2 = event.getY(indexTwo);

			float focusX1 = (x1 + x2) * 0.5F;
			float focusY1 = (y1 + y2) * 0.5F;

			focusX = focusX1;
			focusY = focusY1;
			// The angle is negated because screen y grows downward.
			double angle1 = -Math.atan2((double) (y2 - y1), (double) (x2 - x1));

			if (firstEvent) {
				angle = angle1;
				firstEvent = false;
			}

			// On the first event angle was just set, so the delta is 0.
			angleDelta = Double.isNaN(angle) ? 0 : angle - angle1;
			angle = angle1;

			if (angleDelta > Math.PI) {
				angleDelta -= Math.PI;
			} else if (angleDelta < -Math.PI) {
				angleDelta += Math.PI;
			}

			// After wrapping, the delta stays within ±π/2. Swapping the pointers, a change of
			// about π, reads as no rotation.
			if (angleDelta > Math.PI / 2) {
				angleDelta -= Math.PI;
			} else if (angleDelta < -Math.PI / 2) {
				angleDelta += Math.PI;
			}
		}
	}

}
