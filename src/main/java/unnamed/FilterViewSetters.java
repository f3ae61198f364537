package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

/**
 * Defines how filter-related view properties can be updated.
 */
public interface FilterViewSetters {

	/**
	 * Sets the flood color.
	 */
	void setFloodColor(View view, Dynamic value);

	/**
	 * Sets the flood opacity value.
	 */
	void setFloodOpacity(View view, float value);

	/**
	 * Sets the height.
	 */
	void setHeight(View view, Dynamic value);

	/**
	 * Sets the result identifier.
	 */
	void setResult(View view, String value);

	/**
	 * Sets the width.
	 */
	void setWidth(View view, Dynamic value);

	/**
	 * Sets the X position.
	 */
	void setX(View view, Dynamic value);

	/**
	 * Sets the Y position.
	 */
	void setY(View view, Dynamic value);
}
