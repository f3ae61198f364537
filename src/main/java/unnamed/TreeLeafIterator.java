/*
 * Walks the leaves of a binary tree of TreeNode objects from left to right, using a stack of
 * ancestors instead of recursion. The constructor descends to the leftmost leaf. Each next call
 * returns the current leaf, then searches for the next leaf whose handlers array is not empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.Stack;

public final class TreeLeafIterator implements Iterator<ItemListener> {
    public ItemListener current;
    /**
     * Holds the TreeNode ancestors whose right subtrees have not been visited yet.
     */
    public final Stack<TreeNode> stack = new Stack<>();

    public TreeLeafIterator(ItemView node) {
        while (node instanceof TreeNode) {
            TreeNode tree = (TreeNode) node;
            stack.push(tree);
            node = tree.left;
        }

        // Whatever the left descent ends on is cast to ItemListener, so a leaf of any other type
        // throws ClassCastException.
        this.current = (ItemListener) node;
    }

    @Override
    public final boolean hasNext() {
        return current != null;
    }

    @Override
    public final ItemListener next() {
        if (current != null) {
            ItemListener r = current;

            current = null;
            // Advances to the next leaf that has handlers
            while (!stack.isEmpty()) {
                // Popping a node means its left side is done, so the search goes on in its right
                // subtree.
                ItemView node = stack.pop().right;

                while (node instanceof TreeNode) {
                    TreeNode tree = (TreeNode) node;
                    stack.push(tree);
                    node = tree.left;
                }

                ItemListener current = (ItemListener) node;
                // A leaf with no handlers is skipped, and the search resumes from the next stacked
                // ancestor.
                if (current.handlers.length == 0) continue;

                this.current = current;
                break;
            }

            return r;
        }

        // Calling next after the last leaf reports the error through
        // IterationErrors.noSuchElement.
        IterationErrors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
