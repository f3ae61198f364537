package unnamed;

import com.melronix.messenger.R;

/**
 * Styleable tables that views read with obtainStyledAttributes, by index. The app's tables are the ones aapt builds
 * from the declare-styleables of the same names in res/values/attrs.xml; CUSTOM_ATTRIBUTE and MOTION are
 * ConstraintLayout's own tables, read by the copies of its parsers (ConstraintAttributeValue, ViewAttributeLoader).
 */
public final class Styleables {
    public static final int[] SETTINGS_SWITCH = R.styleable.SettingsSwitch;
    public static final int[] THEMED_EDIT_TEXT = R.styleable.ThemedEditText;
    public static final int[] THEMED_ICON = R.styleable.ThemedIconView;
    public static final int[] PROFILE_OPTION = R.styleable.ProfileOption;
    public static final int[] THIS_PROFILE_OPTION = R.styleable.ThisProfileOption;
    public static final int[] CUSTOM_ATTRIBUTE = androidx.constraintlayout.widget.R.styleable.CustomAttribute;
    public static final int[] MOTION = androidx.constraintlayout.widget.R.styleable.Motion;

    private Styleables() {
    }
}
