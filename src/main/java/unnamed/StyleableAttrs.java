/*
 * Holds attribute id arrays for styled-attribute lookups: five literal tables followed by aliases
 * of generated styleable tables from the app and from Material Components.
 */
package unnamed;

/**
 * Styleable attribute id arrays.
 */
public abstract class StyleableAttrs
{

    /**
     * Lookups return values by position in the array, so each entry's index is part of the
     * contract with the code reading it; inserting or reordering entries shifts every later value.
     */
    public static final int[] themeAttrs = { 16842960, 2130969124, 2130969201, 2130969214, 2130969501, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969913 };

    public static final int[] iconAttrs = { 16842755, 16843245, 2130968653, 2130969788 };

    public static final int[] textAttrs = { 16844014, 2130968578, 2130969710, 2130970346 };

    public static final int[] shapeAttrs = { 2130970059 };

    public static final int[] layoutAttrs = { 16842753, 16842960, 2130969940 };

    // The views' tables, built by aapt from the declare-styleables of the same names in res/values/attrs.xml;
    // CALENDAR_ITEM is Material's MaterialCalendarItem table.
    public static final int[] themedCheckBox = com.melronix.messenger.R.styleable.ThemedCheckBox;

    public static final int[] themedCheckBox2 = com.melronix.messenger.R.styleable.ThemedCheckBox2;

    public static final int[] themedEditText2 = com.melronix.messenger.R.styleable.ThemedEditText2;

    public static final int[] themedTextView = com.melronix.messenger.R.styleable.ThemedTextView;

    public static final int[] toolbar = com.melronix.messenger.R.styleable.AppToolbar;

    public static final int[] CALENDAR_ITEM = com.google.android.material.R.styleable.MaterialCalendarItem;
}
