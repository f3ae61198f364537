package mf;

import com.melronix.messenger.R;

/**
 * Styleable tables read by index; each is aapt's table for the declare-styleable of the same name in
 * res/values/attrs.xml.
 */
public final class StyleableAttributes {
    public static final int[] LiveLocationFooter = R.styleable.LiveLocationFooter;

    private StyleableAttributes() {
    }
}
