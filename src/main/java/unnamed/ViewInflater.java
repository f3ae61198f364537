/*
 * Creates views for layout inflation. Fixed factory methods return AppCompat versions of five
 * widgets, and createView loads any other view class by name through reflection. Constructors
 * found this way are kept in a static cache shared by every instance and keyed by the bare name.
 * The constant arrays hold the (Context, AttributeSet) constructor signature, an onClick attribute
 * set and three widget package prefixes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Constructor;

public class ViewInflater {
	public static final Class<?>[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
	
	public static final int[] ONCLICK_ATTRS = new int[]{android.R.attr.onClick};
	
	public static final String[] PREFIXES = new String[]{"android.widget.", "android.view.", "android.webkit."};
	
	public static final ConstructorCache CONSTRUCTOR_CACHE = new ConstructorCache(0);
	
	/**
	 * createView passes this reused array unchanged, so its Context and AttributeSet slots must be
	 * filled before each call.
	 */
	public final Object[] constructorArgs = new Object[2];

	public AppCompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attrs) {
		return new AppCompatAutoCompleteTextView(context, attrs);
	}

	public AppCompatButton createButton(Context context, AttributeSet attrs) {
		return new AppCompatButton(context, attrs);
	}

	public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
		return new AppCompatCheckBox(context, attrs);
	}

	public AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
		return new AppCompatRadioButton(context, attrs);
	}

	public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
		return new AppCompatTextView(context, attrs);
	}

	// Instantiates a view by class name (optionally prefixed), caching its constructor; returns null on failure.
	public final View createView(Context context, String name, String prefix) {
		ConstructorCache c = CONSTRUCTOR_CACHE;
		String className = name;
		// Lookup uses the bare name, so once a name is cached, a later call with a different
		// prefix gets the first cached constructor.
		Constructor constructor = (Constructor) c.get(name);

		try {
			if (constructor == null) {
				if (prefix != null) {
					// A null prefix leaves the name as given, so it must then be fully qualified.
					className = prefix.concat(name);
				}

				// The class is loaded without initializing it. asSubclass throws
				// ClassCastException for a non-View class, which the catch turns into null, and
				// nothing is cached in that case.
				constructor = Class.forName(className, false, context.getClassLoader()).asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
				c.put(name, constructor);
			}

			constructor.setAccessible(true);
			return (View) constructor.newInstance(constructorArgs);
		} catch (Exception e) {
			// Any failure, such as a missing class, no matching constructor or an exception from
			// the constructor, yields null rather than propagating.
			return null;
		}
	}
}
