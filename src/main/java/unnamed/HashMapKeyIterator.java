/*
 * Walks the keys of a trie-backed ObjectMap, keeping one cursor per trie level in nodes and
 * failing fast when the map's modCount no longer matches. next records the key under the current
 * cursor before the base class advances. remove deletes that key through the map, then rebuilds
 * the cursor path from the root so iteration resumes at the key that was next.
 */
package unnamed;

public class HashMapKeyIterator extends ArrayBase {
    public final ObjectMap map;
    public int expectedModCount;
    public boolean canRemove;
    public Object lastKey;

    public HashMapKeyIterator(ObjectMap map, ArrayElement[] nodes) {
        super(map.root, nodes);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    @Override
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            Failures.throwConcurrentModification();
            return null;
        }
        if (!this.hasNext) {
            ErrorThrower.throwNoSuchElement();
            return null;
        }
        // The key is read before super.next advances, so lastKey is the element being returned.
        Object key = this.nodes[this.index].buffer[this.nodes[this.index].position];
        this.lastKey = key;
        this.canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            Checks.throwIllegalState();
            return;
        }
        // Removal can reshape the trie, so the upcoming key is captured first and the path to it
        // is rebuilt afterwards.
        if (this.hasNext) {
            ArrayElement node = this.nodes[this.index];
            Object value = node.buffer[node.position];
            ContactListKt.asMutableMap(this.map).remove(this.lastKey);
            int hash = value != null ? value.hashCode() : 0;
            this.putIterator(hash, this.map.root, value, 0);
        } else {
            ContactListKt.asMutableMap(this.map).remove(this.lastKey);
        }
        this.lastKey = null;
        this.canRemove = false;
        // Resyncing the count lets iteration continue after the iterator's own removal.
        this.expectedModCount = this.map.modCount;
    }

    // Rebuilds the path of nodes down to the given key after a removal.
    public final void putIterator(int hash, ArrayType node, Object key, int shift) {
        // Levels 0 through 6 use bitmap lookups; from level 7 on, where 5 * shift exceeds 30, the
        // node is searched linearly by key.
        int maxShift = 5 * shift;
        if (maxShift <= 30) {
            int indexMask = 1 << HashBits.indexSegment(hash, maxShift);
            if (!node.hasEntryAt(indexMask)) {
                // When there is no inline entry at this bit, the bit points to a child node, so
                // the cursor is recorded and recursion descends one level.
                int dataIndex = node.nodeIndex(indexMask);
                ArrayType child = node.nodeAtIndex(dataIndex);
                // The data region spans bitCount(dataMap) * 2 slots, two per entry, which is also
                // why the linear scan below steps by 2.
                this.nodes[shift].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, dataIndex);
                this.putIterator(hash, child, key, shift + 1);
                return;
            }
            int dataIndex = node.entryKeyIndex(indexMask);
            this.nodes[shift].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, dataIndex);
            this.index = shift;
            return;
        }
        this.nodes[shift].reset(node.buffer, node.buffer.length, 0);
        // The scan stops at the first slot whose key equals the target and relies on the key being
        // present.
        while (!TextUtils2.safeEquals(this.nodes[shift].buffer[this.nodes[shift].position], key)) {
            this.nodes[shift].position += 2;
        }
        this.index = shift;
    }
}
