/*
 * Each constructor builds the MapDelegate from this view, the context and map options, then makes
 * the layout clickable. The attribute-set constructors read their options through
 * GoogleMapOptions.createFromAttributes, the plain-context one passes null, and the last takes its
 * options from code.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * A clickable FrameLayout that hosts a map through a delegate.
 */
public class MapFrameLayout extends FrameLayout {
    /**
     * Final and created in every constructor, so it is present before any caller can reach the
     * view.
     */
    public final MapDelegate delegate;

    public MapFrameLayout(Context context) {
        super(context);
        this.delegate = new MapDelegate(this, context, null);
        setClickable(true);
    }

    public MapFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.delegate = new MapDelegate(this, context, GoogleMapOptions.createFromAttributes(context, attrs));
        setClickable(true);
    }

    public MapFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.delegate = new MapDelegate(this, context, GoogleMapOptions.createFromAttributes(context, attrs));
        setClickable(true);
    }

    public MapFrameLayout(Context context, GoogleMapOptions options) {
        super(context);
        this.delegate = new MapDelegate(this, context, options);
        setClickable(true);
    }
}
