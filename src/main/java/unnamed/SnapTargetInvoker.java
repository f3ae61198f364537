/*
 * Picks a page index from the linked PagerState, the mode fixed at construction choosing the rule,
 * and returns it boxed for a Function0 caller.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class SnapTargetInvoker implements Function0 {
	public final int mode;
	public PagerState owner;

	public SnapTargetInvoker(final int n) {
		super();
		this.mode = n;
	}

	@Override
	public final Object invoke() {
		final PagerState owner = this.owner;
		final int mode = this.mode;
		int i;
		// Modes 0, 1 and any unknown value all fall back to defaultPage.
		switch (mode) {
			case 0:
				i = owner.defaultPage();
				break;
			case 1:
				i = owner.defaultPage();
				break;
			case 2:
				// Mode 2 returns the snap target while scrolling, else the current page, without
				// passing through coercePage.
				return owner.scrollTracker.isActive() ? owner.snapTarget.targetPage() : owner.currentPage();
			case 3: {
				boolean active = owner.scrollTracker.isActive();
				StateStack scrollTarget = owner.scrollTarget;
				int a;
				if (!active) {
					a = owner.currentPage();
				} else if (scrollTarget.targetPage() != -1) {
					a = scrollTarget.targetPage();
				} else {
					// With no explicit target the threshold is min(toPx(56), pageSize/2)/pageSize;
					// if toPx gives 112 and pageSize is 400, that is 0.28, so an offset of 0.3
					// picks anchorPage or anchorPage+1 by advancePage.
					float offset = Math.abs(owner.offsetFraction());
					DensityConverter density = owner.density;
					SnapPolicy policy = SnapPolicies.DEFAULT;
					// advance only once the offset passes the smaller of 56 px-converted units or half a page
					if (offset >= Math.abs(Math.min(density.toPx(56.0F), owner.pageSize() / 2.0F) / owner.pageSize())) {
						boolean advance = (Boolean) ((State) owner.advancePage).getValue();
						int anchor = owner.anchorPage;
						a = advance ? anchor + 1 : anchor;
					} else {
						a = owner.currentPage();
					}
				}
				i = owner.coercePage(a);
				break;
			}
			default:
				i = owner.defaultPage();
				break;
		}
		return i;
	}
}
