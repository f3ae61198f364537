/*
 * Trie node keyed by codepoint. insert walks a FlatBufferTable's codepoints from a start index,
 * creating a one-slot child wherever none exists, and stores the table in the node where the walk
 * ends.
 */
package unnamed;

import android.util.SparseArray;

/**
 * The nodes of a prefix trie.
 */
public final class PathNode {

    public final SparseArray<PathNode> children;
    public FlatBufferTable value;

    public PathNode(int capacity) {
        children = new SparseArray<>(capacity);
    }

    public final void insert(FlatBufferTable trigram, int trigramIndex, int trigramsSize) {
        int codepoint = trigram.getCodepoint(trigramIndex);
        PathNode childNode = children == null ? null : children.get(codepoint);
        if (childNode == null) {
            childNode = new PathNode(1);
            children.put(trigram.getCodepoint(trigramIndex), childNode);
        }
        // Recursion continues while trigramsSize exceeds the index. For example, index 0 with size
        // 2 visits codepoints 0, 1 and 2 and stores the table in the third node.
        if (trigramsSize > trigramIndex) {
            childNode.insert(trigram, trigramIndex + 1, trigramsSize);
        } else {
            childNode.value = trigram;
        }
    }
}
