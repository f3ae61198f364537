/*
 * Keeps the root node's d_3 configuration and, from the list c.j(4, rootNode) returns, each
 * entry's f value that the predicate accepts, in list order, in a MatchedNodeList presized to the
 * full count.
 */
package unnamed;

import java.util.List;

public final class SemanticsMatches {
	public final SemanticsConfiguration semantics;
	public final MatchedNodeList matchedNodes;

	public SemanticsMatches(androidx.compose.ui.semantics.c rootNode, SemanticsPredicate ancestorFilter) {
		semantics = rootNode.d_3;
		List list = androidx.compose.ui.semantics.c.j(4, rootNode);
		matchedNodes = new MatchedNodeList(list.size());
		int size = list.size();
		for (int i = 0; i < size; i++) {
			androidx.compose.ui.semantics.c it = (androidx.compose.ui.semantics.c) list.get(i);
			if (ancestorFilter.accepts(it.f)) {
				matchedNodes.add(it.f);
			}
		}
	}
}
