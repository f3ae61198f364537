/*
 * Walks a 32-way tree of arrays in both directions. path holds the nodes from the root in path[0]
 * down to the current leaf in path[treeHeight - 1]. Each level uses five bits of the index, and
 * after a step only the levels whose bits changed are reloaded. When atTailEnd is set, path still
 * points at the last element's leaf.
 */
package unnamed;

public final class PersistentVectorIterator extends IndexedIterator {
    public int treeHeight;
    public Object[] path;
    public boolean atTailEnd;

    public PersistentVectorIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        boolean atEnd;
        this.treeHeight = height;
        this.path = new Object[height];
        if (index == size) {
            atEnd = true;
        } else {
            atEnd = false;
        }
        this.atTailEnd = atEnd;
        Object[] pathArray = this.path;
        pathArray[0] = root;
        // At index == size the path is built for the last element, so previous can return it
        // without walking the tree.
        rebuildPath(index - (atEnd ? 1 : 0), 1);
    }

    public final Object currentElement() {
        Object obj = this.path[this.treeHeight - 1];
        obj.getClass();
        return ((Object[]) obj)[this.index & 31];
    }

    public final void rebuildPath(int index, int level) {
        // With treeHeight 3 and level 1, the first shift is 10, so path[1] is chosen by bits 10 to
        // 14 of index and path[2] by bits 5 to 9.
        int shift = (this.treeHeight - level) * 5;
        while (level < this.treeHeight) {
            Object[] objArr = this.path;
            Object obj = objArr[level - 1];
            obj.getClass();
            objArr[level] = ((Object[]) obj)[ModifierHelpers.extractFiveBits(index, shift)];
            shift -= 5;
            level++;
        }
    }

    // rebuilds the path below the lowest level whose index segment no longer equals the given segment
    public final void alignLeaf(int segment) {
        int shift = 0;
        // Stepping from 1023 to 1024 with treeHeight 3 gives segments 0, 0, 1, so shift stops at
        // 10 and rebuilding starts at level 1.
        while (ModifierHelpers.extractFiveBits(this.index, shift) == segment) {
            shift += 5;
        }
        if (shift > 0) {
            rebuildPath(this.index, (this.treeHeight - 1 - (shift / 5)) + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object currentElement = currentElement();
            int next = this.index + 1;
            this.index = next;
            if (next == this.size) {
                this.atTailEnd = true;
            } else {
                alignLeaf(0);
            }
            return currentElement;
        }
        ErrorThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            this.index--;
            if (this.atTailEnd) {
                this.atTailEnd = false;
                return currentElement();
            }
            alignLeaf(31);
            return currentElement();
        }
        ErrorThrower.throwNoSuchElement();
        return null;
    }
}
