/*
 * Coalesces offset updates for a bottom sheet or a side sheet. The updateOffset method records the
 * newest offset and, while the sheet's view is still referenced and no update is pending, posts
 * the runnable built in the constructor to that view's next animation frame and sets updatePosted.
 * Calls made while one is pending only overwrite lastOffset. The constructor sets variant to 0 for
 * a bottom sheet, 2 for a side sheet and 1 for no sheet.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.invoke.VarHandle;
import java.lang.ref.Reference;

/**
 * Posts a sheet's offset update on the next animation frame, at most once while one is pending.
 */
public final class SheetOffsetUpdater {

	public final int variant;
	public Object sheet;
	public boolean updatePosted;
	public Object callback;
	public int lastOffset;

	/**
	 * Variant 1 leaves sheet and callback unset.
	 */
	public SheetOffsetUpdater() {
		this.variant = 1;
	}

	public SheetOffsetUpdater(final BottomSheetBehavior sheet) {
		this.variant = 0;
		this.sheet = sheet;
		final Runnable dispatcher = new DispatchRunnable4(8);
		((DispatchRunnable4) dispatcher).payload = this;
		// The fence orders the runnable's payload write before the runnable is published through
		// callback, and the side-sheet constructor does the same.
		VarHandle.storeStoreFence();
		this.callback = dispatcher;
	}

	public SheetOffsetUpdater(final SideSheetBehavior sheet) {
		this.variant = 2;
		this.sheet = sheet;
		final Runnable dispatcher = new SideSheetDispatchRunnable(2);
		((SideSheetDispatchRunnable) dispatcher).target = this;
		VarHandle.storeStoreFence();
		this.callback = dispatcher;
	}

	public void updateOffset(final int offset) {
		switch (this.variant) {
			case 0: {
				final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.sheet;
				final Reference w = bottomSheetBehavior.W;
				// If the reference is null or its view has been cleared, the offset is not even
				// recorded.
				if (w != null && w.get() != null) {
					this.lastOffset = offset;
					if (!this.updatePosted) {
						final View view = (View) bottomSheetBehavior.W.get();
						final DispatchRunnable4 runnable = (DispatchRunnable4) this.callback;
						view.postOnAnimation(runnable);
						this.updatePosted = true;
					}
				}
				return;
			}
			// Every variant other than 0 takes this side-sheet branch.
			default: {
				final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.sheet;
				final Reference p = sideSheetBehavior.p;
				if (p != null && p.get() != null) {
					this.lastOffset = offset;
					if (!this.updatePosted) {
						final View view2 = (View) sideSheetBehavior.p.get();
						final SideSheetDispatchRunnable runnable2 = (SideSheetDispatchRunnable) this.callback;
						view2.postOnAnimation(runnable2);
						this.updatePosted = true;
					}
				}
				break;
			}
		}
	}
}
