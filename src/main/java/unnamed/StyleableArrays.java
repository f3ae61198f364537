package unnamed;

import com.melronix.messenger.R;

/**
 * Styleable tables read by index; each is aapt's table for the declare-styleable of the same name in
 * res/values/attrs.xml.
 */
public final class StyleableArrays {
    public static final int[] attachmentButtonView = R.styleable.AttachmentButtonView;

    private StyleableArrays() {
    }
}
