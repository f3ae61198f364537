/*
 * Trim path content that holds animatable start, end and offset values, a type and a hidden flag.
 * It fans out each onValueChanged call to the listeners added through addListener, in insertion
 * order, and update ignores its arguments. The contents list must exist before addListener or
 * onValueChanged is called.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Trim path content that forwards value changes to its registered listeners.
 */
public final class TrimPathContainer implements NamedBatchListener, ValueChangeListener {

	public ArrayList contents;
	public AnimatableValue offset;
	public ShapeTrimPath.Type type;
	public boolean hidden;
	public AnimatableValue start;
	public AnimatableValue end;

	@Override
	public final void onValueChanged() {
		final ArrayList contents = this.contents;
		final int size = contents.size();
		int index = 0;
		if (size > 0) {
			// The size is re-read on every pass, so a listener added during notification is also
			// called.
			do {
				((ValueChangeListener) contents.get(index)).onValueChanged();
				index++;
			} while (index < contents.size());
		}
	}

	@Override
	public final void update(final List contents, final List changes) {
	}

	public final void addListener(final ValueChangeListener listener) {
		this.contents.add(listener);
	}
}
