// Library-internal methods moved out of unnamed.NodeTraversal: copies of Compose ui node traversal (findAncestor, forEachAncestor(Matching), visitSubtreeForKey/Matching: DelegatableNode traverseAncestors/traverseDescendants internals) that no code calls; they stay out of the build (README).
package unnamed;

import androidx.compose.ui.node.TraversableNode;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.Modifier;

/**
 * Walks Compose modifier-node trees up through ancestors or down through descendants, visiting
 * only Node2 nodes whose kindSet carries bit 262144, and picks them by traverseKey, in two methods
 * also by exact class. Each method repeats one inner search: a node with the bit is checked, and
 * if it is a DelegatingNode its delegate chain is scanned. The first delegate with the bit is
 * taken directly, and any further ones are parked on a lazily made ModifierNodeArray that starts
 * with 16 slots.
 */
final class NodeTraversalCases {
    /**
     * Returns the first ancestor Node2 the climb meets whose traverseKey equals obj, or null when
     * none matches; obj must be non-null since equals is called on it. The search starts at the
     * parent link, so the node itself is never a candidate.
     */
    public static final Node2 findAncestor(DelegatingNode delegatingNode, Object obj) {
        // An unattached node has no chain to climb, so NodeAssertions.fail runs before any
        // walking.
        if (!delegatingNode.node.isAttached) {
            NodeAssertions.fail("visitAncestors called on an unattached node");
        }
        Modifier.Node modifierNode2 = delegatingNode.node.parent;
        LayoutNode layoutNode = LayoutNodeUtils2.getLayoutNode(delegatingNode);
        while (layoutNode != null) {
            // The head's aggregateChildKindSet summarises every node in this layout node's chain,
            // so a clear bit lets the whole chain be passed over without visiting any node in it.
            if ((((Modifier.Node) layoutNode.F.head).aggregateChildKindSet & 262144) != 0) {
                // Climbs parent links within the current chain; only nodes whose own kindSet has
                // the bit are searched.
                for (; modifierNode2 != null; modifierNode2 = modifierNode2.parent) {
                    if ((modifierNode2.kindSet & 262144) != 0) {
                        Modifier.Node modifierNode3 = modifierNode2;
                        ModifierNodeArray modifierNodeArray2 = null;
                        while (modifierNode3 != null) {
                            // Unlike the two forEach methods, a Node2 whose key does not match
                            // still falls through to the delegate check below, so a Node2 that is
                            // also a DelegatingNode has its delegates searched.
                            if (modifierNode3 instanceof Node2) {
                                Node2 nD = (Node2) modifierNode3;
                                if (obj.equals(nD.traverseKey())) {
                                    return nD;
                                }
                            }
                            if ((modifierNode3.kindSet & 262144) != 0 && (modifierNode3 instanceof DelegatingNode)) {
                                int i = 0;
                                // Scans the delegate chain by child links. Example: delegates A
                                // (bit set), B (bit clear), C (bit set): at A the count is 1 and A
                                // becomes the current node; at C the count is 2, so A is pushed,
                                // current is cleared and C is pushed, leaving both on the stack
                                // for popNode.
                                for (Modifier.Node modifierNode4 = ((DelegatingNode) modifierNode3).delegate; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
                                    if ((modifierNode4.kindSet & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            modifierNode3 = modifierNode4;
                                        } else {
                                            if (modifierNodeArray2 == null) {
                                                modifierNodeArray2 = new ModifierNodeArray(new Modifier.Node[16]);
                                            }
                                            if (modifierNode3 != null) {
                                                modifierNodeArray2.add(modifierNode3);
                                                modifierNode3 = null;
                                            }
                                            modifierNodeArray2.add(modifierNode4);
                                        }
                                    }
                                }
                                // With exactly one matching delegate the loop goes on with it
                                // directly; with zero or several the next node comes from popNode,
                                // and a null result ends the search of this chain node.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            modifierNode3 = LayoutNodeUtils2.popNode(modifierNodeArray2);
                        }
                    }
                }
            }
            // Once the chain is exhausted the next layout node comes from u(); the climb resumes
            // at the tail of its F chain, and a null F leaves no chain node to resume from.
            layoutNode = layoutNode.u();
            if (layoutNode != null) {
                NodeChain nodeChain = layoutNode.F;
                if (nodeChain != null) {
                    modifierNode2 = (Modifier.Node) nodeChain.tail;
                    continue;
                }
            }
            modifierNode2 = null;
        }
        // Reached when u() yields null without any match.
        return null;
    }

    /**
     * Calls callback on each ancestor Node2 whose traverseKey equals node's (null keys compare
     * equal through Intrinsics.areEqual) and whose runtime class is exactly node's class, so
     * subclasses never match. Candidates come in the order the climb meets them; a false return
     * stops the walk at once, true keeps it going.
     */
    public static final void forEachAncestorMatching(Node2 node, Function1 callback) {
        // Same attachment precondition as findAncestor; the walk again begins at the parent link,
        // so node itself is not passed to callback.
        if (!((Modifier.Node) node).node.isAttached) {
            NodeAssertions.fail("visitAncestors called on an unattached node");
        }
        Modifier.Node modifierNode3 = ((Modifier.Node) node).node.parent;
        LayoutNode layoutNode = LayoutNodeUtils2.getLayoutNode(node);
        while (layoutNode != null) {
            if ((((Modifier.Node) layoutNode.F.head).aggregateChildKindSet & 262144) != 0) {
                for (; modifierNode3 != null; modifierNode3 = modifierNode3.parent) {
                    if ((modifierNode3.kindSet & 262144) != 0) {
                        Modifier.Node modifierNode4 = modifierNode3;
                        ModifierNodeArray modifierNodeArray = null;
                        while (modifierNode4 != null) {
                            // Here the Node2 test and the delegate scan are exclusive (else if),
                            // so a Node2's own delegates are never searched and a non-matching
                            // Node2 goes straight to popNode.
                            if (modifierNode4 instanceof Node2) {
                                Node2 node2 = (Node2) modifierNode4;
                                // callback must return a Boolean; any other return type fails the
                                // cast.
                                if (Intrinsics.areEqual(node.traverseKey(), node2.traverseKey()) && node.getClass() == node2.getClass() && !((Boolean) callback.invoke(node2)).booleanValue()) {
                                    return;
                                }
                            } else if ((modifierNode4.kindSet & 262144) != 0 && (modifierNode4 instanceof DelegatingNode)) {
                                int i = 0;
                                for (Modifier.Node modifierNode5 = ((DelegatingNode) modifierNode4).delegate; modifierNode5 != null; modifierNode5 = modifierNode5.child) {
                                    if ((modifierNode5.kindSet & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            modifierNode4 = modifierNode5;
                                        } else {
                                            if (modifierNodeArray == null) {
                                                modifierNodeArray = new ModifierNodeArray(new Modifier.Node[16]);
                                            }
                                            if (modifierNode4 != null) {
                                                modifierNodeArray.add(modifierNode4);
                                                modifierNode4 = null;
                                            }
                                            modifierNodeArray.add(modifierNode5);
                                        }
                                    }
                                }
                                // Same single-delegate shortcut as in findAncestor.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            modifierNode4 = LayoutNodeUtils2.popNode(modifierNodeArray);
                        }
                    }
                }
            }
            // Moves on to the next layout node; the walk ends only when u() yields null or
            // callback returns false.
            layoutNode = layoutNode.u();
            if (layoutNode != null) {
                NodeChain nodeChain = layoutNode.F;
                if (nodeChain != null) {
                    modifierNode3 = (Modifier.Node) nodeChain.tail;
                    continue;
                }
            }
            modifierNode3 = null;
        }
    }

    /**
     * Like forEachAncestorMatching but keyed by obj alone, with no class check; obj must be
     * non-null, and focusStateBase must be a Modifier.Node since it is cast to one.
     */
    public static final void forEachAncestor(FocusStateBase focusStateBase, Object obj, Function1 callback) {
        Modifier.Node modifierNode3 = (Modifier.Node) focusStateBase;
        if (!modifierNode3.node.isAttached) {
            NodeAssertions.fail("visitAncestors called on an unattached node");
        }
        Modifier.Node modifierNode4 = modifierNode3.node.parent;
        LayoutNode layoutNode = LayoutNodeUtils2.getLayoutNode(focusStateBase);
        while (layoutNode != null) {
            if ((((Modifier.Node) layoutNode.F.head).aggregateChildKindSet & 262144) != 0) {
                for (; modifierNode4 != null; modifierNode4 = modifierNode4.parent) {
                    if ((modifierNode4.kindSet & 262144) != 0) {
                        Modifier.Node modifierNode5 = modifierNode4;
                        ModifierNodeArray modifierNodeArray = null;
                        while (modifierNode5 != null) {
                            if (modifierNode5 instanceof Node2) {
                                Node2 node2 = (Node2) modifierNode5;
                                // Nodes with another key skip the callback; a matching node stops
                                // the whole walk only when callback returns false.
                                if (obj.equals(node2.traverseKey()) && !((Boolean) callback.invoke(node2)).booleanValue()) {
                                    return;
                                }
                            } else if ((modifierNode5.kindSet & 262144) != 0 && (modifierNode5 instanceof DelegatingNode)) {
                                int i = 0;
                                for (Modifier.Node modifierNode6 = ((DelegatingNode) modifierNode5).delegate; modifierNode6 != null; modifierNode6 = modifierNode6.child) {
                                    if ((modifierNode6.kindSet & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            modifierNode5 = modifierNode6;
                                        } else {
                                            if (modifierNodeArray == null) {
                                                modifierNodeArray = new ModifierNodeArray(new Modifier.Node[16]);
                                            }
                                            if (modifierNode5 != null) {
                                                modifierNodeArray.add(modifierNode5);
                                                modifierNode5 = null;
                                            }
                                            modifierNodeArray.add(modifierNode6);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            modifierNode5 = LayoutNodeUtils2.popNode(modifierNodeArray);
                        }
                    }
                }
            }
            layoutNode = layoutNode.u();
            if (layoutNode != null) {
                NodeChain nodeChain = layoutNode.F;
                if (nodeChain != null) {
                    modifierNode4 = (Modifier.Node) nodeChain.tail;
                    continue;
                }
            }
            modifierNode4 = null;
        }
    }

    /**
     * Visits the descendants of modifierNode depth-first with an explicit stack, calling callback
     * on each Node2 whose traverseKey equals str (str must be non-null) and obeying the
     * TraverseDescendantsAction it returns.
     */
    public static final void visitSubtreeForKey(Modifier.Node modifierNode, String str, Function1 callback) {
        if (!modifierNode.node.isAttached) {
            NodeAssertions.fail("visitSubtreeIf called on an unattached node");
        }
        // The outer stack holds chain entry points still to visit; it starts with a 16-slot array.
        ModifierNodeArray modifierNodeArray = new ModifierNodeArray(new Modifier.Node[16]);
        Modifier.Node modifierNode2 = modifierNode.node;
        Modifier.Node modifierNode3 = modifierNode2.child;
        // The search starts at the next node in the node's own chain; when there is none,
        // pushChildren seeds the stack from the node itself instead.
        if (modifierNode3 == null) {
            LayoutNodeUtils2.pushChildren(modifierNodeArray, modifierNode2);
        } else {
            modifierNodeArray.add(modifierNode3);
        }
        CONTINUE:
        while (true) {
            if (modifierNodeArray.size == 0) {
                return;
            }
            // Takes the last entry, so the stack is LIFO and the most recently pushed entry point
            // is explored first.
            Modifier.Node modifierNode4 = (Modifier.Node) modifierNodeArray.removeAt(modifierNodeArray.size - 1);
            // A clear aggregate bit means nothing from this entry down its chain can match, so the
            // inner walk is skipped but pushChildren still runs for it.
            if ((modifierNode4.aggregateChildKindSet & 262144) != 0) {
                Modifier.Node modifierNode5 = modifierNode4;
                // Walks forward through child links and stops at the first detached node.
                while (modifierNode5 != null && modifierNode5.isAttached) {
                    if ((modifierNode5.kindSet & 262144) != 0) {
                        Modifier.Node modifierNode6 = modifierNode5;
                        ModifierNodeArray modifierNodeArray2 = null;
                        while (modifierNode6 != null) {
                            if (modifierNode6 instanceof Node2) {
                                Node2 node2 = (Node2) modifierNode6;
                                // Nodes with another key count as ContinueTraversal without
                                // calling callback.
                                TraversableNode.Companion.TraverseDescendantsAction traversableNode$Companion$TraverseDescendantsAction2 = str.equals(node2.traverseKey()) ? (TraversableNode.Companion.TraverseDescendantsAction) callback.invoke(node2) : TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal;
                                // CancelTraversal ends the whole visit at once.
                                if (traversableNode$Companion$TraverseDescendantsAction2 == TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                // SkipSubtreeAndContinueTraversal jumps to the next stack entry,
                                // bypassing both the rest of this chain and the pushChildren call
                                // below, so nothing under the popped entry is visited.
                                if (traversableNode$Companion$TraverseDescendantsAction2 == TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    continue CONTINUE;
                                }
                            } else if ((modifierNode6.kindSet & 262144) != 0 && (modifierNode6 instanceof DelegatingNode)) {
                                int i = 0;
                                for (Modifier.Node modifierNode7 = ((DelegatingNode) modifierNode6).delegate; modifierNode7 != null; modifierNode7 = modifierNode7.child) {
                                    if ((modifierNode7.kindSet & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            modifierNode6 = modifierNode7;
                                        } else {
                                            if (modifierNodeArray2 == null) {
                                                modifierNodeArray2 = new ModifierNodeArray(new Modifier.Node[16]);
                                            }
                                            if (modifierNode6 != null) {
                                                modifierNodeArray2.add(modifierNode6);
                                                modifierNode6 = null;
                                            }
                                            modifierNodeArray2.add(modifierNode7);
                                        }
                                    }
                                }
                                // Same single-delegate shortcut; zero or several delegates go
                                // through popNode.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            modifierNode6 = LayoutNodeUtils2.popNode(modifierNodeArray2);
                        }
                    }
                    modifierNode5 = modifierNode5.child;
                }
            }
            // Queues what lies below the popped entry; it runs for every entry unless a skip
            // result jumped past it.
            LayoutNodeUtils2.pushChildren(modifierNodeArray, modifierNode4);
        }
    }

    /**
     * Same descendant walk as visitSubtreeForKey, except that a node matches only when its
     * traverseKey equals node's (null-safe) and its class is exactly node's class.
     */
    public static final void visitSubtreeMatching(Node2 node, Function1 callback) {
        if (!((Modifier.Node) node).node.isAttached) {
            NodeAssertions.fail("visitSubtreeIf called on an unattached node");
        }
        ModifierNodeArray modifierNodeArray = new ModifierNodeArray(new Modifier.Node[16]);
        Modifier.Node modifierNode = ((Modifier.Node) node).node;
        Modifier.Node modifierNode2 = modifierNode.child;
        if (modifierNode2 == null) {
            LayoutNodeUtils2.pushChildren(modifierNodeArray, modifierNode);
        } else {
            modifierNodeArray.add(modifierNode2);
        }
        CONTINUE:
        while (true) {
            if (modifierNodeArray.size == 0) {
                return;
            }
            Modifier.Node modifierNode3 = (Modifier.Node) modifierNodeArray.removeAt(modifierNodeArray.size - 1);
            if ((modifierNode3.aggregateChildKindSet & 262144) != 0) {
                Modifier.Node modifierNode4 = modifierNode3;
                while (modifierNode4 != null && modifierNode4.isAttached) {
                    if ((modifierNode4.kindSet & 262144) != 0) {
                        Modifier.Node modifierNode5 = modifierNode4;
                        ModifierNodeArray modifierNodeArray2 = null;
                        while (modifierNode5 != null) {
                            if (modifierNode5 instanceof Node2) {
                                Node2 node2 = (Node2) modifierNode5;
                                // Example: node of class K with key k meets a descendant of class
                                // K with key k and gets callback's action; a descendant of a
                                // subclass of K with key k is passed over as ContinueTraversal.
                                TraversableNode.Companion.TraverseDescendantsAction traversableNode$Companion$TraverseDescendantsAction2 = Intrinsics.areEqual(node.traverseKey(), node2.traverseKey()) && node.getClass() == node2.getClass() ? (TraversableNode.Companion.TraverseDescendantsAction) callback.invoke(node2) : TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal;
                                if (traversableNode$Companion$TraverseDescendantsAction2 == TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                if (traversableNode$Companion$TraverseDescendantsAction2 == TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    continue CONTINUE;
                                }
                            } else if ((modifierNode5.kindSet & 262144) != 0 && (modifierNode5 instanceof DelegatingNode)) {
                                int i = 0;
                                for (Modifier.Node modifierNode6 = ((DelegatingNode) modifierNode5).delegate; modifierNode6 != null; modifierNode6 = modifierNode6.child) {
                                    if ((modifierNode6.kindSet & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            modifierNode5 = modifierNode6;
                                        } else {
                                            if (modifierNodeArray2 == null) {
                                                modifierNodeArray2 = new ModifierNodeArray(new Modifier.Node[16]);
                                            }
                                            if (modifierNode5 != null) {
                                                modifierNodeArray2.add(modifierNode5);
                                                modifierNode5 = null;
                                            }
                                            modifierNodeArray2.add(modifierNode6);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            modifierNode5 = LayoutNodeUtils2.popNode(modifierNodeArray2);
                        }
                    }
                    modifierNode4 = modifierNode4.child;
                }
            }
            // Runs after each popped entry unless a Cancel or Skip result left the loop earlier.
            LayoutNodeUtils2.pushChildren(modifierNodeArray, modifierNode3);
        }
    }
}
