/*
 * Runnable that redraws a SmoothCheckBox. Kind 0 first sets tickDrawing and then requests a
 * redraw; any other kind only requests a redraw. postInvalidate may be called off the UI thread.
 */
package unnamed;

import droidninja.filepicker.views.SmoothCheckBox;

public final class SmoothCheckBoxUpdater implements Runnable {
	public final int kind;
	public SmoothCheckBox checkBox;

	public SmoothCheckBoxUpdater(int kind) {
		this.kind = kind;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				SmoothCheckBox box = this.checkBox;
				box.tickDrawing = true;
				box.postInvalidate();
				break;
			default:
				this.checkBox.postInvalidate();
		}

	}
}
