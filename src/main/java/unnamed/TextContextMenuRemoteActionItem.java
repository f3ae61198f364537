/*
 * Context menu item bound to a key that also carries a text classification and an index.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuRemoteActionItem extends ContextMenuItem {
    public int index;
    public TextClassification textClassification;

    public TextContextMenuRemoteActionItem(Object key) {
        super(key);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(this.key);
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        // The output reads TextContextMenuRemoteActionItem(key=..., textClassification=...,
        // index=...).
        return StringFormatter.appendAndClose(sb, this.index, ')');
    }
}
