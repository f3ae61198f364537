/*
 * A visitor node holding up to two pairs, each a key with a value list; visiting its children
 * hands each pair whose key is set to the owner.
 */
package unnamed;

import java.util.ArrayList;

public final class PairedEntryNode extends VisitableNode {
    public EntryOwner owner;
    public Object firstKey = null;
    public ArrayList firstValues = null;
    public Object secondKey = null;
    public ArrayList secondValues = null;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public final void acceptChildren(NodeVisitor visitor) {
        EntryOwner entryOwner = this.owner;
        Object obj = this.firstKey;
        // A null key skips its pair, and the first pair is always passed before the second.
        if (obj != null) {
            entryOwner.addEntries(obj, this.firstValues, null);
        }
        Object obj2 = this.secondKey;
        if (obj2 != null) {
            entryOwner.addEntries(obj2, this.secondValues, null);
        }
    }
}
