package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An item that appears on a context menu that is opened from selected text.
 */
public final class TextContextMenuItem extends KeyedItem {

    /**
     * Fields are public and unset by the constructor, so label may still be null when toString
     * runs.
     */
    public String label;
    public Function1 icon;
    public int leadingIcon;

    public TextContextMenuItem(Object key) {
        super(key);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextContextMenuItem(key=");
        builder.append(this.key);
        builder.append(", label=\"");
        builder.append(this.label);
        builder.append("\", leadingIcon=");
        // Closes with ')', giving e.g. TextContextMenuItem(key=k, label="Copy", leadingIcon=3).
        return StringFormatter.appendIntClose(builder, this.leadingIcon, ')');
    }
}
